/*
 * Robolectric tests that drive the vehicle-code list, the service-set purchase and the pre-record
 * form through their screens, then check what the UI shows and what the server's seed data holds
 * afterwards. Helpers turn the code list into "code|button" strings, find a row's button by its
 * code, and look up entries in the seed's "erpCodes" and "erpCodeOrders" arrays. The form tests
 * run in a fixed order: open the screen, answer the scanner's result intent, pick options from
 * dialogs, then submit and confirm. The row helpers read only child views the RecyclerView has
 * laid out, which is why the class asks for a tall screen.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.ERPCollectQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.erp.ERPPayTypeActivity;
import com.bribeno.ecarseller.ui.activity.erp.ERPServiceBuyActivity;
import com.bribeno.ecarseller.ui.activity.erp.ErpOutOrderListActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.sale.apply.PreRecordedActivity;
import com.bribeno.ecarseller.util.DialogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle codes and service sets, and pre-recording a vehicle from a certificate scan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp") // a tall screen, so that the whole code list is laid out
public class ErpCodeJobsTest extends AppTestSupport {

    // ---- helpers ----

    /** The code list as the seller reads it: "code|button" per row ("-" when the row has no button). */
    private static List<String> rows(Activity list) {
        // Only attached child views are read, so a row outside the laid-out height is missing from
        // the result. For example, a row showing "整车编码：AM2024050200021" with a visible button
        // "购买,查看二维码" becomes "AM2024050200021|购买,查看二维码".
        RecyclerView rv = list.findViewById(R.id.pullload_recyclerView);
        List<String> out = new ArrayList<>();
        // an empty list shows a state view in place of the rows
        if (!rv.isShown()) {
            return out;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView num = rv.getChildAt(i).findViewById(R.id.tv_num);
            TextView btn = rv.getChildAt(i).findViewById(R.id.tv_btn);
            // Children without tv_num, such as a footer, are skipped and add nothing.
            if (num != null) {
                out.add(num.getText().toString().replace("整车编码：", "") + "|"
                        + (btn.getVisibility() == View.VISIBLE ? btn.getText() : "-"));
            }
        }
        return out;
    }

    /**
     * Matches with endsWith, so the bare code finds text that still carries the "整车编码：" prefix,
     * and the first laid-out match wins. When no row matches, the AssertionError fails the test at
     * once.
     */
    private static View button(Activity list, String code) {
        RecyclerView rv = list.findViewById(R.id.pullload_recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView num = rv.getChildAt(i).findViewById(R.id.tv_num);
            if (num != null && num.getText().toString().endsWith(code)) {
                return rv.getChildAt(i).findViewById(R.id.tv_btn);
            }
        }
        throw new AssertionError("no row " + code);
    }

    /** Opens the code list as the app does (startActivity3) and waits for its rows. */
    private Activity codeList(MainActivity main, int rows) throws Exception {
        // Waiting for an exact row count makes sure the server's answer has been bound before any
        // test reads the rows.
        main.startActivity3(ErpOutOrderListActivity.class);
        final Activity list = follow(main);
        waitFor(() -> rows(list).size() == rows);
        return list;
    }

    /**
     * Setting the text and then firing IME_ACTION_SEARCH does what the keyboard's search key would
     * do. An empty keyword brings back the full list.
     */
    private static void search(Activity list, String keyword) {
        EditText box = list.findViewById(R.id.et_search_2);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Confirms the pay screen with WeChat or Alipay (the button refuses taps within a second of the last). */
    private static void pay(Activity pay, int channel) throws Exception {
        // The channel radio is picked first. lastClickTime is reset to 0 so that the one-second
        // guard on tv_sure accepts this tap even when it comes right after the previous one.
        waitFor(() -> true);
        pay.findViewById(channel).performClick();
        DialogHelper.lastClickTime = 0;
        pay.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Returns the array held in the server's seed, so reads made after an action see the orders
     * and codes that the action wrote.
     */
    private JsonArray list(String key) {
        return server.data().seed.getAsJsonArray(key);
    }

    /**
     * A linear search by "code" that returns null when no seed entry has it.
     */
    private JsonObject code(String code) {
        for (int i = 0; i < list("erpCodes").size(); i++) {
            JsonObject o = list("erpCodes").get(i).getAsJsonObject();
            if (code.equals(o.get("code").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * True only while the dialog is still showing and at least one view in its window contains the
     * text. findViewsWithText matches text that contains the string, ignoring case.
     */
    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return dialog.isShowing() && !found.isEmpty();
    }

    /**
     * Takes the first laid-out row whose tv_left starts with the title, so a title followed by
     * extra marks still matches.
     */
    private static View formRow(Activity form, String title) {
        RecyclerView list = form.findViewById(R.id.rl_txt);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView left = list.getChildAt(i).findViewById(R.id.tv_left);
            if (left != null && left.getText().toString().startsWith(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String value(Activity form, String title) {
        return ((EditText) formRow(form, title).findViewById(R.id.tv_right)).getText().toString();
    }

    /**
     * Tapping the row's value opens a chooser dialog, and the wait ends once the option's text has
     * been found and clicked in the latest dialog.
     */
    private static void choose(Activity form, String title, String option) throws Exception {
        formRow(form, title).findViewById(R.id.tv_right).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), option));
    }

    /** Opens the pre-record form (ERP shop) from its start intent. */
    private Activity preRecord(MainActivity main) throws Exception {
        PreRecordedActivity.start(main, true);
        return follow(main);
    }

    /** Taps 扫码录入 and answers the scanner with what it read. */
    private static void scan(Activity form, String read) throws Exception {
        // rb_all starts the scanner for a result. The scanner's own intent is answered with a
        // "codedContent" extra, so an empty read exercises the screen's failure path.
        waitFor(() -> true);
        form.findViewById(R.id.rb_all).performClick();
        Intent scanner = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", read));
    }

    /** Submits the form and confirms 确定提交吗？. */
    private static void submit(Activity form) throws Exception {
        // The first click sends btn_ok. The wait then clicks 确定 in the confirmation dialog that
        // the click brings up.
        waitFor(() -> true);
        form.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
    }

    // ---- vehicle codes and service sets ----

    @Test
    public void codeListShowsABoughtCodesQrAndAnAlipayPurchaseLeavesTheCodeUnbought() throws Exception {
        // The seed holds four codes, and they are listed in this order with their button texts.
        Activity list = codeList(signIn(), 4);
        assertEquals(Arrays.asList("AM2024060400041|统一收银,查看二维码", "LYD2024050300031|统一收银,查看二维码",
                "AM2024050200021|购买,查看二维码", "LYD2024060100001|查看二维码"), rows(list));

        // The QR-only button brings up a dialog naming its code, and 确定 dismisses it before the
        // next tap.
        button(list, "LYD2024060100001").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog(), "LYD2024060100001"));
        assertTrue(clickText(ShadowDialog.getLatestDialog(), "确定"));

        // Buying fetches the price of one code, then the pay screen; Alipay's stand-in answers unpaid.
        button(list, "AM2024050200021").performClick();
        // The purchase screen shows the price of a single code, ￥30.00.
        Activity pay = follow(list);
        assertEquals("￥30.00", text(pay, R.id.tv_money));
        pay(pay, R.id.rb_ali);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment still leaves one order, storing the VIN, the channel "alipay", the
        // amount with two decimals and payStatus "0". The code keeps btnType "2", and the pay
        // screen stays open.
        JsonObject order = list("erpCodeOrders").get(0).getAsJsonObject();
        assertEquals("AM2024050200021 alipay 30.00 0", order.get("vin").getAsString() + " " + order.get("payChannel").getAsString()
                + " " + order.get("amount").getAsString() + " " + order.get("payStatus").getAsString());
        assertEquals("2", code("AM2024050200021").get("btnType").getAsString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void searchNarrowsTheCodeList() throws Exception {
        Activity list = codeList(signIn(), 4);
        // The lowercase keyword "lyd" matches the uppercase LYD codes, so the search ignores case
        // here. "XYZ" matches nothing, and the list then shows its empty view, so rows() returns
        // an empty list.
        search(list, "lyd");
        waitFor(() -> rows(list).size() == 2);
        assertEquals(Arrays.asList("LYD2024050300031|统一收银,查看二维码", "LYD2024060100001|查看二维码"), rows(list));
        search(list, "XYZ");
        waitFor(() -> rows(list).isEmpty());
        search(list, "");
        waitFor(() -> rows(list).size() == 4);
    }

    @Test
    public void theCashierRowShowsTheCollectionQrForTheSetAmountOrAsksForOne() throws Exception {
        Activity list = codeList(signIn(), 4);
        // This cashier row already has an amount set, so it opens the collection QR screen
        // directly at ￥2599.00 and waits for the QR image.
        button(list, "LYD2024050300031").performClick();
        Activity collect = follow(list);
        assertTrue(collect instanceof ERPCollectQRCodeActivity);
        assertEquals("￥2599.00", text(collect, R.id.tv_amount));
        waitFor(() -> ((ImageView) collect.findViewById(R.id.iv_qrcode)).getDrawable() != null);

        // A code with no amount yet: the seller types one first.
        button(list, "AM2024060400041").performClick();
        // AM2024060400041 has no amount, so it opens an amount screen instead. An empty amount is
        // refused with a toast, while 1500 opens the QR screen showing that amount.
        Activity amount = follow(list);
        assertEquals("", text(amount, R.id.et_amount));
        amount.findViewById(R.id.btn).performClick();
        assertEquals("请输入正确的收款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) amount.findViewById(R.id.et_amount)).setText("1500");
        amount.findViewById(R.id.btn).performClick();
        Activity qr = follow(amount);
        assertEquals("整车编码：AM2024060400041 ￥1500", text(qr, R.id.tv_code) + " " + text(qr, R.id.tv_amount));
        waitFor(() -> ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable() != null);
    }

    @Test
    public void serviceSetsAreBoughtOnlyThroughWeChatOrAlipayAndStayUnpaid() throws Exception {
        MainActivity main = signIn();
        // With buy type "1" the screen loads two sets. The first is preselected (￥198.0), and
        // tapping the second changes the total to ￥398.0, which the pay screen carries over.
        ERPServiceBuyActivity.startWithBuyType(main, "1");
        Activity buy = follow(main);
        LinearLayout sets = buy.findViewById(R.id.ll_choice);
        waitFor(() -> sets.getChildCount() == 2);
        assertEquals("￥198.0", text(buy, R.id.tv_all_money));
        sets.getChildAt(1).performClick();
        assertEquals("￥398.0", text(buy, R.id.tv_all_money));
        waitFor(() -> true);
        buy.findViewById(R.id.tv_pay).performClick();
        Activity pay = follow(buy);
        assertTrue(pay instanceof ERPPayTypeActivity);
        assertEquals("￥398.0", text(pay, R.id.tv_money));

        // The served WeChat SDK finds no WeChat here: no order is made.
        pay(pay, R.id.rb_wechat);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list("erpCodeOrders").size());

        // The order records buyType "1", setId "12", the total with two decimals and payStatus
        // "0". The buy screen stays open.
        pay(pay, R.id.rb_ali);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = list("erpCodeOrders").get(0).getAsJsonObject();
        assertEquals("1 12 398.00 0", order.get("buyType").getAsString() + " " + order.get("setId").getAsString()
                + " " + order.get("amount").getAsString() + " " + order.get("payStatus").getAsString());
        assertFalse(buy.isFinishing());
    }

    // ---- pre-record a vehicle from a certificate scan ----

    @Test
    public void preRecordFillsTheFormFromACertificateScanAndTheCodeListShowsTheVehicle() throws Exception {
        // Scanning HGZ2024060100002 fills brand, VIN, model, colour and motor code, and the wait
        // on the brand ensures the server's answer has arrived.
        Activity form = preRecord(signIn());
        assertEquals("车辆信息录入", text(form, R.id.fragment_title_layout_text));
        scan(form, "HGZ2024060100002");
        waitFor(() -> "雅迪".equals(value(form, "车辆品牌")));
        assertEquals("LYD2024060100002 DE2 白色 DJ20240601002", value(form, "整车编码") + " " + value(form, "车辆型号")
                + " " + value(form, "车辆颜色") + " " + value(form, "电机编码"));
        choose(form, "使用性质", "非营运");
        choose(form, "车辆用途", "自用");
        submit(form);
        // After the submit succeeds, a dialog offers 跳转, and tapping it opens the code list. The
        // list now has five rows with the new code first, and its seed entry carries the
        // certificate's brand, model and company.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "跳转"));

        Activity list = follow(form);
        waitFor(() -> rows(list).size() == 5);
        assertEquals("LYD2024060100002|购买,查看二维码", rows(list).get(0));
        assertEquals("雅迪 DE2 雅迪科技集团有限公司", code("LYD2024060100002").get("brand").getAsString() + " "
                + code("LYD2024060100002").get("model").getAsString() + " " + code("LYD2024060100002").get("company").getAsString());
    }

    @Test
    public void aScanMustReadAKnownCertificate() throws Exception {
        Activity form = preRecord(signIn());
        // An empty read is refused at once with a toast, before any server call. An unknown
        // certificate is refused only after the lookup, and the VIN field stays empty.
        scan(form, "");
        assertEquals("扫描失败，请重新扫描", ShadowToast.getTextOfLatestToast());
        scan(form, "HGZ2099010100009");
        waitFor(() -> "未查询到合格证信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", value(form, "整车编码"));
    }

    @Test
    public void preRecordNeedsEveryFieldAndRefusesAVehicleAlreadyRecorded() throws Exception {
        Activity form = preRecord(signIn());
        // HGZ2024060100001 resolves to LYD2024060100001, a code already in the seed.
        scan(form, "HGZ2024060100001");
        waitFor(() -> "LYD2024060100001".equals(value(form, "整车编码")));
        waitFor(() -> true);
        // Before 使用性质 and 车辆用途 are chosen, btn_ok is refused with 请完善信息, and no confirmation
        // dialog appears.
        form.findViewById(R.id.btn_ok).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        choose(form, "使用性质", "非营运");
        choose(form, "车辆用途", "自用");
        submit(form);
        // The server refuses the duplicate, so erpCodes keeps its four entries and the form stays
        // open.
        waitFor(() -> "该车辆已录入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, list("erpCodes").size());
        assertFalse(form.isFinishing());
    }
}
