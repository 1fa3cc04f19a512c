/*
 * Robolectric tests for the registration-entry screen (scan a QR, pick usage and purpose, pay from
 * a dialog), for the pay-success page's plate poll, and for the plate-number request form and its
 * records. The entry screen is opened through its launch method and the request form through a
 * plain Intent. The helpers wait before each click, pick dialog options, wait for a toast's exact
 * text, and read the seed arrays "erpRegRecords", "erpRegPlateQuota" and "erpRegPlateRequests" to
 * check what the server stored. Each entry test keeps the same order: scan, choose usage and
 * purpose, tap btn_ok, then choose a payment channel.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.jx.PlateNoApplyActivity;
import com.bribeno.ecarseller.ui.activity.erp.tl.ERPEnteringRegisterActivity;
import com.bribeno.ecarseller.ui.activity.erp.tl.ERPPaySuccessActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registration entry with payment, and plate-number requests (screens nothing in the app starts). */
@RunWith(RobolectricTestRunner.class)
public class ErpRegisterPlateJobsTest extends AppTestSupport {

    /** The entry screen as its own launch() opens it, for the signed-in seller. */
    private ERPEnteringRegisterActivity entry() throws Exception {
        MainActivity main = signIn();
        ERPEnteringRegisterActivity.launch(main);
        return follow(main);
    }

    /** Taps the scan link and answers the scanner with the code's text. */
    private static void scan(Activity entry, String code) throws Exception {
        // On this screen the scanner is started from iv_ScanInput, and its intent is answered with
        // a "codedContent" extra.
        tap(entry, R.id.iv_ScanInput);
        Intent scanner = shadowOf(entry).getNextStartedActivityForResult().intent;
        shadowOf(entry).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
    }

    private static void tap(Activity screen, int id) throws Exception {
        waitFor(() -> true); // lets the previous click's re-enable run
        screen.findViewById(id).performClick();
    }

    private static void choose(Activity screen, int id, String option) throws Exception {
        tap(screen, id);
        // Opens the chooser with a tap and waits until the option's text has been clicked in the
        // latest dialog.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), option));
    }

