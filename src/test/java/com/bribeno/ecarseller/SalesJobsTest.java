/*
 * Robolectric tests on a tall screen that sign in and open the Sales tab or the All-orders tab.
 * They drive the shop's product lists, a walk-in order, retail orders, registration records and
 * invoice payment, then check toasts, dialogs, list rows and the test server's seed data. List
 * state is read from the shown pull-load RecyclerView through its BaseQuickAdapter data. Views are
 * found by walking the view tree breadth-first and matching their shown text. Most steps end in a
 * waitFor on a condition, since the screen changes only after the server's answer arrives.
 */
package com.bribeno.ecarseller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.purchase.DealerActivity;
import com.bribeno.ecarseller.ui.activity.sale.OFGQRCodeActivity;
import com.bribeno.ecarseller.util.jpush.MyJPushReceiver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the Sales and All-orders tabs: the shop's products, walk-in orders, retail
 * orders, registration records and invoices. A tall screen lets every list row be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SalesJobsTest extends AppTestSupport {

    // ---- the shop's products ----

    @Test
    public void productNameAndPriceAreEditedThenItGoesOnShelfAndTheCountersFollow() throws Exception {
        final MainActivity main = salesTab();
        // The four counters as read by counters(): the seeded counts before any change. The last
        // step of this test expects them to become "3 0 1 1" once the product is shelved.
        assertEquals("2 1 1 1", counters(main));
        main.findViewById(R.id.ll_manage_num_2).performClick();
        final Activity warehouse = follow(main);
        waitFor(() -> rows(warehouse) == 1);
        final Activity edit = openRowEditor(warehouse);
        // Tapping the title opens a name editor whose tv_right saves the name and returns to the
        // product editor.
        edit.findViewById(R.id.tv_skuTitle).performClick();
        Activity name = follow(edit);
        ((EditText) name.findViewById(R.id.et)).setText("雅迪 G5 旗舰版");
        name.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "雅迪 G5 旗舰版".equals(((TextView) edit.findViewById(R.id.tv_skuTitle)).getText().toString()));
        priceField(edit).setText("3599");
        edit.findViewById(R.id.btn_right).performClick();
        // Putting clickText inside waitFor retries until the confirm dialog appears and its 确认 is
        // tapped.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        // The editor closes and the warehouse list shows the new price formatted with two
        // decimals.
        waitFor(() -> edit.isFinishing() && withText(list(warehouse), "￥3599.00") != null);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        final Activity again = openRowEditor(warehouse);
        again.findViewById(R.id.btn_left).performClick(); // 上架
        waitFor(() -> confirm(ShadowDialog.getLatestDialog()));
        // After 上架 the product's seed status becomes "0"; the rename is checked on the same entry.
        waitFor(() -> "0".equals(shopProduct("10003").get("status").getAsString()));
        assertEquals("雅迪 G5 旗舰版", shopProduct("10003").get("xhbSku1").getAsString());

        // Leaving the Sales tab and coming back makes the counters load again. One product moved
        // from the second counter to the first, giving "3 0 1 1".
        main.findViewById(R.id.foot_purchase).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.foot_sales).performClick();
        waitFor(() -> "3 0 1 1".equals(counters(main)));
    }

    @Test
    public void shelfIsRefusedWhilePriceIsZeroOnTheListAndOnTheEditor() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.ll_manage_num_2).performClick();
        final Activity warehouse = follow(main);
        waitFor(() -> rows(warehouse) == 1);
        // tv_check selects the row, and the action buttons tapped next act on the selected row.
        tapInRow(warehouse, 0, R.id.tv_check);
        tapInRow(warehouse, 0, R.id.tv_sale); // 上架 on the list: checked on the phone
        final Dialog onList = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(onList).contains("价格为0,不允许上架"));
        confirm(onList);

        Activity edit = openRowEditor(warehouse);
        edit.findViewById(R.id.btn_left).performClick(); // 上架 on the editor: refused before asking
        // assertNotSame proves the editor raised a dialog of its own rather than leaving the
        // list's dialog as the latest.
        assertNotSame(onList, ShadowDialog.getLatestDialog());
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("价格为0,不允许上架"));
        // The status is still "1", so neither refusal changed the product.
        assertEquals("1", shopProduct("10003").get("status").getAsString());
    }

    @Test
    public void searchedProductIsTakenOffAndWithNoStockCannotGoBackOn() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.ll_manage_num_1).performClick();
        final Activity manage = follow(main);
        waitFor(() -> rows(manage) == 2);
        search(manage, "Q9");
        // Searching Q9 narrows the list to the single matching row.
        waitFor(() -> rows(manage) == 1 && withText(list(manage), "型号：Q9") != null);
        tapInRow(manage, 0, R.id.tv_check);
        tapInRow(manage, 0, R.id.tv_report); // 下架
        waitFor(() -> confirm(ShadowDialog.getLatestDialog()));
        waitFor(() -> "2".equals(shopProduct("10004").get("status").getAsString()));
        // rows() gives -1 while the empty state replaces the list, so <= 0 covers both an empty
        // list and the empty state.
        waitFor(() -> rows(manage) <= 0);

        manage.findViewById(R.id.rb_pm3).performClick(); // 已下架
        waitFor(() -> rows(manage) == 2 && withText(list(manage), "型号：Q9") != null);
        // The two rows on 已下架 come in no fixed order, so the Q9 row's index is found by its text.
        int q9 = withText(list(manage).getChildAt(0), "型号：Q9") != null ? 0 : 1;
        tapInRow(manage, q9, R.id.tv_check);
        tapInRow(manage, q9, R.id.tv_sale);
        // The refusal comes from the stock check, and the status stays at "2".
        assertTrue(dialogText(ShadowDialog.getLatestDialog()).contains("库存为0,不允许上架"));
        assertEquals("2", shopProduct("10004").get("status").getAsString());
    }

    @Test
    public void specIsDeletedButTheLastOneStaysAndZeroStockLeadsToTheDealer() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.ll_manage_num_1).performClick();
        final Activity manage = follow(main);
        waitFor(() -> rows(manage) == 2);
        // Finds which of the two rows is DE2 rather than assuming its position.
        int de2 = withText(list(manage).getChildAt(0), "型号：DE2") != null ? 0 : 1;
        tapInRow(manage, de2, R.id.tv_check);
        tapInRow(manage, de2, R.id.tv_edit);
        final Activity edit = follow(manage);
        waitFor(() -> withText(edit.findViewById(R.id.recyclerView), "规格2") != null);
        withText(edit.findViewById(R.id.recyclerView), "删除").performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        waitFor(() -> withText(edit.findViewById(R.id.recyclerView), "规格2") == null);
        // The product's params array drops to one entry; the remaining spec, 白色, is still shown.
        assertEquals(1, shopProduct("10001").getAsJsonArray("params").size());
        assertNotNull(withText(edit.findViewById(R.id.recyclerView), "白色"));

        withText(edit.findViewById(R.id.recyclerView), "删除").performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        // Deleting the last spec is confirmed in the dialog but then refused with a toast.
        waitFor(() -> "商品至少保留一个规格".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.ll_manage_num_4).performClick();
        final Activity noStock = follow(main);
        waitFor(() -> rows(noStock) == 1);
        tapInRow(noStock, 0, R.id.tv_dealer);
        // Reads the started intent rather than following it, so the dealer screen is never built;
        // only its class and brandName extra are checked.
        Intent dealer = shadowOf(noStock).getNextStartedActivity();
        assertEquals(DealerActivity.class.getName(), dealer.getComponent().getClassName());
        assertEquals("雅迪", dealer.getStringExtra("brandName"));
    }

    // ---- order for a walk-in customer ----

    @Test
    public void walkInOrderShowsTheCustomersQrAndThePaidNoticeShowsTheAmount() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_1).performClick();
        final Activity guest = follow(main);
        // The walk-in screen lists three goods to pick from.
        waitFor(() -> rows(guest) == 3);
        // Two of the first goods and one of the second make three picked; the minus below on the
        // panel's first row leaves two.
        plus(guest, 0);
        plus(guest, 0);
        plus(guest, 1);
        guest.findViewById(R.id.ll_bottom).performClick(); // the picked goods panel
        final RecyclerView picked = (RecyclerView) guest.findViewById(R.id.rv_select);
        waitFor(() -> picked.isShown() && picked.getChildCount() == 2);
        picked.getChildAt(0).findViewById(R.id.iv_min_prodCarNum).performClick();
        waitFor(() -> "已选2件".equals(((TextView) guest.findViewById(R.id.tv_count)).getText().toString()));
        // The total shown is for the two pieces still picked.
        assertEquals("合计:￥5998.00", ((TextView) guest.findViewById(R.id.tv_money)).getText().toString());

        guest.findViewById(R.id.btn).performClick();
        final Activity qr = next(guest);
        assertEquals(OFGQRCodeActivity.class, qr.getClass());
        assertEquals(View.VISIBLE, qr.findViewById(R.id.iv).getVisibility());
        // Index 2 in salesOrders is the order this walk-in created after the seeded ones; status
        // "0" is unpaid, with one item for each of the two goods picked.
        JsonObject order = salesOrder(2);
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals(2, order.getAsJsonArray("items").size());

        // The customer pays on their own phone (billing, not run here): the test marks the order
        // paid and delivers the payment notice as the push service would.
        order.addProperty("orderStatus", "1");
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // The extra carries a type "8" payment notice with the paid amount, which the result
        // screen shows with a ￥ prefix.
        push.putExtra("cn.jpush.android.EXTRA", "{\"data\":{\"type\":\"8\",\"payAccount\":\"5998.00\"}}");
        // The receiver is run directly with the QR screen as its context, so the result screen is
        // started from that screen.
        new MyJPushReceiver().onReceive(qr, push);
        Activity result = next(qr);
        assertEquals("￥5998.00", ((TextView) result.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void walkInOrderRefusesNoGoodsAndMoreThanTheStockAndClears() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_1).performClick();
        final Activity guest = follow(main);
        waitFor(() -> rows(guest) == 3);
        // With nothing picked, submit is refused on the phone before any order is made.
        guest.findViewById(R.id.btn).performClick();
        assertEquals("您还未添加任何商品哦~", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 3; i++) {
            plus(guest, 1); // the white one: 3 in stock
        }
        // A fourth tap on the white goods, which has three in stock, is refused with 库存不足 and the
        // count stays at 3.
        list(guest).getChildAt(1).findViewById(R.id.iv_plus_prodCarNum).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已选3件", ((TextView) guest.findViewById(R.id.tv_count)).getText().toString());

        guest.findViewById(R.id.ll_bottom).performClick();
        waitFor(() -> guest.findViewById(R.id.tv_clear).isShown());
        guest.findViewById(R.id.tv_clear).performClick();
        waitFor(() -> "已选0件".equals(((TextView) guest.findViewById(R.id.tv_count)).getText().toString()));
        // Clearing the panel empties the server's guestCarts as well as the count on screen.
        assertEquals(0, server.data().seed.getAsJsonArray("guestCarts").size());
    }

    // ---- retail orders ----

    @Test
    public void unpaidWalkInOrderShowsItsPaymentCodeAndIsCancelled() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_1).performClick();
        final Activity guest = follow(main);
        waitFor(() -> rows(guest) == 3);
        plus(guest, 0);
        guest.findViewById(R.id.btn).performClick();
        // Following to the next screen only completes the order's creation; this test then works
        // from the All-orders tab.
        next(guest);

        main.findViewById(R.id.foot_allOrder).performClick();
        waitFor(() -> main.findViewById(R.id.rb_sales) != null);
        main.findViewById(R.id.rb_sales).performClick();
        waitFor(() -> main.findViewById(R.id.rb2) != null && main.findViewById(R.id.rb2).isShown());
        waitFor(() -> rows(main) > 0); // the first tab's answer, before switching tabs
        main.findViewById(R.id.rb2).performClick(); // 待付款
        waitFor(() -> rows(main) == 2 && withText(list(main), "展示收款码") != null);
        withText(list(main), "展示收款码").performClick();
        // The payment-code link starts the QR screen; the intent is taken off the queue instead of
        // being followed.
        assertEquals(OFGQRCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true);
        withText(list(main), "取消订单").performClick();
        waitFor(() -> confirm(ShadowDialog.getLatestDialog()));
        // Cancelling sets the order's status to "3", and the 待付款 list then goes empty.
        waitFor(() -> "3".equals(salesOrder(2).get("orderStatus").getAsString()));
        waitFor(() -> rows(main) <= 0);
        main.findViewById(R.id.rb5).performClick(); // 已关闭
        // The 已关闭 tab now lists two orders, including one marked 代客下单.
        waitFor(() -> rows(main) == 2 && withText(list(main), "代客下单") != null);
    }

    // ---- registration records ----

    @Test
    public void registrationRecordsAreFoundByPlateOrIdNumberAndNoMatchShowsTheEmptyState() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_register_record).performClick();
        final Activity records = follow(main);
        final RecyclerView found = (RecyclerView) records.findViewById(R.id.recyclerView);
        search(records, "杭A12345");
        // Searching by plate finds one record; 新 marks it as new.
        waitFor(() -> count(found) == 1 && withText(found, "王女士") != null);
        assertNotNull(withText(found, "新"));
        // Searching by ID number finds the record with plate 杭B67890, marked 旧.
        search(records, "330106198802021234");
        waitFor(() -> withText(found, "杭B67890") != null);
        assertNotNull(withText(found, "旧"));
        search(records, "浙A00000");
        // An unmatched plate empties the adapter and shows 暂无数据 in its place.
        waitFor(() -> count(found) == 0 && withText(found, "暂无数据") != null);
    }

    @Test
    public void registrationQueryNeedsTextAndTheSellersPermission() throws Exception {
        MainActivity main = salesTab();
        assertTrue(main.findViewById(R.id.tv_manage_tool_register_record).isShown());
        main.findViewById(R.id.tv_manage_tool_register_record).performClick();
        Activity records = follow(main);
        // An empty search is refused with 请输入查询内容 before anything is looked up.
        search(records, "");
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());

        // Clears the seller's registerQuery flag in the seeded account, so the next sign-in reads
        // a user without that permission.
        server.data().seed.getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("user").addProperty("registerQuery", "0");
        // salesTab signs in again, so the tool entry is hidden once the account lacks
        // registerQuery.
        assertTrue(!salesTab().findViewById(R.id.tv_manage_tool_register_record).isShown());
    }

    // ---- invoices ----

    @Test
    public void invoiceIsAppliedForAndAlipayEndsUnpaidSoTheRecordHoldsOnlyPaidOnes() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_4).performClick();
        final Activity invoice = follow(main);
        ((EditText) invoice.findViewById(R.id.et_content_title)).setText("城东电动车行");
        ((EditText) invoice.findViewById(R.id.et_content_email)).setText("shop@example.com");
        invoice.findViewById(R.id.btn).performClick();
        final Activity pay = next(invoice);
        // The seed starts with one invoice, so index 1 is the one this submit applied for; its id
        // is handed to the pay screen.
        JsonObject applied = server.data().seed.getAsJsonArray("invoices").get(1).getAsJsonObject();
        assertEquals("电子普通发票", applied.get("headUpType").getAsString());
        assertEquals(applied.get("invoiceId").getAsString(), pay.getIntent().getStringExtra("invoiceId"));

        pay.findViewById(R.id.btn).performClick(); // Alipay is checked first
        Activity result = next(pay);
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.tv_msg)).getText().toString());
        // The payment ends unpaid, so the invoice's paid flag stays "0".
        assertEquals("0", applied.get("paid").getAsString());

        invoice.findViewById(R.id.tv_right).performClick();
        final Activity record = next(invoice);
        // The record list holds only the seeded paid invoice, not the unpaid one just applied for.
        waitFor(() -> rows(record) == 1);
        assertNotNull(withText(list(record), "已支付已开票"));
        assertNotNull(withText(list(record), "2024-05-01 10:00:00"));
    }

    @Test
    public void invoiceNeedsEveryFieldAndAMailAddressAndWechatNeedsItsApp() throws Exception {
        final MainActivity main = salesTab();
        main.findViewById(R.id.tv_manage_tool_4).performClick();
        final Activity invoice = follow(main);
        invoice.findViewById(R.id.btn).performClick();
        // Submitting with every field empty is refused with 请完善内容.
        assertEquals("请完善内容", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        ((EditText) invoice.findViewById(R.id.et_content_title)).setText("城东电动车行");
        ((EditText) invoice.findViewById(R.id.et_content_email)).setText("shop@example");
        invoice.findViewById(R.id.btn).performClick();
        waitFor(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.data().seed.getAsJsonArray("invoices").size());

        ((EditText) invoice.findViewById(R.id.et_content_email)).setText("shop@example.com");
        invoice.findViewById(R.id.btn).performClick();
        Activity pay = next(invoice);
        ((RadioButton) pay.findViewById(R.id.rb_wx)).setChecked(true);
        pay.findViewById(R.id.btn).performClick();
        // With WeChat chosen and no WeChat app present, payment stops at 请安装微信 and the invoice
        // stays unpaid.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.data().seed.getAsJsonArray("invoices").get(1).getAsJsonObject().get("paid").getAsString());
    }

    // ---- helpers ----

    private MainActivity salesTab() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_sales).performClick();
        // the counters read 0 until the server's counts arrive
        waitFor(() -> main.findViewById(R.id.tv_manage_num1) != null && !"0 0 0 0".equals(counters(main)));
        return main;
    }

    private MainActivity retailOrders() throws Exception {
        final MainActivity main = signIn();
        main.findViewById(R.id.foot_allOrder).performClick();
        waitFor(() -> main.findViewById(R.id.rb_sales) != null);
        main.findViewById(R.id.rb_sales).performClick();
        waitFor(() -> main.findViewById(R.id.rb3) != null && main.findViewById(R.id.rb3).isShown());
        return main;
    }

    private static String counters(Activity main) {
        // Reads the four counter TextViews in this fixed order.
        int[] ids = {R.id.tv_manage_num1, R.id.tv_manage_num2, R.id.tv_manage_num3, R.id.tv_manage_num4};
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // A space goes before every counter except the first, so the result reads like "2 1 1
            // 1".
            text.append(text.length() > 0 ? " " : "").append(((TextView) main.findViewById(id)).getText());
        }
        return text.toString();
    }

    private JsonObject shopProduct(String id) {
        // Scans the seeded shopProducts for a matching xhbProductId and returns null when none
        // matches; callers call get on the result straight away.
        for (com.google.gson.JsonElement p : server.data().seed.getAsJsonArray("shopProducts")) {
            if (id.equals(p.getAsJsonObject().get("xhbProductId").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject salesOrder(int index) {
        // Index 2 is the first order these tests create after the seeded ones.
        return server.data().seed.getAsJsonArray("salesOrders").get(index).getAsJsonObject();
    }

    private static Activity openRowEditor(Activity manage) throws Exception {
        // Always works on the first row; the tests call it when that row is the product they want.
        tapInRow(manage, 0, R.id.tv_check);
        tapInRow(manage, 0, R.id.tv_edit);
        final Activity edit = follow(manage);
        // Waits until a price field is bound, since the editor's rows arrive after the screen
        // opens.
        waitFor(() -> priceField(edit) != null);
        return edit;
    }

    private static EditText priceField(Activity edit) {
        // Returns the first visible edt_content among the laid-out rows, or null while no row has
        // one.
        RecyclerView rows = (RecyclerView) edit.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View field = rows.getChildAt(i).findViewById(R.id.edt_content);
            if (field != null && field.getVisibility() == View.VISIBLE) {
                return (EditText) field;
            }
        }
        return null;
    }

    /** Taps + on a walk-in goods row and waits for the server's new count. */
    private static void plus(Activity guest, final int row) throws Exception {
        final TextView num = (TextView) list(guest).getChildAt(row).findViewById(R.id.tv_num);
        // tv_num is hidden while the count is 0, so "0" stands for the count before the first tap.
        final String before = num.isShown() ? num.getText().toString() : "0";
        list(guest).getChildAt(row).findViewById(R.id.iv_plus_prodCarNum).performClick();
        // Waits until the count is shown and differs from before, which means the server has
        // answered the tap.
        waitFor(() -> num.isShown() && !before.equals(num.getText().toString()));
    }

    private static Activity openDetailToScan(final MainActivity main) throws Exception {
        withText(list(main), "扫描合格证").performClick();
        final Activity detail = next(main);
        waitFor(() -> withText(detail.findViewById(R.id.recyclerView), "扫描合格证") != null);
        return detail;
    }

    /** Taps 扫描合格证 on the order item; the scanner hands back the code the camera read. */
    private static void scan(Activity detail, String code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        withText(detail.findViewById(R.id.recyclerView), "扫描合格证").performClick();
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        Intent read = new Intent();
        read.putExtra("codedContent", code);
        shadowOf(detail).receiveResult(started.intent, Activity.RESULT_OK, read);
    }

    private static void search(Activity screen, String text) {
        EditText box = (EditText) screen.findViewById(R.id.et_search);
        // Sets the text and fires the IME search action on the box directly, with no keyboard
        // involved.
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void tapInRow(Activity screen, int row, int id) throws Exception {
        list(screen).getChildAt(row).findViewById(id).performClick();
        // The settle step after every tap lets the row's click work run before the caller acts
        // again.
        waitFor(() -> true);
    }

    /** The next screen this one starts, past the system's permission requests. */
    private static Activity next(final Activity from) throws Exception {
        waitFor(() -> {
            Intent n = shadowOf(from).peekNextStartedActivity();
            // A started intent with no component is taken off the queue and the wait goes on,
            // until an intent that names a screen is next.
            if (n != null && n.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return n != null;
        });
        return follow(from);
    }

    /** The list on screen (hidden tabs hold lists of the same id). */
    private static RecyclerView list(Activity screen) {
        for (View v : views(screen.getWindow().getDecorView())) {
            // Returns the first shown match in breadth-first order, or null when no list is shown.
            if (v.getId() == R.id.pullload_recyclerView && v.isShown()) {
                return (RecyclerView) v;
            }
        }
        return null;
    }

    /** Rows the shown list holds, or -1 while an empty state replaces it. */
    private static int rows(Activity screen) {
        RecyclerView list = list(screen);
        return list == null ? -1 : count(list);
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's data rather than child views, so rows not yet laid out are still
        // counted.
        return ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    private static View withText(View root, String text) {
        for (View v : views(root)) {
            // Matches only shown TextViews whose whole text equals the given text, and returns the
            // first in breadth-first order.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    private static String dialogText(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView) {
                // Every TextView, shown or not, is joined with '|' separators, so callers test
                // with contains.
                text.append(((TextView) v).getText()).append('|');
            }
        }
        return text.toString();
    }

    /** Taps the dialog's right (confirm) button, whose label may be empty. */
    private static boolean confirm(Dialog dialog) {
        // Returns false while no dialog is showing, so a waitFor around it keeps retrying until
        // one appears.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View last = null;
        for (View v : views(dialog.getWindow().getDecorView())) {
            // The last clickable TextView in tree order is taken as the right-hand button, so the
            // match never depends on a label.
            if (v instanceof TextView && v.hasOnClickListeners()) {
                last = v;
            }
        }
        return last != null && last.performClick();
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        // The index loop also reaches children appended while it runs, giving a breadth-first walk
        // with the root first; an iterator over the growing list would throw.
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) all.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    all.add(group.getChildAt(c));
                }
            }
        }
        return all;
    }
}
