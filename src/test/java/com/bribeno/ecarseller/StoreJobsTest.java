/*
 * Robolectric tests of the Store tab and the screens it opens: QR codes, the share sheet, the
 * message center, addresses, coupons and help. Most tests call storeTab(), which signs in, stores
 * the main activity in the field main, and waits for the tab's first load. Other helpers, such as
 * open() and storeFragment(), read main and so need storeTab() to have run first. Each test drives
 * views by id, waits for the asynchronous answer, and compares the screen with the server's seed
 * JSON. Some tests also change that seed JSON or read it back to check what the app sent.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.rallera.cplibrary.widget.picker.widget.WheelView;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.base.BaseWebviewActivity;
import com.bribeno.ecarseller.model.ConfirmOrderBean;
import com.bribeno.ecarseller.standin.QrPicture;
import com.bribeno.ecarseller.stub.StubServer;
import com.bribeno.ecarseller.ui.activity.groupbooking.GBOrderActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.person.AddressEditActivity;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.person.CXXSQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.person.MDQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.person.MessageCenterActivity;
import com.bribeno.ecarseller.ui.activity.person.MessageDetailActivity;
import com.bribeno.ecarseller.ui.activity.person.MyBankActivity;
import com.bribeno.ecarseller.ui.activity.person.MyCouponActivity;
import com.bribeno.ecarseller.ui.activity.person.MyWalletActivity;
import com.bribeno.ecarseller.ui.activity.person.PersonAddressListActivity;
import com.bribeno.ecarseller.ui.activity.person.SettingActivity;
import com.bribeno.ecarseller.ui.activity.purchase.AgentBrandManageActivity;
import com.bribeno.ecarseller.ui.activity.purchase.ConfirmOrderActivity;
import com.bribeno.ecarseller.ui.fragment.PersonFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Store tab and the screens it opens (QR codes, sharing, messages, addresses, coupons, help). */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest extends AppTestSupport {

    /**
     * Set only by storeTab(). pickerModeSendsTheChosenAddressBackToTheOrder signs in without
     * storing it, so helpers that read main cannot be used there.
     */
    private MainActivity main;

    /** Signs in and opens the Store tab; returns the tab's view once its counters came from the server. */
    private View storeTab() throws Exception {
        // Kept in the field because open(), tab() and the coupon test's final check all look at
        // this same activity.
        main = signIn();
        main.findViewById(R.id.foot_person).performClick();
        // tab() != null is tested first, so the spinner lookup never runs on a missing view. The
        // spinner must also have stopped, which means the counters came back and not just that the
        // view exists.
        waitFor(() -> tab() != null && !((SwipeRefreshLayout) tab().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        return tab();
    }

    private PersonFragment storeFragment() {
        // Scans every fragment the main activity holds and returns the first PersonFragment. It is
        // null until the Store tab has been opened once.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonFragment) {
                return (PersonFragment) f;
            }
        }
        return null;
    }

    private View tab() {
        // Null both when no fragment is attached and when the fragment has not yet created its
        // view, so waits can poll it without throwing.
        return storeFragment() == null ? null : storeFragment().getView();
    }

    private static String text(View root, int id) {
        // A missing id throws NullPointerException, and a view that is not a TextView throws
        // ClassCastException, so a wrong id fails loudly rather than comparing against nothing.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a Store tab entry and opens the screen it starts. */
    private <T extends Activity> T open(View tab, int id) throws Exception {
        tab.findViewById(id).performClick();
        // peek leaves the intent queued, so follow(main) still receives the intent this click
        // produced.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main);
    }

    private static RecyclerView list(Activity activity) {
        // Overloaded at the end of the class for plain views, because the coupon pages are pager
        // children rather than activities.
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    /** The texts of the views with this id in the list's rows. */
    private static List<String> column(RecyclerView list, int id) {
        // Only rows that exist as children of the RecyclerView are read, in on-screen order. Rows
        // are created only by a layout pass, so callers lay the list out first.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Skips rows without the view and rows where it is GONE or INVISIBLE. For example,
            // only the default address contributes to the list read from tv_default, which gives
            // "[默认]".
            if (v != null && v.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    private static void layout(View view) {
        // Measures the list exactly 1080 px wide and at most 4000 px tall, then lays it out at the
        // measured height. This makes the adapter bind its rows as children, so column() and
        // getChildAt() can see them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private JsonObject store() {
        // Returns the live seed object, not a copy. Changes made to it here are what the server
        // answers on the next load, as the refresh test shows.
        return server.data().accountByPhone("13800000001").getAsJsonObject("store");
    }

    @Test
    public void storeTabShowsTheStoreAndRefreshesAfterAChange() throws Exception {
        View tab = storeTab();
        assertEquals("城东电动车行", text(tab, R.id.tv_name));
        assertEquals("3680.50", text(tab, R.id.tv_wallet_all));

        // Both the store name and the first wallet's balance are changed, so the reload has to
        // re-read both the store record and the wallet.
        store().addProperty("storeName", "城东电动车行二店");
        server.data().seed.getAsJsonArray("wallets").get(0).getAsJsonObject().addProperty("balance", "4000.00");
        // A pull on the list: the spinner turns and the fragment (its refresh listener) reloads.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab.findViewById(R.id.swipeRefreshLayout);
        // Turning the spinner on first gives the wait at the next step something to wait for.
        // Without it, !isRefreshing() would already be true and the assertions could read the old
        // text.
        swipe.setRefreshing(true);
        // setRefreshing(true) does not call the refresh listener, so onRefresh() is called
        // directly to start the reload a pull would start.
        storeFragment().onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("城东电动车行二店", text(tab, R.id.tv_name));
        assertEquals("4000.00", text(tab, R.id.tv_wallet_all));
    }

    @Test
    public void storeTabEntriesOpenTheirScreens() throws Exception {
        View tab = storeTab();
        // Pairs each clickable id with the activity class it must start. Two entries both lead to
        // the group-buy order list.
        Object[][] entries = {{R.id.iv_setting, SettingActivity.class}, {R.id.iv_msg, MessageCenterActivity.class},
                {R.id.tv_wallet_bill, BillListActivity.class}, {R.id.tv_order_total, GBOrderActivity.class},
                {R.id.tv_order3, GBOrderActivity.class}, {R.id.tv_tool_1, MDQRCodeActivity.class},
                {R.id.tv_tool_8, CXXSQRCodeActivity.class}, {R.id.tv_tool_2, MyWalletActivity.class},
                {R.id.tv_tool_9, MyBankActivity.class}, {R.id.tv_tool_3, PersonAddressListActivity.class},
                {R.id.tv_tool_4, MyCouponActivity.class}, {R.id.tv_brand, AgentBrandManageActivity.class},
                {R.id.tv_tool_5, BaseWebviewActivity.class}};
        for (Object[] entry : entries) {
            // Each click must queue exactly one intent for this iteration's check to compare the
            // right screen.
            tab.findViewById((Integer) entry[0]).performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            // getNextStartedActivity removes the intent. Otherwise the next iteration's peek would
            // find this stale intent and the wait would pass at once.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The customer-service entry looks the number up and asks before dialling.
        tab.findViewById(R.id.tv_tool_6).performClick();
        // Only a showing dialog is required here. No dialling intent is expected, because the
        // dialog appears before any call would be made.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private Bitmap shown(Activity activity) {
        // Returns null unless the ImageView is VISIBLE and holds a BitmapDrawable. Any other
        // drawable counts as nothing shown, so waiting for non-null waits for the decoded code.
        ImageView iv = (ImageView) activity.findViewById(R.id.iv);
        return iv.getVisibility() == View.VISIBLE && iv.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) iv.getDrawable()).getBitmap() : null;
    }

    @Test
    public void bothShopCodesShowTheQrImageOfThisShop() throws Exception {
        View tab = storeTab();
        // The store code screen comes first. Its refresh control must be GONE once the image has
        // loaded.
        MDQRCodeActivity store = open(tab, R.id.tv_tool_1);
        waitFor(() -> shown(store) != null);
        assertEquals(View.GONE, store.findViewById(R.id.iv_refresh).getVisibility());
        CXXSQRCodeActivity model = open(tab, R.id.tv_tool_8);
        waitFor(() -> shown(model) != null);
        // sameAs compares size, configuration and every pixel, so both screens must show the same
        // image.
        assertTrue(shown(store).sameAs(shown(model)));
        // The image is the one the server makes for this shop.
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "app/custom/pay/getQRcode").openConnection();
        // Writing a body makes HttpURLConnection send a POST, carrying the signed-in token as a
        // form field, as the app's own request does.
        call.setDoOutput(true);
        call.getOutputStream().write(("token=" + ((BaseApplication) store.getApplication()).getToken()).getBytes("UTF-8"));
        JsonObject reply = new JsonParser().parse(new String(readAll(call.getInputStream()), "UTF-8")).getAsJsonObject();
        // The reply's data.qrCode is Base64 text of an image. It is decoded to bytes and then to a
        // Bitmap for the pixel comparison.
        byte[] png = Base64.decode(reply.getAsJsonObject("data").get("qrCode").getAsString(), Base64.DEFAULT);
        assertTrue(shown(store).sameAs(BitmapFactory.decodeByteArray(png, 0, png.length)));
        // The code must carry the store-payment link for storeId 2001, the same store id the
        // address helper filters on.
        assertEquals(server.baseUrl() + "app/custom/pay/storePay?storeId=2001", QrPicture.text(shown(store)));
        // The store code's link opens the collection records.
        store.findViewById(R.id.tv_record).performClick();
        // The records link lives on the QR screen, so the intent is read from store, not from
        // main.
        assertEquals(BillListActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeCodeOffersARefreshWhenTheServerRefuses() throws Exception {
        View tab = storeTab();
        // A one-element array lets the lambda count calls, since captured locals must be
        // effectively final.
        final int[] calls = {0};
        // The route is replaced only after the tab has loaded, so only the QR screen's requests
        // get the failure answer.
        server.route("app/custom/pay/getQRcode", request -> {
            calls[0]++;
            return StubServer.fail("二维码生成失败");
        });
        MDQRCodeActivity store = open(tab, R.id.tv_tool_1);
        waitFor(() -> "获取失败，请点击刷新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, store.findViewById(R.id.iv_refresh).getVisibility());
        // After a refusal the screen shows no bitmap, while the refresh control becomes VISIBLE.
        assertNull(shown(store));

        store.findViewById(R.id.ll_qr_refresh).performClick();
        // One call comes from opening the screen and the second from the refresh tap, so reaching
        // 2 shows that the tap asked again.
        waitFor(() -> calls[0] == 2);
    }

    private Dialog shareSheet(View tab) throws Exception {
        // The previous latest dialog is remembered, so the wait needs a new sheet. An earlier
        // sheet still counted as latest would otherwise satisfy it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        tab.findViewById(R.id.tv_tool_7).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shareSheetSendsThroughWeChatAndQqOrCopiesTheLink() throws Exception {
        View tab = storeTab();
        Dialog sheet = shareSheet(tab);
        // The first sharing target reports that its app is missing under Robolectric. The sheet
        // must also close after the tap.
        sheet.findViewById(R.id.ll_friends).performClick();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        Dialog circle = shareSheet(tab);
        // Counting toasts instead of reading their text accepts whatever message this target
        // shows. Taking the count after the sheet opened keeps earlier toasts out of it.
        int shown = ShadowToast.shownToastCount(); // answers to other tabs may toast while the sheet opens
        circle.findViewById(R.id.ll_fcircle).performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());

        // Each option is tried on a fresh sheet, because a tapped option may close the sheet it
        // belongs to.
        shareSheet(tab).findViewById(R.id.ll_qq).performClick();
        assertEquals("QQ分享暂不支持", ShadowToast.getTextOfLatestToast());

        shareSheet(tab).findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link option puts the server's download address into the clipboard's primary clip as
        // its first item.
        assertEquals(server.baseUrl() + "app/download", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private ActivityController<MessageCenterActivity> messages(View tab) throws Exception {
        tab.findViewById(R.id.iv_msg).performClick();
        // The intent is taken and removed from main's queue. The center is then built through a
        // controller, so tests can later drive it through pause, stop and resume.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<MessageCenterActivity> c = Robolectric.buildActivity(MessageCenterActivity.class, next).setup();
        // The seed holds three message categories, so three rows mean the category list has
        // arrived.
        waitFor(() -> list(c.get()).getChildCount() == 3);
        return c;
    }

    /** Category title to the unread badge it shows ("" when none). */
    private static List<String> badges(MessageCenterActivity center) {
        RecyclerView rows = list(center);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are read in child order, so the result follows the on-screen order. Example:
            // "[系统通知:, 订单消息:2, 钱包消息:1]" means the first category shows no badge.
            View row = rows.getChildAt(i);
            View badge = row.findViewById(R.id.tvUnreadCount);
            found.add(text(row, R.id.tv_title) + ":" + (badge.getVisibility() == View.VISIBLE ? ((TextView) badge).getText() : ""));
        }
        return found;
    }

    @Test
    public void readingACategoryShowsItsMessagesAndClearsItsBadge() throws Exception {
        ActivityController<MessageCenterActivity> c = messages(storeTab());
        MessageCenterActivity center = c.get();
        assertEquals("[系统通知:, 订单消息:2, 钱包消息:1]", badges(center).toString());

        // The second category row is opened through its content area. The delete button sits in
        // the same row.
        list(center).getChildAt(1).findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        RecyclerView rows = (RecyclerView) detail.findViewById(R.id.pullload_recyclerView);
        // The layout runs inside the wait, because the messages arrive after the screen opens and
        // rows are bound only by a layout pass. Each poll lays out again.
        waitFor(() -> {
            layout(rows);
            return column(rows, R.id.tv_content).size() == 2;
        });
        assertEquals("订单消息", text(detail, R.id.fragment_title_layout_text));
        List<String> shown = column(rows, R.id.tv_content);
        // The messages are sorted before comparing, because only their set is checked, not the
        // server's order.
        java.util.Collections.sort(shown);
        assertEquals("[您有一笔新的销售订单，请及时处理。, 订单 XS202405010001 已完成支付。]", shown.toString());

        // Cycles the center from paused back to resumed, as when the detail screen is closed. Only
        // after this must the opened category's badge be gone.
        c.pause().stop().restart().start().resume();
        waitFor(() -> badges(center).toString().equals("[系统通知:, 订单消息:, 钱包消息:1]"));
    }

    @Test
    public void markAllReadAndDeleteChangeTheCategories() throws Exception {
        ActivityController<MessageCenterActivity> c = messages(storeTab());
        MessageCenterActivity center = c.get();
        // The title-bar action marks every category read, so all three badges must clear while the
        // rows stay.
        center.findViewById(R.id.tv_right).performClick();
        waitFor(() -> badges(center).toString().equals("[系统通知:, 订单消息:, 钱包消息:]"));

        // Deletes the third category row. Two rows remain, and the badges of those two are
        // unchanged.
        list(center).getChildAt(2).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list(center).getChildCount() == 2);
        assertEquals("分类消息删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[系统通知:, 订单消息:]", badges(center).toString());
    }

    /** Picks province, city and county by their places in the area picker and confirms. */
    private static void pickArea(AddressEditActivity edit, int province, int city, int county) throws Exception {
        edit.findViewById(R.id.tv_content_address).performClick();
        // The picker is the latest dialog right after the tap. No wait stands between the tap and
        // the lookup.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are collected in view-tree order, and the first three are taken as province, city
        // and county. A different wheel order in the layout would set the wrong wheel.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setCurrentItem(province);
        wheels.get(1).setCurrentItem(city);
        wheels.get(2).setCurrentItem(county);
        // Fails the test if clickText reports that no view with the confirm text was clicked.
        assertTrue(clickText(picker, "确定"));
        waitFor(() -> true);
    }

    private static void collectWheels(View v, List<WheelView> into) {
        // Stops at a WheelView without looking inside it, and descends through every ViewGroup.
        // Any other view adds nothing.
        if (v instanceof WheelView) {
            into.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /**
     * Sets only the three text fields. The area is chosen separately through pickArea().
     */
    private static void fill(AddressEditActivity edit, String name, String phone, String detail) {
        ((EditText) edit.findViewById(R.id.et_content_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_content_phone)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_content_address_detail)).setText(detail);
    }

    private List<JsonObject> addresses() {
        List<JsonObject> mine = new ArrayList<>();
        // Reads the server's live address list and keeps those whose storeId is "2001".
        // getAsString also turns a numeric 2001 into that text.
        for (JsonElement e : server.data().seed.getAsJsonArray("addresses")) {
            if ("2001".equals(e.getAsJsonObject().get("storeId").getAsString())) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() throws Exception {
        View tab = storeTab();
        tab.findViewById(R.id.tv_tool_3).performClick();
        // Built through a controller, so the list can be cycled back to resumed after the edit
        // screen finishes, which is when it reloads.
        ActivityController<PersonAddressListActivity> c = Robolectric.buildActivity(PersonAddressListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        PersonAddressListActivity addressList = c.get();
        // The signed-in store starts with two addresses.
        waitFor(() -> list(addressList).getChildCount() == 2);

        addressList.findViewById(R.id.tv_right).performClick();
        AddressEditActivity edit = follow(addressList);
        fill(edit, "王会计", "13700000022", "长江路8号");
        // All three text fields are filled, but the button stays disabled because no area has been
        // picked yet.
        assertFalse(edit.findViewById(R.id.btn).isEnabled());
        // Positions 3, 1, 0 of the three wheels give the area shown in the next assertion.
        pickArea(edit, 3, 1, 0);
        assertEquals("江苏省 苏州市 姑苏区", text(edit, R.id.tv_content_address));
        edit.findViewById(R.id.cb).performClick();
        edit.findViewById(R.id.btn).performClick();
        waitFor(() -> "地址添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());

        c.pause().stop().restart().start().resume();
        waitFor(() -> list(addressList).getChildCount() == 3);
        layout(list(addressList));
        // After the reload there are three rows, with the new address first.
        assertEquals("[王会计, 张店长, 李师傅]", column(list(addressList), R.id.tv_userName).toString());
        // Exactly one row shows the default tag, so the new default replaced the old one.
        assertEquals("[默认]", column(list(addressList), R.id.tv_default).toString());
        // The row's address is the picked area followed by the detail text, joined by a space.
        assertEquals("江苏省 苏州市 姑苏区 长江路8号", text(list(addressList).getChildAt(0), R.id.tv_address));

        // The edit screen's title-bar action deletes the address it shows.
        list(addressList).getChildAt(2).findViewById(R.id.ll_edit_address).performClick();
        // The third row opens its address in the edit screen, prefilled with that address's
        // consignee.
        AddressEditActivity second = follow(addressList);
        assertEquals("李师傅", ((EditText) second.findViewById(R.id.et_content_name)).getText().toString());
        // On the edit screen the title-bar action deletes the address it shows.
        second.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list for this store goes from three back to two.
        assertEquals(2, addresses().size());
        c.pause().stop().restart().start().resume();
        waitFor(() -> list(addressList).getChildCount() == 2);
    }

    @Test
    public void addressFormRefusesAMissingConsigneeAndAWrongPhone() throws Exception {
        View tab = storeTab();
        // open() is enough here, because this list is not resumed later.
        PersonAddressListActivity addressList = open(tab, R.id.tv_tool_3);
        addressList.findViewById(R.id.tv_right).performClick();
        AddressEditActivity edit = follow(addressList);
        // The area is picked first, so the disabled button below comes from the text fields alone.
        pickArea(edit, 0, 0, 0);
        // A consignee of only spaces keeps the button disabled, just as an empty one would.
        fill(edit, "  ", "13700000022", "长安街1号");
        assertFalse(edit.findViewById(R.id.btn).isEnabled());
        // Ten digits keep it disabled. Eleven digits enable it, whatever the digits are.
        fill(edit, "赵师傅", "1370000002", "长安街1号");
        assertFalse(edit.findViewById(R.id.btn).isEnabled());

        // Eleven digits pass the screen; the server refuses what is not a mobile number.
        fill(edit, "赵师傅", "23800000000", "长安街1号");
        assertTrue(edit.findViewById(R.id.btn).isEnabled());
        edit.findViewById(R.id.btn).performClick();
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the number, so the screen stays open and no address is added.
        assertFalse(edit.isFinishing());
        assertEquals(2, addresses().size());
    }

    @Test
    public void pickerModeSendsTheChosenAddressBackToTheOrder() throws Exception {
        // Only signs in, without opening the Store tab, so the field main is not set in this test.
        signIn();
        ConfirmOrderBean bean = new ConfirmOrderBean();
        // An amount of "0" and an empty supplier list are enough for the order screen to open and
        // load the default address.
        bean.setAmount("0");
        bean.setList(new ArrayList<ConfirmOrderBean.SupplierBean>());
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent().putExtra("confirmOrderBean", bean)).setup().get();
        waitFor(() -> "张店长".equals(text(order, R.id.tv_consignee)));

        // The body is empty on purpose: each call removes one queued intent until none is left, so
        // the next started intent can only come from the clicks below.
        while (shadowOf(order).getNextStartedActivity() != null) {
            // the location permission request of the order screen
        }
        View header = order.findViewById(R.id.tv_consignee);
        // Climbs from the consignee text through its parents and clicks each one until one starts
        // a screen. It stops at the root, where the parent is not a View.
        while (shadowOf(order).peekNextStartedActivity() == null && header.getParent() instanceof View) {
            header = (View) header.getParent();
            header.performClick();
        }
        Intent next = shadowOf(order).getNextStartedActivity();
        // The extra page=1 opens the address list in picking mode. If the extra were missing, this
        // would read 0.
        assertEquals(1, next.getIntExtra("page", 0));
        PersonAddressListActivity picker = Robolectric.buildActivity(PersonAddressListActivity.class, next).setup().get();
        waitFor(() -> list(picker).getChildCount() == 2);
        layout(list(picker));
        // In picking mode exactly one row shows the selected mark, and it is the default address.
        assertEquals("[✓]", column(list(picker), R.id.iv_selected).toString());

        // No activity result is delivered by the test. The order screen is read right after the
        // tap.
        list(picker).getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("李师傅", text(order, R.id.tv_consignee));
        assertEquals("浙江省杭州市拱墅区莫干山路50号仓库", text(order, R.id.tv_address));
    }

    @Test
    public void couponTabsShowThisShopsCouponsByState() throws Exception {
        View tab = storeTab();
        MyCouponActivity coupons = open(tab, R.id.tv_tool_4);
        ViewGroup pager = (ViewGroup) coupons.findViewById(R.id.view_pager);
        // Waits for both pages, one usable coupon on the first and two unusable ones on the
        // second. Each page's list is read separately.
        waitFor(() -> pager.getChildCount() == 2 && list(pager.getChildAt(0)).getChildCount() == 1
                && list(pager.getChildAt(1)).getChildCount() == 2);
        RecyclerView usable = list(pager.getChildAt(0));
        RecyclerView unusable = list(pager.getChildAt(1));
        assertEquals("[拼团尾款立减券]", column(usable, R.id.tv_coupon_title).toString());
        assertEquals("[立即使用]", column(usable, R.id.btn_use).toString());
        assertEquals("[新店开业满减券, 春季促销券]", column(unusable, R.id.tv_coupon_title).toString());
        // Each unusable coupon's button shows the expired state, not the use action.
        assertEquals("[已过期, 已过期]", column(unusable, R.id.btn_use).toString());

        // An unusable coupon's button does nothing; "use now" goes to the group-buy tab.
        unusable.getChildAt(0).findViewById(R.id.btn_use).performClick();
        // The expired coupon's button leaves the screen open.
        assertFalse(coupons.isFinishing());
        usable.getChildAt(0).findViewById(R.id.btn_use).performClick();
        assertTrue(coupons.isFinishing());
        // The use action closes the coupon screen and switches main to the group-buy tab.
        waitFor(() -> ((RadioButton) main.findViewById(R.id.foot_pintuan)).isChecked());
    }

    private static RecyclerView list(View page) {
        // Same lookup as list(Activity), for the pager's page views.
        return (RecyclerView) page.findViewById(R.id.recyclerView);
    }

    @Test
    public void helpOpensTheServedHelpPageWithItsTitle() throws Exception {
        View tab = storeTab();
        BaseWebviewActivity web = open(tab, R.id.tv_tool_5);
        assertEquals("帮助中心", text(web, R.id.fragment_title_layout_text));
        // The shadow WebView records the last URL passed to loadUrl, so no page is actually
        // rendered.
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "app/custom/apphelp/index", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The same URL is fetched directly, to check that the server really serves the page.
        assertEquals(200, page.getResponseCode());
        InputStream in = page.getInputStream();
        String html = new String(readAll(in), "UTF-8");
        assertTrue(html.contains("帮助中心"));
        // A volume key is passed to onKeyDown. Only the back key should close the page.
        web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(web.isFinishing()); // a key other than back keeps the page
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // Reads 4096-byte chunks until read returns -1 at the end of the stream. With a non-empty
        // buffer, read never returns 0, so the loop stops only at the end.
        for (int n; (n = in.read(chunk)) > 0; ) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