    private static void toast(String text) throws Exception {
        // Waits until the latest toast has exactly this text.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rows the list holds (its adapter also shows a load-more footer). */
    private static int rows(RecyclerView list) {
        // getData() counts the records loaded and leaves the footer out. The cast assumes the list
        // is backed by a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Finds a registration by yeCodeId and returns null when there is none, which the refusal
     * tests use to prove nothing was created.
     */
    private JsonObject record(String yeCodeId) {
        for (JsonElement e : server.data().seed.getAsJsonArray("erpRegRecords")) {
            if (yeCodeId.equals(e.getAsJsonObject().get("yeCodeId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The first quota entry, whose "remain" the request tests compare before and after.
     */
    private JsonObject quota() {
        return server.data().seed.getAsJsonArray("erpRegPlateQuota").get(0).getAsJsonObject();
    }

    @Test
    public void scanFillsFormAlipayStaysUnpaidAndRecordsListPaidRegistrations() throws Exception {
        ERPEnteringRegisterActivity entry = entry();
        // This scan fills the VIN into fbl_5, the seller's name into et_seller_phone and the
        // certificate type. It also lists two items in rv.
        scan(entry, "TL3407000101");
        waitFor(() -> "LYD2T5GK1N1000101".equals(text(entry, R.id.fbl_5)));
        assertEquals("王先生", text(entry, R.id.et_seller_phone));
        assertEquals("居民身份证", text(entry, R.id.etContentCertType));
        assertEquals(2, ((RecyclerView) entry.findViewById(R.id.rv)).getAdapter().getItemCount());

        choose(entry, R.id.tv_content_function, "非营运");
        choose(entry, R.id.tv_content_car_use, "快递");
        // The payment dialog appears only after both choices are made. Paying with Alipay fails,
        // yet it still creates record 9101.
        tap(entry, R.id.btn_ok);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "支付宝支付"));
        toast("支付失败");
        JsonObject order = record("9101");
        // The choices are stored as codes: 快递 becomes clyt "2" and 非营运 becomes syxz "A". payStatus
        // stays "0".
        assertEquals("0", order.get("payStatus").getAsString());
        assertEquals("2", order.get("clyt").getAsString());
        assertEquals("A", order.get("syxz").getAsString());

        // The records screen shows one row, the seed's paid registration TL3407000090, and not the
        // unpaid order just made.
        tap(entry, R.id.tv_scan);
        Activity records = follow(entry);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.pullload_recyclerView);
        waitFor(() -> rows(list) == 1);
        assertEquals("整车编码：TL3407000090\n号牌类型：新国标电动自行车",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void successPagePollsUntilThePaidRegistrationHasAPlate() throws Exception {
        ERPEnteringRegisterActivity entry = entry();
        scan(entry, "TL3407000102");
        waitFor(() -> "LAD3T6HK2N2000102".equals(text(entry, R.id.fbl_5)));
        choose(entry, R.id.tv_content_function, "租赁");
        choose(entry, R.id.tv_content_car_use, "外卖");
        tap(entry, R.id.btn_ok);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "支付宝支付"));
        toast("支付失败");

        // what the code opens once a payment succeeds; an unpaid order gets no plate
        ERPPaySuccessActivity.start(entry, entry.yeCode);
        ERPPaySuccessActivity unpaid = follow(entry);
        ERPPaySuccessActivity.start(unpaid, "9090"); // the seed's paid registration
        Activity paid = follow(unpaid);
        waitFor(() -> "车牌号码：皖G00908".equals(text(paid, R.id.tv_pay_time)));
        // the unpaid page's poll was answered first, with no plate
        assertEquals("号牌生成中...", text(unpaid, R.id.tv_pay_time));
        assertEquals("0", record(entry.yeCode).get("payStatus").getAsString());
    }

    @Test
    public void scanRefusalsAndTheFormsOwnChecks() throws Exception {
        ERPEnteringRegisterActivity entry = entry();
        // Three scan refusals come in turn: an unknown code, a vehicle whose registration is
        // already complete, and an empty read. The VIN field stays empty after them.
        scan(entry, "TL0000000000");
        toast("未查询到该二维码信息");
        scan(entry, "TL3407000090");
        toast("该车辆已完成注册登记");
        scan(entry, "");
        toast("扫描失败，请重新扫描");
        assertEquals("", text(entry, R.id.fbl_5));

        // The form checks come in this order: usage, then purpose, then the scanned data. Each one
        // stops the submit before any record 9101 exists.
        tap(entry, R.id.btn_ok);
        toast("请选择使用性质");
        choose(entry, R.id.tv_content_function, "非营运");
        tap(entry, R.id.btn_ok);
        toast("请选择车辆用途");
        choose(entry, R.id.tv_content_car_use, "自用");
        tap(entry, R.id.btn_ok);
        toast("请选择扫码录入信息");
        assertNull(record("9101"));
    }

    @Test
    public void balanceDoesNothingAndWechatNeedsTheApp() throws Exception {
        ERPEnteringRegisterActivity entry = entry();
        scan(entry, "TL3407000101");
        waitFor(() -> "LYD2T5GK1N1000101".equals(text(entry, R.id.fbl_5)));
        choose(entry, R.id.tv_content_function, "非营运");
        choose(entry, R.id.tv_content_car_use, "自用");
        tap(entry, R.id.btn_ok);
        // Choosing 余额支付 creates no record.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "余额支付"));
        waitFor(() -> true);
        assertNull(record("9101")); // the screen has no balance payment

        tap(entry, R.id.btn_ok);
        // Choosing 微信支付 does create record 9101 with payType "0" and payStatus "0" before the
        // toast reports that WeChat is missing.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "微信支付"));
        toast("请安装微信");
        assertEquals("0", record("9101").get("payType").getAsString());
        assertEquals("0", record("9101").get("payStatus").getAsString());
    }

    /** The request form as a plain intent opens it (it has no start method). */
    private PlateNoApplyActivity applyForm() throws Exception {
        // The wait ends once the remaining quota has been loaded into tv_num_remain.
        MainActivity main = signIn();
        main.startActivity(new Intent(main, PlateNoApplyActivity.class));
        PlateNoApplyActivity form = follow(main);
        waitFor(() -> text(form, R.id.tv_num_remain).startsWith("您当前剩余"));
        return form;
    }

    /**
     * Types the amount and the reason, then taps btn through the waiting tap helper.
     */
    private static void request(Activity form, String amount, String reason) throws Exception {
        ((EditText) form.findViewById(R.id.tv_num_apply)).setText(amount);
        ((EditText) form.findViewById(R.id.tv_reason)).setText(reason);
        tap(form, R.id.btn);
    }

    @Test
    public void requestPlatesThenSeeTheRequestAmongTheRecords() throws Exception {
        PlateNoApplyActivity form = applyForm();
        assertEquals("您当前剩余可使用号牌数：20个", text(form, R.id.tv_num_remain));
        // A valid request brings up a confirmation dialog, and 确定 opens the result screen.
        request(form, "3", "新到一批车辆");
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        Activity result = follow(form);
        assertEquals("您的申请已提交，请耐心等待审核！", text(result, R.id.tv_msg));
        assertEquals("知道了", text(result, R.id.btn_right));
        // The remaining quota drops by the amount requested: 20 − 3 = 17. The new request is the
        // third seed entry, index 2, and its range 皖G01206 to 皖G01208 covers three plates.
        assertEquals(17, quota().get("remain").getAsInt());
        JsonObject sent = server.data().seed.getAsJsonArray("erpRegPlateRequests").get(2).getAsJsonObject();
        assertEquals("皖G01206", sent.get("start_no").getAsString());
        assertEquals("皖G01208", sent.get("end_no").getAsString());

        PlateNoApplyActivity again = applyForm();
        assertEquals("您当前剩余可使用号牌数：17个", text(again, R.id.tv_num_remain));
        tap(again, R.id.btn_record);
        Activity records = follow(again);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.pullload_recyclerView);
        // The records list shows the new request first (待发放, 3个), then a 驳回 and an 已发放 request.
        // Tapping the first row opens 查看号牌.
        waitFor(() -> rows(list) == 3);
        assertEquals("待发放", ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_state)).getText().toString());
        assertEquals("3个", ((TextView) list.getChildAt(0).findViewById(R.id.tv_record_num)).getText().toString());
        assertEquals("驳回", ((TextView) list.getChildAt(1).findViewById(R.id.tv_record_state)).getText().toString());
        assertEquals("已发放", ((TextView) list.getChildAt(2).findViewById(R.id.tv_record_state)).getText().toString());
        list.getChildAt(0).performClick();
        Activity plates = follow(records);
        assertEquals("查看号牌", text(plates, R.id.fragment_title_layout_text));
    }

    @Test
    public void refusesMoreThanRemainAZeroQuantityAndNoReason() throws Exception {
        PlateNoApplyActivity form = applyForm();
        // 25 exceeds the 20 remaining, so it is refused after the confirmation, and the message
        // repeats the remaining count. The quota is left at 20.
        request(form, "25", "备货");
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        toast("剩余可使用号牌数不足，当前剩余20个");
        assertEquals(20, quota().get("remain").getAsInt());

        // A quantity of 0 and a whitespace-only reason are refused without a confirmation dialog.
        // The seed keeps its two requests.
        request(form, "0", "备货");
        toast("申请的号牌数量需要大于0");
        request(form, "2", "  ");
        toast("请输入申请原因");
        assertEquals(2, server.data().seed.getAsJsonArray("erpRegPlateRequests").size());
    }
}
