/*
 * Walks the seller's purchasing from the first tab through a brand's dealers to a product. It then
 * goes on to signing an agency, buying now, the cart and the purchase order list, checking each
 * step against the seed data the server keeps. Most views are found by their shown text: shown and
 * tap search the window, open builds the activity whose start was queued last, and settle gives
 * the server's answers real time to arrive. Some tests change the seed by hand, or call
 * DealerDeskHandlers, to act for the dealer's side before the app reads it again.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribeno.ecarseller.stub.DealerDeskHandlers;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.purchase.ProductParameterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying stock from dealers: catalogue, agency, buy now, cart, purchase orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // a tall screen, so that whole lists are laid out
public class PurchaseJobsTest extends AppTestSupport {

    // ---- screen helpers ----

    /** The view showing exactly this text, or null. */
    private static TextView shown(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the string, ignoring case. The
        // equals and isShown checks therefore keep only a visible exact match, and the first such
        // view in tree order wins.
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view holding it (a list row); false while not shown. */
    private static boolean tap(Activity a, String text) {
        View v = shown(a, text);
        // Climbs parents until one takes clicks; reaching the window root, which is no View, ends
        // with null.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // performClick answers true only when a click listener ran, so a wait on tap retries until
        // the row is there and handled.
        return v != null && v.performClick();
    }

    /** Clicks the view, then idles so that ButterKnife takes the next click. */
    private static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static void click(Dialog d, int id) throws Exception {
        d.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Lets the server answers that are on their way arrive. */
    private static void settle() throws Exception {
        // Four rounds of main-looper idling with 100 ms of real sleep between them give answers
        // made off the main thread time to come in. The last idle delivers what arrived during the
        // final sleep.
        for (int i = 0; i < 4; i++) {
            waitFor(() -> true);
            Thread.sleep(100);
        }
        waitFor(() -> true);
    }

    /** Opens the screen the app started last (system permission requests aside). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(final Activity from) throws Exception {
        final Intent[] last = new Intent[1];
        waitFor(() -> {
            // Drains the queue and keeps the last intent that names a component, so earlier starts
            // and intents without a component are passed over.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    last[0] = next;
                }
            }
            return last[0] != null;
        });
        // The class is loaded by the name in the intent and built with that same intent, so the
        // new screen sees the extras the app passed.
        Class<T> type = (Class<T>) Class.forName(last[0].getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, last[0]).setup().get();
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so waits for dialog() != null pass only on one that
        // is up.
        return d != null && d.isShowing() ? d : null;
    }

    // ---- the way in: first tab -> brand -> dealer -> product ----

    private Activity dealerOfFirstBrand() throws Exception {
        final MainActivity main = signIn();
        // The list shows its empty view until the brands arrive.
        waitFor(() -> {
            RecyclerView brands = main.findViewById(R.id.recyclerView);
            return brands.getChildCount() > 0 && brands.getChildAt(0).findViewById(R.id.iv_brand) != null;
        });
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return open(main);
    }

    private Activity product(String dealerName, final String productName) throws Exception {
        final Activity dealer = dealerOfFirstBrand();
        // The first dealer's products load first; switching before they arrive would race them.
        waitFor(() -> shown(dealer, "雅迪 DE2") != null);
        // Dealers are tabs; tapping one by name loads its products, then the product row opens the
        // detail.
        waitFor(() -> tap(dealer, dealerName));
        waitFor(() -> tap(dealer, productName));
        Activity detail = open(dealer);
        waitFor(() -> shown(detail, productName) != null);
        settle();
        return detail;
    }

    private JsonObject cooperation(String supplierId) {
        JsonObject latest = null;
        for (com.google.gson.JsonElement e : server.data().seed.getAsJsonArray("cooperations")) {
            // The last match wins, so a request the test has just made overrides an older
            // cooperation with the same dealer.
            if (supplierId.equals(e.getAsJsonObject().get("supplierId").getAsString())) {
                latest = e.getAsJsonObject();
            }
        }
        return latest;
    }

    @Test
    public void catalogueShowsBrandDealersProductsAndDetail() throws Exception {
        final Activity dealer = dealerOfFirstBrand();
        // The brand's two dealers as tabs; the signed one's products show agent prices.
        waitFor(() -> shown(dealer, "雅迪 G5") != null);
        assertNotNull(shown(dealer, "¥ 2599.00-2899.00"));
        assertNotNull(shown(dealer, "电动摩托车10"));

        tap(dealer, "雅迪 DE2");
        final Activity detail = open(dealer);
        waitFor(() -> shown(detail, "红色") != null);
        // Before a full SKU is chosen, the detail shows a minimum of 1 and a stock of 20, against
        // 8 once white and 48V12Ah are chosen below.
        assertEquals("1件起购  库存剩余: 20", text(detail, R.id.tv_des));
        assertNotNull(shown(detail, "48V20Ah"));

        // Choosing a full SKU shows its own price and stock.
        tap(detail, "白色");
        // Lets the answer for the colour arrive before the battery is chosen.
        settle();
        tap(detail, "48V12Ah");
        waitFor(() -> "1件起购  库存剩余: 8".equals(text(detail, R.id.tv_des)));
        assertEquals("¥ 2599.00", text(detail, R.id.tv_money_2));

        click(detail, R.id.tv_detail);
        Activity params = open(detail);
        assertTrue(params instanceof ProductParameterActivity);
        // It opens on the parameter rows; the dealer's texts are on their own tab.
        waitFor(() -> shown(params, "颜色") != null);
        // The dealer's contact text stays off screen until the rb3 tab is chosen.
        assertNull(shown(params, "0571-88880002"));
        click(params, R.id.rb3);
        assertNotNull(shown(params, "0571-88880002"));
        assertNotNull(shown(params, "浙江省杭州市余杭区临平大道1号"));
    }

    @Test
    public void signingWithADealerWaitsForItThenShowsAgentPrices() throws Exception {
        final Activity detail = product("宁波雅迪经销商（未签约）", "雅迪 冠能Q9");
        assertEquals("点击获取代理价格", text(detail, R.id.tv_get_price));
        // Without a signed agency, no buy-now button is shown.
        assertTrue(shown(detail, "立即购买") == null);

        click(detail, R.id.tv_get_price);
        waitFor(() -> dialog() != null);
        Dialog agreement = dialog();
        click(agreement, R.id.tv_sure);
        // Confirming without ticking the agreement is refused with a toast and the dialog stays.
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.cb_agree)).setChecked(true);
        click(agreement, R.id.tv_sure);
        waitFor(() -> "等待经销商确认".equals(text(detail, R.id.tv_get_price)));
        // Status 0 is what the seed records for a request the dealer has not yet answered.
        assertEquals("0", cooperation("3003").get("cooperationStatus").getAsString());

        // The dealer accepts on its side; the page's pull-to-refresh then shows its prices.
        assertNull(DealerDeskHandlers.acceptCooperation(server.data(), "2001", "3003"));
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) detail).onRefresh();
        // Calling onRefresh on the activity, which implements the listener, does what a pull
        // gesture would. The agent price then replaces the prompt.
        waitFor(() -> "¥ 4599.00".equals(text(detail, R.id.tv_money_2)));
        assertNotNull(shown(detail, "立即购买"));
    }

    /** The view with this id in the main screen's fragment of this type. */
    private static View inTab(MainActivity main, Class<?> fragment, int id) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are skipped, so this gives null until the tab has been
            // built and callers wait on it.
            if (fragment.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** Taps the confirming (right) button of the two-button dialog; its labels are hidden strings. */
    private static void confirmDialog() throws Exception {
        waitFor(() -> dialog() != null);
        ArrayList<View> buttons = new ArrayList<>();
        // getTouchables lists the dialog's touchable views in layout order, so the last is taken
        // to be the right-hand, confirming button.
        for (View v : dialog().getWindow().getDecorView().getTouchables()) {
            buttons.add(v);
        }
        buttons.get(buttons.size() - 1).performClick();
    }

    private Activity agentBrands(MainActivity main) throws Exception {
        click(main, R.id.foot_person);
        // The person tab's fragment appears only after the click, so its tv_brand is waited for.
        waitFor(() -> inTab(main, com.bribeno.ecarseller.ui.fragment.PersonFragment.class, R.id.tv_brand) != null);
        inTab(main, com.bribeno.ecarseller.ui.fragment.PersonFragment.class, R.id.tv_brand).performClick();
        return open(main);
    }

    @Test
    public void agentBrandListShowsRequestsAndCancelsOrStopsThem() throws Exception {
        // Agency from a dealer's product row: its sign button opens the agreement.
        final Activity dealer = dealerOfFirstBrand();
        waitFor(() -> shown(dealer, "雅迪 DE2") != null);
        waitFor(() -> tap(dealer, "宁波雅迪经销商（未签约）"));
        waitFor(() -> shown(dealer, "雅迪 冠能Q9") != null);
        ((View) shown(dealer, "雅迪 冠能Q9").getParent()).findViewById(R.id.tv_tips).performClick();
        // The row's tv_tips button, found beside the product name, opens the agreement dialog.
        waitFor(() -> dialog() != null);
        ((CheckBox) dialog().findViewById(R.id.cb_agree)).setChecked(true);
        dialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> shown(dealer, "等待经销商确认") != null);

        // A new main screen is signed in to reach the person tab's agent brand list.
        final MainActivity main = signIn();
        final Activity brands = agentBrands(main);
        // Rows are titled dealer-brand: one for the request just sent, one for the seed's accepted
        // cooperation with 3001.
        waitFor(() -> shown(brands, "宁波雅迪经销商-雅迪") != null && shown(brands, "杭州雅迪经销商-雅迪") != null);

        // Withdraw the waiting request, then end the accepted cooperation.
        ((View) shown(brands, "宁波雅迪经销商-雅迪").getParent().getParent()).findViewById(R.id.tv_look_bush).performClick();
        confirmDialog();
        // Withdrawing sets the cooperation to 3; ending the accepted one below sets it to 4.
        waitFor(() -> "3".equals(cooperation("3003").get("cooperationStatus").getAsString()));
        settle();
        ((View) shown(brands, "杭州雅迪经销商-雅迪").getParent().getParent()).findViewById(R.id.tv_look_bush).performClick();
        confirmDialog();
        waitFor(() -> "4".equals(cooperation("3001").get("cooperationStatus").getAsString()));
        settle();
        // An ended cooperation's row no longer shows the button.
        assertTrue(!((View) shown(brands, "杭州雅迪经销商-雅迪").getParent().getParent()).findViewById(R.id.tv_look_bush).isShown());
    }

    private JsonObject order(int index) {
        // Gson hands back the element held in the seed array, so a kept object reflects later
        // changes the server makes to it. Index 2 is the first order beyond the two in the seed.
        // Statuses seen here are 0 unpaid, 1 closed, 3 paid and 8 received.
        return server.data().seed.getAsJsonArray("purchaseOrders").get(index).getAsJsonObject();
    }

    private String eAccountMoney() {
        // The paying balance is settledAmount of the first bank account, a string such as
        // 12000.00.
        return server.data().seed.getAsJsonArray("bankAccounts").get(0).getAsJsonObject().get("settledAmount").getAsString();
    }

    /** Chooses each SKU value in turn, letting each choice's answer arrive. */
    private static void choose(Activity detail, String... values) throws Exception {
        for (String value : values) {
            // Each value must be tappable at once; the settle after it lets the SKU's answer
            // arrive before the next choice.
            assertTrue(tap(detail, value));
            settle();
        }
    }

    /** Buy now on the detail, submit the confirmed order, and land on the pay screen. */
    private Activity submitAndPayScreen(Activity detail, String message) throws Exception {
        click(detail, R.id.tv_buy);
        final Activity confirm = open(detail);
        // The confirm screen is taken as ready once the seeded contact shows.
        waitFor(() -> shown(confirm, "张店长") != null);
        if (message != null) {
            ((TextView) confirm.findViewById(R.id.et_leave_message)).setText(message);
        }
        // btn_right submits the order, which is stored unpaid, and leads on to the pay screen.
        click(confirm, R.id.btn_right);
        Activity pay = open(confirm);
        settle();
        return pay;
    }

    private static void enterPassword(String password) throws Exception {
        // The password dialog appears some time after the pay click, so its input view is waited
        // for.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.psdInputView) != null);
        ((TextView) dialog().findViewById(R.id.psdInputView)).setText(password);
    }

    @Test
    public void buyNowPaysFromTheBalance() throws Exception {
        Activity detail = product("杭州雅迪经销商", "雅迪 DE2");
        choose(detail, "红色", "48V12Ah");
        click(detail, R.id.iv_plus);
        assertEquals("2", text(detail, R.id.tv_count));
        Activity pay = submitAndPayScreen(detail, "请周一送货");
        // Two pieces at 2599.00 make 5198.00.
        assertEquals("¥ 5198.00", text(pay, R.id.tv_money));
        JsonObject order = order(2);
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("请周一送货", order.get("leaveMessage").getAsString());

        click(pay, R.id.tv_sure);
        enterPassword("123456");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The order object was read before paying, so this sees the server's change in place. The
        // balance falls from 12000.00 by 5198.00 to 6802.00.
        assertEquals("3", order.get("orderStatus").getAsString());
        assertEquals("6802.00", eAccountMoney());
    }

    @Test
    public void quantityMustMeetTheMinimumOrderAndStock() throws Exception {
        Activity detail = product("杭州雅迪经销商", "雅迪 G5");
        // This product needs at least 2 pieces and has 10 in stock.
        assertEquals("2件起购  库存剩余: 10", text(detail, R.id.tv_des));
        choose(detail, "曜石黑");
        // One minus from the minimum of 2 leaves 1, under the minimum, so buying is refused.
        click(detail, R.id.iv_minus);
        click(detail, R.id.tv_buy);
        assertEquals("还未达到起购数量", ShadowToast.getTextOfLatestToast());
        // From 1, nine clicks reach the stock of 10; the tenth is refused with the out-of-stock
        // toast and the count stays at 10.
        for (int i = 0; i < 10; i++) {
            click(detail, R.id.iv_plus);
        }
        assertEquals("10", text(detail, R.id.tv_count));
        assertEquals("该规格库存不足啦", ShadowToast.getTextOfLatestToast());
        // No screen was started, apart from intents without a component.
        assertTrue(shadowOf(detail).peekNextStartedActivity() == null || shadowOf(detail).peekNextStartedActivity().getComponent() == null);
    }

    @Test
    public void wrongPasswordAndOutsidePaymentsLeaveTheOrderUnpaid() throws Exception {
        Activity detail = product("杭州雅迪经销商", "雅迪 DE2");
        choose(detail, "白色", "48V12Ah");
        click(detail, R.id.iv_plus);
        Activity pay = submitAndPayScreen(detail, null);
        JsonObject order = order(2);

        click(pay, R.id.tv_sure);
        // A wrong password is answered with the server's message and the order stays unpaid.
        enterPassword("654321");
        waitFor(() -> "支付密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));

        click(pay, R.id.rb_wx);
        click(pay, R.id.tv_sure);
        // The rb_wx choice is refused at once with a toast, read here with no wait.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());

        click(pay, R.id.rb_alipay);
        click(pay, R.id.tv_sure);
        // The rb_alipay choice ends in a failure toast.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order.get("orderStatus").getAsString());
        // None of the three attempts touched the order or the balance.
        assertEquals("12000.00", eAccountMoney());
    }

    /** The seed store has signed with dealer 3003 too (agency signed and accepted). */
    private void signedWith(String supplierId) {
        JsonObject c = new JsonObject();
        c.addProperty("cooperationId", "5099");
        c.addProperty("storeId", "2001");
        c.addProperty("supplierId", supplierId);
        c.addProperty("cooperationBrand", "雅迪");
        c.addProperty("cooperationStatus", "1");
        // Added to the live seed, so the next screens that ask the server see dealer 3003 as
        // signed, with status 1.
        server.data().seed.getAsJsonArray("cooperations").add(c);
    }

    private Activity addToCart(String dealerName, String productName, String sku) throws Exception {
        Activity detail = product(dealerName, productName);
        choose(detail, sku);
        click(detail, R.id.tv_add_shop_car);
        // Success is known only from the toast, so the call waits for it.
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        return detail;
    }

    /** The cart row showing this product. */
    private static View cartRow(Activity cart, String productName) {
        // The name's grandparent is taken as the whole cart row holding the quantity buttons and
        // the selector.
        return (View) shown(cart, productName).getParent().getParent();
    }

    private int cartRows() {
        return server.data().seed.getAsJsonArray("shopCart").size();
    }

    private Activity cart(Activity detail) throws Exception {
        click(detail, R.id.tv_shop_car);
        final Activity cart = open(detail);
        // The seed cart already holds a row of this product, so its showing marks the list as
        // loaded, even when nothing was added.
        waitFor(() -> shown(cart, "雅迪 DE2") != null);
        return cart;
    }

    @Test
    public void cartFromTwoDealersChecksOutTheSelection() throws Exception {
        signedWith("3003");
        addToCart("杭州雅迪经销商", "雅迪 G5", "曜石黑");
        // With 3003 signed, products from both dealers go into one cart beside its seeded row.
        final Activity cart = cart(addToCart("宁波雅迪经销商（未签约）", "雅迪 冠能Q9", "珍珠白"));
        waitFor(() -> shown(cart, "宁波雅迪经销商") != null && shown(cart, "雅迪 G5") != null);

        cartRow(cart, "雅迪 冠能Q9").findViewById(R.id.tv_add).performClick();
        // Each change of quantity goes to the server; the wait lasts until the row shows the new
        // count.
        waitFor(() -> "2".equals(((TextView) cartRow(cart, "雅迪 冠能Q9").findViewById(R.id.tv_num)).getText().toString()));
        cartRow(cart, "雅迪 冠能Q9").findViewById(R.id.tv_reduce).performClick();
        waitFor(() -> "1".equals(((TextView) cartRow(cart, "雅迪 冠能Q9").findViewById(R.id.tv_num)).getText().toString()));
        // Only two rows are selected, so the one added first stays in the cart.
        cartRow(cart, "雅迪 DE2").findViewById(R.id.iv_dealer_select).performClick();
        cartRow(cart, "雅迪 冠能Q9").findViewById(R.id.iv_dealer_select).performClick();
        waitFor(() -> true);
        click(cart, R.id.btn_right);
        final Activity confirm = open(cart);
        waitFor(() -> shown(confirm, "宁波雅迪经销商") != null && shown(confirm, "杭州雅迪经销商") != null);
        click(confirm, R.id.btn_right);
        Activity pay = open(confirm);
        waitFor(() -> "¥ 9797.00".equals(text(pay, R.id.tv_money)));
        click(pay, R.id.tv_sure);
        enterPassword("123456");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // The balance falls from 12000.00 by 9797.00 to 2203.00, and only the unselected row is
        // left in the cart.
        assertEquals("2203.00", eAccountMoney());
        assertEquals(1, cartRows());
        assertEquals("4201", server.data().seed.getAsJsonArray("shopCart").get(0).getAsJsonObject().get("supplierProductParamsId").getAsString());
    }

    @Test
    public void cartRefusesUnderTheMinimumsAndDeletesTheSelectionInManageMode() throws Exception {
        final Activity cart = cart(product("杭州雅迪经销商", "雅迪 DE2"));
        // tv_right toggles manage mode, in which btn_right deletes instead of checking out.
        click(cart, R.id.tv_right);
        assertEquals("删除", text(cart, R.id.btn_right));
        click(cart, R.id.btn_right);
        // Deleting with nothing selected is refused.
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        cartRow(cart, "雅迪 DE2").findViewById(R.id.tv_reduce).performClick();
        cartRow(cart, "雅迪 DE2").findViewById(R.id.tv_reduce).performClick();
        // Two reductions reach the floor, and the refusal there is the awaited toast.
        waitFor(() -> "不能再减啦".equals(ShadowToast.getTextOfLatestToast()));
        cartRow(cart, "雅迪 DE2").findViewById(R.id.iv_dealer_select).performClick();
        waitFor(() -> true);
        // One piece is under the dealer's minimum order: checking it out is refused.
        click(cart, R.id.tv_right);
        click(cart, R.id.btn_right);
        waitFor(() -> "杭州雅迪经销商2件起送".equals(ShadowToast.getTextOfLatestToast()));
        // Manage mode again: the same selection is now deleted, leaving the cart empty in the
        // seed.
        click(cart, R.id.tv_right);
        click(cart, R.id.btn_right);
        waitFor(() -> shown(cart, "雅迪 DE2") == null);
        assertEquals(0, cartRows());
    }

    /** An order the seller made just now and has not paid (as buying now leaves one). */
    private JsonObject unpaidOrder() {
        // deepCopy keeps the seeded order 0 untouched while the copy gets its own id and numbers.
        JsonObject order = order(0).deepCopy();
        order.addProperty("orderId", "5203");
        order.addProperty("orderNo", "JH202406010001");
        order.addProperty("sameOrderNo", "JH202406010001");
        order.addProperty("orderStatus", "0");
        order.addProperty("createMillis", System.currentTimeMillis());
        order.addProperty("payTime", "");
        order.addProperty("deliveryTime", "");
        // The returned object is the one stored, so its status can be read after the app changes
        // it.
        server.data().seed.getAsJsonArray("purchaseOrders").add(order);
        return order;
    }

    private Activity purchaseOrders() throws Exception {
        MainActivity main = signIn();
        // The order list is a tab of the main screen, so the main activity itself is returned.
        click(main, R.id.foot_allOrder);
        return main;
    }

    /** The states the order rows show, top down. */
    private static ArrayList<TextView> rowStates(Activity list) {
        ArrayList<TextView> states = new ArrayList<>();
        collect(list.getWindow().getDecorView(), states);
        return states;
    }

    private static void collect(View v, ArrayList<TextView> into) {
        // Only visible status views count, so rows of hidden tabs are left out.
        if (v.getId() == R.id.tv_status && v.isShown()) {
            into.add((TextView) v);
        }
        // Depth-first in child order, which for a vertical list runs top to bottom.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** Whether the shown list has rows and every one is in this state. */
    private static boolean listShows(Activity list, String status) {
        ArrayList<TextView> states = rowStates(list);
        for (TextView state : states) {
            if (!status.equals(state.getText().toString())) {
                return false;
            }
        }
        // An empty list gives false, so a wait on it does not pass before the rows load.
        return !states.isEmpty();
    }

    /** Picks the state's tab and opens the first order in it. */
    private Activity orderDetail(final Activity list, int tab, String status) throws Exception {
        click(list, tab);
        waitFor(() -> listShows(list, status));
        View row = rowStates(list).get(0);
        // Climbs from the status text to the clickable row that opens the detail.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        final Activity detail = open(list);
        // The detail is taken as ready once its title status has text.
        waitFor(() -> !text(detail, R.id.tv_title_status).isEmpty());
        return detail;
    }

    @Test
    public void purchaseOrdersListByStateAndChangeWithEachAction() throws Exception {
        JsonObject unpaid = unpaidOrder();
        // a price past a float's cents
        order(0).getAsJsonArray("items").get(0).getAsJsonObject().addProperty("sppPrice", "300000.01");
        final Activity list = purchaseOrders();
        // The two seeded orders and the unpaid copy make three rows, the unpaid one at the top.
        waitFor(() -> rowStates(list).size() == 3);
        assertEquals("待付款", rowStates(list).get(0).getText().toString());

        final Activity toPay = orderDetail(list, R.id.rb_wait_pay, "待付款");
        assertEquals("等待付款", text(toPay, R.id.tv_title_status));
        click(toPay, R.id.btn_left);
        waitFor(() -> clickText(dialog(), "确认"));
        waitFor(() -> "已关闭".equals(text(toPay, R.id.tv_title_status)));
        // Closing sets the copy's status to 1 in the seed.
        assertEquals("1", unpaid.get("orderStatus").getAsString());
        // closing turns the list to 已关闭 and loads it (twice): wait for those answers before switching tabs
        waitFor(() -> listShows(list, "已关闭") && noCallInFlight());

        final Activity toReceive = orderDetail(list, R.id.rb_wait_accept, "待收货");
        assertEquals("等待收货", text(toReceive, R.id.tv_title_status));
        // A float holds about seven significant digits, and near 300000 its step is 1/32, so
        // 300000.01 would come out as 300000.00. The exact cents show the price was not passed
        // through a float.
        waitFor(() -> shown(toReceive, "¥ 300000.01") != null);
        click(toReceive, R.id.btn_right);
        waitFor(() -> clickText(dialog(), "确认"));
        waitFor(() -> "已完成".equals(text(toReceive, R.id.tv_title_status)));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt sets order 0 to status 8.
        assertEquals("8", order(0).get("orderStatus").getAsString());
    }
}
