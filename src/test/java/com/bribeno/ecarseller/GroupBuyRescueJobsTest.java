/*
 * Robolectric tests that drive the seller app's group-buy, group-buy order, trade-in payment and
 * roadside rescue screens against the in-memory server behind server.data().seed. Each test checks
 * both what the screens show and how the seeded JSON changed. Helpers walk the view tree to find
 * visible list rows and repeat waitFor until asynchronous answers land. They follow started
 * intents by building the target activity with Robolectric, dropping intents that name no
 * component. Server state is read by scanning seed arrays by key, and most money and order checks
 * concern store 2001.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribeno.ecarseller.event.CodeEvent;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderDetailActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.order.HistoryOrderActivity;
import com.bribeno.ecarseller.ui.activity.order.OrderPayActivity;
import com.bribeno.ecarseller.ui.activity.order.OrderSuccessActivity;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying, group-buy orders, trade-in service orders and roadside rescue. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyRescueJobsTest extends AppTestSupport {

    @Before
    public void grantPermissions() {
        // Grants camera, storage and phone permissions to the application before each test, so
        // screens that check them can proceed; any component-less intents they still start are
        // skipped by nextScreen and awaitScreen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
    }

    // ---- helpers: the visible list's rows and server state ----

    private static void collect(View view, int id, List<View> out) {
        // isShown requires the view and all its ancestors to be visible and attached, so rows in
        // hidden tabs or collapsed parts are left out. Matches are added in pre-order, which keeps
        // row order for the index lookups the tests do.
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        // Children are walked even when the parent matched, so nested views with the same id are
        // collected too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The views with this id in the rows of the list shown on the screen (laid out first). */
    private static List<View> rows(Activity activity, int id) {
        // Defaults to the pull-to-load list, which most of the app's list screens use.
        return rows(activity, R.id.pullload_recyclerView, id);
    }

    private static List<View> rows(Activity activity, int listId, int id) {
        List<View> lists = new ArrayList<>();
        // All visible lists with this id are gathered, and their rows are concatenated in tree
        // order.
        collect(activity.getWindow().getDecorView(), listId, lists);
        List<View> out = new ArrayList<>();
        for (View list : lists) {
            // Measuring with unspecified specs and laying out at 1000 by 6000 pixels makes a
            // RecyclerView bind and attach its rows, which otherwise may not exist as child views.
            // The tall height leaves room for every row of these short lists.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 6000);
            collect(list, id, out);
        }
        return out;
    }

    private static List<String> texts(Activity activity, int id) {
        return texts(activity, R.id.pullload_recyclerView, id);
    }

    private static List<String> texts(Activity activity, int listId, int id) {
        List<String> out = new ArrayList<>();
        for (View v : rows(activity, listId, id)) {
            // Assumes every match is a TextView; any other view type throws ClassCastException
            // here.
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The row view with this id that shows this text, or null. */
    private static View row(Activity activity, int id, String text) {
        for (View v : rows(activity, id)) {
            // Compares trimmed text and returns the first match in row order. A null result makes
            // a caller's performClick throw.
            if (text.equals(((TextView) v).getText().toString().trim())) {
                return v;
            }
        }
        return null;
    }

    /** Types the payment password into the password dialog; returns that dialog. */
    private static Dialog enterPassword(String password) throws InterruptedException {
        // Waits until the newest dialog is showing and holds the password input, since the dialog
        // opens only after the screen has handled the submit click.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.psdInputView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.psdInputView)).setText(password);
        return dialog;
    }

    /** The next started screen that is an app screen (skips permission requests), or null. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        // Consumes started intents until one names a component. Implicit intents, such as
        // permission requests, are discarded along the way, and null is returned once the queue is
        // empty.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a permission request
        }
        return next;
    }

    /** Waits for the activity to start an app screen and returns its intent. */
    private static Intent awaitScreen(final Activity activity) throws InterruptedException {
        waitFor(() -> {
            Intent next;
            // Peeks rather than takes, so an app screen found during a failed poll stays queued
            // for the next one. Only component-less intents are removed.
            while ((next = shadowOf(activity).peekNextStartedActivity()) != null && next.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
            }
            return next != null;
        });
        // Takes the intent that the successful poll peeked.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the app screen the activity started, as follow() does, past permission requests. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = awaitScreen(from);
        // The cast is unchecked, so a wrong expected type surfaces as ClassCastException at the
        // caller's assignment.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        // setup runs the full create, start and resume sequence, so the new screen starts its own
        // loading as in the app.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private JsonObject find(String list, String key, String value) {
        // Linear scan comparing values as strings. It returns the live seed object, so callers can
        // read current state or change it, as the rescue test does with takenBy.
        for (JsonElement e : server.data().seed.getAsJsonArray(list)) {
            // An element lacking the key makes get return null and the call throw.
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String balance() {
        // Returns the wallet balance string, for example 3680.50 before any payment in these
        // tests.
        return find("wallets", "storeId", "2001").get("balance").getAsString();
    }

    private int storeOrders() {
        int n = 0;
        for (JsonElement e : server.data().seed.getAsJsonArray("purchaseGroupOrders")) {
            // Counts only the orders of store 2001; the seed holds four of them.
            n += "2001".equals(e.getAsJsonObject().get("storeId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    // ---- join a group buy ----

    /** Opens the first group's confirm screen with the second spec, two pieces. */
    private Activity confirmTwoOfSecondSpec() throws Exception {
        final MainActivity main = signIn();
        // Switches to the group-buy tab, which lists two groups.
        main.findViewById(R.id.foot_pintuan).performClick();
        waitFor(() -> rows(main, R.id.tv_productName).size() == 2);
        assertEquals("已拼6件，总量10", texts(main, R.id.tv_num).get(0));
        ((View) rows(main, R.id.tv_productName).get(0).getParent().getParent()).performClick();
        final Activity detail = openNext(main);
        waitFor(() -> text(detail, R.id.tv_title).length() > 0);
        assertEquals("雅迪 冠能G5 团购款", text(detail, R.id.tv_title));
        // The down-payment button opens the spec dialog rather than a new screen.
        detail.findViewById(R.id.tv_down_payment).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sku = ShadowDialog.getLatestDialog();
        ((ViewGroup) sku.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // One press of the plus button takes the count from one to two pieces.
        sku.findViewById(R.id.iv_add).performClick();
        sku.findViewById(R.id.btn_confirm).performClick();
        final Activity confirm = openNext(detail);
        // Waits for both the address block and the total, which arrive in separate answers.
        waitFor(() -> confirm.findViewById(R.id.ll_address).isShown() && text(confirm, R.id.tv_money_count).length() > 0);
        return confirm;
    }

    @Test
    public void joinGroupBuyPayingTheDepositFromTheBalance() throws Exception {
        final Activity confirm = confirmTwoOfSecondSpec();
        // The deposit for two pieces is 400.00.
        assertEquals("￥400.00", text(confirm, R.id.tv_money_count));
        assertEquals("已选\"珍珠白 60V20Ah\"", text(confirm, R.id.tv_detail));
        confirm.findViewById(R.id.rl_pay_yue).performClick();
        // The recharge hint goes once the balance has loaded and covers the deposit.
        waitFor(() -> confirm.findViewById(R.id.iv_pay_yue_select).isShown() && !confirm.findViewById(R.id.ll_yuezhifu1).isShown());
        confirm.findViewById(R.id.tv_submit).performClick();
        enterPassword("123456");
        Intent next = awaitScreen(confirm);
        assertEquals("您已成功参团", ShadowToast.getTextOfLatestToast());
        Activity result = Robolectric.buildActivity(AllResultActivity.class, next).setup().get();
        assertEquals("您已成功参团，请等待拼购结果！", text(result, R.id.tv_msg));

        // 3680.50 minus the 400.00 deposit leaves 3280.50.
        assertEquals("3280.50", balance());
        JsonObject order = find("purchaseGroupOrders", "productSkuId", "7102");
        // Status 0 on the new order for spec 7102; the group's count goes from 6 to 8 with the two
        // pieces.
        assertEquals("0", order.get("status").getAsString());
        assertEquals(2, order.get("num").getAsInt());
        assertEquals(8, find("purchaseGroups", "purchaseGroupId", "6001").get("currentNum").getAsInt());
    }

    @Test
    public void depositRefusedOnWrongPasswordAndUnpaidThroughWechatOrAlipay() throws Exception {
        final Activity confirm = confirmTwoOfSecondSpec();
        confirm.findViewById(R.id.rl_pay_yue).performClick();
        // The recharge hint goes once the balance has loaded and covers the deposit.
        waitFor(() -> confirm.findViewById(R.id.iv_pay_yue_select).isShown() && !confirm.findViewById(R.id.ll_yuezhifu1).isShown());
        confirm.findViewById(R.id.tv_submit).performClick();
        // The dialog is dismissed so later clicks reach the confirm screen.
        enterPassword("111111").dismiss();
        waitFor(() -> "支付密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3680.50", balance());
        // Still four orders, so a wrong password creates no order.
        assertEquals(4, storeOrders());

        // No WeChat app here: refused before any order is made.
        confirm.findViewById(R.id.tv_pay_wx).performClick();
        waitFor(() -> confirm.findViewById(R.id.iv_pay_wx_select).isShown());
        confirm.findViewById(R.id.tv_submit).performClick();
        // This toast is shown synchronously on the submit click, so it is checked without waiting.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(4, storeOrders());

        // Alipay: the order waits for its deposit, the payment does not go through.
        confirm.findViewById(R.id.tv_pay_ali).performClick();
        waitFor(() -> confirm.findViewById(R.id.iv_pay_ali_select).isShown());
        confirm.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike WeChat, Alipay creates the order first, with status 1, and only then does the
        // payment fail.
        assertEquals("1", find("purchaseGroupOrders", "productSkuId", "7102").get("status").getAsString());
        assertEquals("3680.50", balance());
        // No result screen was started after the failed payment.
        assertNull(nextScreen(confirm));
    }

    // ---- group-buy orders ----

    @Test
    public void groupBuyOrdersCancelConfirmReceiptAndDeleteFromTheList() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_person).performClick();
        // Waits for this view on the personal tab to be shown before opening the group-buy order
        // list from it.
        waitFor(() -> main.findViewById(2131297128) != null && main.findViewById(2131297128).isShown());
        main.findViewById(2131297128).performClick();
        final Activity orders = openNext(main);
        // Store 2001's four orders, each with one action button.
        waitFor(() -> rows(orders, R.id.btn_status).size() == 4);
        assertEquals("[已完成, 待收货, 拼团中, 尾款待支付]", texts(orders, R.id.tv_orderStatus).toString());

        // The cancel button belongs to the balance-due order; confirming the dialog cancels it.
        row(orders, R.id.btn_status, "取消订单").performClick();
        // clickText is retried until the dialog exists and the button could be clicked.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        waitFor(() -> texts(orders, R.id.tv_orderStatus).contains("已取消"));
        // 3680.50 plus the returned 200.00 gives 3880.50.
        assertEquals("3880.50", balance()); // the 200.00 deposit came back

        row(orders, R.id.btn_status, "确认收货").performClick();
        waitFor(() -> !texts(orders, R.id.tv_orderStatus).contains("待收货"));
        // Confirming receipt moves order 6103 to status 4 without a confirm dialog.
        assertEquals("4", find("purchaseGroupOrders", "purchaseGroupOrderId", "6103").get("status").getAsString());

        row(orders, R.id.btn_status, "删除订单").performClick();
        waitFor(() -> rows(orders, R.id.btn_status).size() == 3);
        // Deleting only flags order 6104 in the seed, and the list drops to three rows.
        assertEquals("1", find("purchaseGroupOrders", "purchaseGroupOrderId", "6104").get("isDelete").getAsString());
    }

    /**
     * The order list hands the order id to the detail under a hidden key, so the detail is opened
     * here with the "id" extra it reads.
     */
    private GBOrderDetailActivity orderDetail(String id) throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GBOrderDetailActivity.class);
        intent.putExtra("id", id);
        final GBOrderDetailActivity detail = Robolectric.buildActivity(GBOrderDetailActivity.class, intent).setup().get();
        // The coupon label fills in only after the coupon query answers, so this marks the detail
        // as loaded.
        waitFor(() -> text(detail, R.id.tv_coupon).startsWith("有"));
        return detail;
    }

    @Test
    public void payTheBalanceWithACoupon() throws Exception {
        final GBOrderDetailActivity detail = orderDetail("6101");
        assertEquals("尾款待支付", text(detail, R.id.tv_state));
        assertEquals("￥2449.00", text(detail, R.id.tv_balance_payment));
        detail.findViewById(R.id.ll_coupon).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_list) != null);
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // The coupon list in the dialog needs a layout pass before its rows exist as children.
        coupons.measure(0, 0);
        coupons.layout(0, 0, 1000, 2000);
        coupons.getChildAt(0).performClick();
        // The first coupon takes 50.00 off the balance due.
        assertEquals("-50.00", text(detail, R.id.tv_coupon));

        detail.findViewById(R.id.btn_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "余额支付"));
        enterPassword("123456");
        // The state text switches once the payment answer arrives, and the action button turns
        // into confirm receipt.
        waitFor(() -> "待收货…".equals(text(detail, R.id.tv_state)));
        assertEquals("商品尾款 余额支付", text(detail, R.id.tv_balance_des));
        assertEquals("确认收货", text(detail, R.id.btn_right));
        assertEquals("1281.50", balance()); // 3680.50 - (2449.00 - 50.00)
        // Coupon 8001 is marked used on the server along with the payment.
        assertEquals("1", find("userCoupons", "userCouponId", "8001").get("usedStatus").getAsString());
    }

    @Test
    public void balanceStaysDueOnWrongPasswordOrAlipay() throws Exception {
        final GBOrderDetailActivity detail = orderDetail("6101");
        detail.findViewById(R.id.btn_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "余额支付"));
        Dialog password = enterPassword("111111");
        waitFor(() -> "支付密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the dialog open so the user can try again; it is dismissed here
        // by hand.
        assertTrue(password.isShowing());
        password.dismiss();

        detail.findViewById(R.id.btn_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "支付宝支付"));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("尾款待支付", text(detail, R.id.tv_state));
        // Order 6101 keeps status 3 and the balance stays 3680.50 after the failed Alipay payment.
        assertEquals("3", find("purchaseGroupOrders", "purchaseGroupOrderId", "6101").get("status").getAsString());
        assertEquals("3680.50", balance());
    }

    // ---- trade-in service orders ----

    @Test
    public void tradeInPaymentCodeThenSuccessPage() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_replace).performClick();
        // The trade-in tab lists two open services, each with a pay button.
        waitFor(() -> rows(main, R.id.tv_pay).size() == 2);
        assertEquals("[姓名：王先生, 姓名：吴先生]", texts(main, R.id.tv_name).toString());
        rows(main, R.id.tv_pay).get(0).performClick();
        final OrderPayActivity pay = openNext(main);

        ((EditText) pay.findViewById(R.id.et)).setText("280");
        // Requesting the Alipay code records the amount on the server before the code is shown.
        pay.findViewById(R.id.tv_aliCode).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_image) != null);
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_image);
        // The stand-in's QR picture, decoded from its Base64 answer.
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 100);
        JsonObject service = find("oldForNewServices", "oldfornewServiceId", "9503");
        assertEquals("280.00", service.get("payAmount").getAsString());
        // The amount is stored as 280.00 and payFlag is 2 after the Alipay code request for
        // service 9503, the first row.
        assertEquals("2", service.get("payFlag").getAsString());

        code.performClick();
        // Tapping the code picture moves on to the success screen, with type 0.
        Intent next = awaitScreen(pay);
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
    }

    @Test
    public void tradeInAmountIsRequiredAndMustBePositive() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("orderNo", "9501");
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        pay.findViewById(R.id.tv_wxCode).performClick();
        // An empty amount is refused synchronously, before any request.
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);

        ((EditText) pay.findViewById(R.id.et)).setText("0");
        pay.findViewById(R.id.tv_wxCode).performClick();
        // An amount of 0 is refused as not valid.
        waitFor(() -> "请输入正确的支付金额".equals(ShadowToast.getTextOfLatestToast()));
        // No amount was recorded for 9501, so the field is absent and get returns null.
        assertNull(find("oldForNewServices", "oldfornewServiceId", "9501").get("payAmount"));
    }

    @Test
    public void paymentNoticeShowsTheTradeInCouponOnTheSuccessPage() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class);
        intent.putExtra("orderNo", "9501");
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        // The payment notice as the push service delivers it, carrying the coupons the server issued.
        JsonObject notice = new JsonObject();
        notice.add("couPonList", server.data().seed.getAsJsonArray("rescueCoupons"));
        notice.addProperty("payType", "1");
        notice.addProperty("payAccount", 280);
        // Posting on the default EventBus reaches the open pay screen, which moves to the success
        // screen.
        EventBus.getDefault().post(new CodeEvent(notice.toString()));

        Intent next = awaitScreen(pay);
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class, next).setup().get();
        // The notice's amount of 280 shows as 280.00.
        assertEquals("280.00", text(success, R.id.tv_money));
        assertTrue(success.findViewById(R.id.tv_coupon_hint).isShown());
        // The coupon titles are read from the success screen's own list id, not the pull-to-load
        // list.
        assertEquals("[以旧换新奖励券]", texts(success, R.id.recycler_view, R.id.tv_title).toString());
    }

    @Test
    public void historyListsDoneServicesAndDeletesThem() throws Exception {
        signIn();
        final HistoryOrderActivity history = Robolectric.buildActivity(HistoryOrderActivity.class).setup().get();
        // Only one finished service appears in the history.
        waitFor(() -> rows(history, R.id.tv_name).size() == 1);
        assertEquals("姓名：郑女士", texts(history, R.id.tv_name).get(0));
        rows(history, R.id.right).get(0).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rows(history, R.id.tv_name).isEmpty());
        // Deleting flags service 9502 rather than removing it from the seed.
        assertEquals("1", find("oldForNewServices", "oldfornewServiceId", "9502").get("isDelete").getAsString());
    }

    // ---- roadside rescue ----

    private MainActivity rescueTab() throws Exception {
        final MainActivity main = signIn();
        // The rescue tab sits under the same footer button as trade-in and appears only after
        // switching to it.
        main.findViewById(R.id.foot_replace).performClick();
        waitFor(() -> main.findViewById(R.id.rb_rescue).isShown());
        main.findViewById(R.id.rb_rescue).performClick();
        // Two open rescue requests are listed.
        waitFor(() -> rows(main, R.id.tv_rescue_get).size() == 2);
        return main;
    }

    @Test
    public void acceptARescueScanTheRiderOnArrivalAndSeeTheCoupon() throws Exception {
        final MainActivity main = rescueTab();
        assertEquals("[救援人姓名：赵女士, 救援人姓名：李先生]", texts(main, R.id.tv_rescue_man).toString());
        rows(main, R.id.tv_rescue_get).get(0).performClick();
        waitFor(() -> "成功接单".equals(ShadowToast.getTextOfLatestToast()));
        // The accepted request leaves the open list and is recorded as taken by store 2001.
        waitFor(() -> rows(main, R.id.tv_rescue_get).size() == 1);
        assertEquals("2001", find("rescues", "esoId", "9002").get("takenBy").getAsString());

        main.findViewById(R.id.rb_accepted).performClick();
        waitFor(() -> texts(main, R.id.tv_rescue_get).toString().equals("[扫码到场, 扫码到场]"));
        // The accepted list's order is not fixed, so the rider's row index is looked up by name
        // and used for both the phone and scan buttons.
        int rider = texts(main, R.id.tv_rescue_man).indexOf("救援人姓名：赵女士");
        rows(main, R.id.tv_rescue_tel).get(rider).performClick();
        waitFor(() -> true);
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Discards other started intents until the call intent; CALL_PHONE was granted up front.
        while (!Intent.ACTION_CALL.equals(dial.getAction())) {
            dial = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("tel:13700000002", dial.getDataString());
        rows(main, R.id.tv_rescue_get).get(rider).performClick();
        Intent scan = awaitScreen(main);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner stand-in hands back the rider's code given to it.
        scan.putExtra("codedContent", "9902");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Feeds the capture screen's result back to the rescue tab as an activity result, which is
        // how the scanned code reaches it.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent next = awaitScreen(main);
        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class, next).setup().get();
        assertEquals("[救援到场奖励券]", texts(success, R.id.recycler_view, R.id.tv_title).toString());
        // The request is marked arrived and the success screen lists the arrival coupon.
        assertTrue(find("rescues", "esoId", "9002").get("arrived").getAsBoolean());
    }

    @Test
    public void ignoreNeedsAReasonATakenRequestIsRefusedAndAWrongCodeRecordsNoArrival() throws Exception {
        final MainActivity main = rescueTab();
        int li = texts(main, R.id.tv_rescue_man).indexOf("救援人姓名：李先生");
        rows(main, R.id.tv_rescue_del).get(li).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rg_group) != null);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The second reason must be chosen before the dialog's confirm is pressed.
        reason.findViewById(R.id.rb_reason2).performClick();
        assertTrue(clickText(reason, "确定"));
        waitFor(() -> rows(main, R.id.tv_rescue_get).size() == 1);
        // The ignore reason is stored per store, under key 2001, on request 9001.
        assertEquals("暂时无法接单", find("rescues", "esoId", "9001").getAsJsonObject("ignoreReasons").get("2001").getAsString());

        // Another shop takes the last request before this one does.
        find("rescues", "esoId", "9002").addProperty("takenBy", "2999");
        rows(main, R.id.tv_rescue_get).get(0).performClick();
        waitFor(() -> "该救援单已被其他商家抢走".equals(ShadowToast.getTextOfLatestToast()));
        // the refusal clears the list and reloads it: wait for that answer (the empty state), as a
        // user would, before switching tabs; a stale answer would refill the next tab's list
        waitFor(() -> showsEmptyState(main.getWindow().getDecorView()));

        main.findViewById(R.id.rb_accepted).performClick();
        waitFor(() -> rows(main, R.id.tv_rescue_get).size() == 1);
        // The one accepted request here is 9003, whose code differs from 9902.
        rows(main, R.id.tv_rescue_get).get(0).performClick();
        Intent scan = awaitScreen(main);
        scan.putExtra("codedContent", "9902");
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitFor(() -> "二维码与救援单不匹配".equals(ShadowToast.getTextOfLatestToast()));
        // A mismatched code starts no screen and leaves 9003 not arrived.
        assertNull(nextScreen(main));
        assertTrue(!find("rescues", "esoId", "9003").get("arrived").getAsBoolean());
    }
}
