/*
 * Robolectric tests that sign in through the shared support class and drive three screens by
 * clicking views and typing into fields. Each test then checks toasts, whether the screen is
 * finishing, and the records held in the test server's seed data. The real-name tests fill the
 * account form from two generated QR pictures and an SMS code read back from the server before
 * submitting. The invoice tests open the new-invoice screen and its record list. The collect-money
 * tests set amounts on the WeChat and Alipay tabs. The collect screen is built through a
 * controller kept in a field, so the @After method can tear it down after every test that opened
 * it.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.ERPOpenAccountActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.person.BillListActivity;
import com.bribeno.ecarseller.ui.activity.person.CollectMoneyQRCodeActivity;
import com.bribeno.ecarseller.ui.activity.person.WithdrawSetMoneyActivity;
import com.bribeno.ecarseller.ui.activity.sale.invoice.NewInvoiceActivity;
import com.bribeno.ecarseller.ui.activity.sale.invoice.NewInvoiceRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ERP real-name verification, the second invoice flow, and collecting money by QR. */
@RunWith(RobolectricTestRunner.class)
public class RealNameInvoiceJobsTest extends AppTestSupport {

    /**
     * Signs in, starts the account screen from the main screen and follows to it. The assertTrue
     * on clicking 知道了 fails the test if the dialog shown on opening has no such button, so every
     * caller starts with that dialog already dismissed.
     */
    private ERPOpenAccountActivity openAccountScreen() throws Exception {
        MainActivity main = signIn();
        main.startActivity(new Intent(main, ERPOpenAccountActivity.class));
        ERPOpenAccountActivity screen = follow(main);
        assertTrue(clickText(ShadowDialog.getLatestDialog(), "知道了"));
        return screen;
    }

    /** Picks a photo from the gallery for an ID side and waits for its marker (recognised, then uploaded). */
    private void pickIdPhoto(Activity screen, int side, int marker, File photo) throws Exception {
        click(screen, side);
        answerGalleryWithPhoto(screen, photo);
        // The next photo must not be picked until this marker shows, so a caller filling both
        // sides never has two pickers in flight.
        waitFor(() -> screen.findViewById(marker).isShown());
    }

    /**
     * The always-true waitFor is the settle step these tests run before acting on a screen, so the
     * click does not land ahead of work still queued from the previous step.
     */
    private static void click(Activity screen, int id) throws InterruptedException {
        waitFor(() -> true);
        screen.findViewById(id).performClick();
    }

    /**
     * This is only the latest toast, which may be left over from an earlier step, so callers wait
     * for a specific text rather than for any toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Both ID photos, the typed fields and an SMS code for 13900000002; returns the code sent. */
    private String fillForm(ERPOpenAccountActivity screen) throws Exception {
        // The front side gets a picture with no text, while the back carries the issue and expiry
        // lines that the success test expects to be stored as "2020-01-01,长期".
        pickIdPhoto(screen, R.id.iv_idZ, R.id.iv_idZ_l, qrPicture(null));
        pickIdPhoto(screen, R.id.iv_idF, R.id.iv_idF_l, qrPicture("signDate=20200101\nexpiryDate=长期"));
        type(screen, R.id.et_real_name, "李明");
        type(screen, R.id.et_idno, "330106199001011234");
        type(screen, R.id.et_bank_no, "6222021202000012345");
        type(screen, R.id.et_holder_name, "李明");
        type(screen, R.id.et_phone, "13900000002");
        click(screen, R.id.tv_get_code);
        // The code fields are typed only after 发送成功 appears, so the server has issued a code by
        // the time smsCode is read below.
        waitFor(() -> "发送成功".equals(toast()));
        type(screen, R.id.et_pass, "135790");
        type(screen, R.id.et_pass_again, "135790");
        ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        // Reads back the code the test server issued for this phone number; the caller still has
        // to type it into et_code.
        return smsCode("13900000002");
    }

    @Test
    public void verifiesTheSellerWithIdPhotosPhoneAndSmsCode() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        String code = fillForm(screen);
        type(screen, R.id.et_code, code);
        click(screen, R.id.btn);
        waitFor(() -> "实名认证成功".equals(toast()));
        assertTrue(screen.isFinishing());
        // The first erpInvAccounts entry in the seed is the account the successful submit stored;
        // the checks compare it field by field with what was typed.
        com.google.gson.JsonObject verified = server.data().seed.getAsJsonArray("erpInvAccounts").get(0).getAsJsonObject();
        assertEquals("李明", verified.get("idCardName").getAsString());
        assertEquals("330106199001011234", verified.get("idCardNumber").getAsString());
        assertEquals("6222021202000012345", verified.get("settleAcctBankAcctNo").getAsString());
        // The back photo's signDate 20200101 is stored as 2020-01-01, joined to the expiry 长期 by a
        // comma.
        assertEquals("2020-01-01,长期", verified.get("idCardValidTime").getAsString());
    }

    @Test
    public void checksPhotosAndPhoneBeforeAskingTheServer() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        type(screen, R.id.et_real_name, "李明");
        // "1390000" has only seven digits, so the code request is refused on the phone with
        // 请输入正确的手机号.
        type(screen, R.id.et_phone, "1390000");
        click(screen, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        // With no photos picked, submit stops at the first check, the front ID photo.
        click(screen, R.id.btn);
        assertEquals("请上传身份证正面", toast());
        waitFor(() -> true);
        // No code exists for the short number and the seed has no erpInvAccounts key at all, so
        // neither tap reached the server.
        assertEquals(null, smsCode("1390000"));
        assertEquals(null, server.data().seed.get("erpInvAccounts"));
    }

    @Test
    public void refusesAWrongSmsCode() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        String code = fillForm(screen);
        // Picks whichever of 000000 and 111111 differs from the issued code, so the typed code is
        // wrong whatever the server sent.
        type(screen, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(screen, R.id.btn);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
        // Unlike the test above, the array exists here but stays empty, so the refused code stored
        // no account.
        assertEquals(0, server.data().seed.getAsJsonArray("erpInvAccounts").size());
    }

    private NewInvoiceActivity invoiceForm() throws Exception {
        MainActivity main = signIn();
        // The isMakeInvoice extra set to true opens the screen as a blank form to fill in, not as
        // the detail of an existing invoice.
        main.startActivity(new Intent(main, NewInvoiceActivity.class).putExtra("isMakeInvoice", true));
        return follow(main);
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // no view under root has it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newInvoiceLoadsContentsListsRecordsAndOpensOne() throws Exception {
        NewInvoiceActivity form = invoiceForm();
        type(form, R.id.et_content_name, "李明");
        type(form, R.id.et_content_email, "liming@example.com");
        type(form, R.id.et_content_money, "120");
        // the contents arrive, but the picker's colours are hidden strings (Color.parseColor("")): it fails
        int toasts = ShadowToast.shownToastCount();
        click(form, R.id.tv_content_content);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("", text(form.getWindow().getDecorView(), R.id.tv_content_content));
        // no content: refused with the form's (hidden, empty) message, nothing sent
        click(form, R.id.btn);
        assertEquals("", toast());
        // The seed still holds its two records, so the refused submit added none.
        assertEquals(2, server.data().seed.getAsJsonArray("erpInvRecords").size());

        click(form, R.id.tv_right);
        NewInvoiceRecordActivity records = follow(form);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.pullload_recyclerView);
        // Waits until both seeded records are laid out as rows before reading their text.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // Joins content, price, type and status with single spaces, so one assert checks the whole
        // row.
        assertEquals("电动车配件 ￥560.00 普通发票 已使用", text(first, R.id.tv_content) + " " + text(first, R.id.tv_price)
                + " " + text(first, R.id.tv_type) + " " + text(first, R.id.tv_status));
        View second = list.getChildAt(1);
        assertEquals("电动车 ￥3299.00 电子发票 未使用", text(second, R.id.tv_content) + " " + text(second, R.id.tv_price)
                + " " + text(second, R.id.tv_type) + " " + text(second, R.id.tv_status));
        first.performClick();
        NewInvoiceActivity detail = follow(records);
        // The row passes its record id "8102" to the detail screen as the "id" extra.
        assertEquals("8102", detail.getIntent().getStringExtra("id"));
        // the screen reads the bill id under a hidden key, so it asks for no bill and is refused
        waitFor(() -> "发票不存在".equals(toast()));
        assertEquals(View.GONE, detail.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void companyTitleNeedsItsTaxNumber() throws Exception {
        NewInvoiceActivity form = invoiceForm();
        // rb2 switches the title to a company, which shows ll_company and hides ll_personal.
        click(form, R.id.rb2);
        assertTrue(form.findViewById(R.id.ll_company).isShown());
        assertFalse(form.findViewById(R.id.ll_personal).isShown());
        type(form, R.id.et_content_company, "杭州城东电动车行");
        type(form, R.id.et_content_email, "shop@example.com");
        type(form, R.id.et_content_money, "560");
        // No tax number was typed, so submit is refused with an empty toast text and the form
        // stays open.
        click(form, R.id.btn);
        assertEquals("", toast());
        assertFalse(form.isFinishing());
    }

    private ActivityController<CollectMoneyQRCodeActivity> collect;

    /** The screen from its plain intent; closed after the test, so its tabs stop taking amounts (EventBus is shared). */
    private CollectMoneyQRCodeActivity collectScreen() throws Exception {
        MainActivity main = signIn();
        // setup() drives the activity through create, start and resume, so its WeChat and Alipay
        // tabs exist before the test reads them.
        collect = Robolectric.buildActivity(CollectMoneyQRCodeActivity.class, new Intent(main, CollectMoneyQRCodeActivity.class)).setup();
        return collect.get();
    }

    @After
    public void closeCollectScreen() {
        if (collect != null) {
            // Runs the lifecycle down to destroy, so a screen left from this test no longer takes
            // amounts meant for the next one.
            collect.pause().stop().destroy();
        }
    }

    private static View tab(CollectMoneyQRCodeActivity qr, int index) {
        // Looks the tab up by its position in the fragment manager's list; the tests treat index 0
        // as the WeChat tab and 1 as the Alipay tab.
        return qr.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** "设置金额" on a tab, the amount typed on the screen it opens, then 确定. */
    private static WithdrawSetMoneyActivity setAmount(CollectMoneyQRCodeActivity qr, View tab, String amount) throws Exception {
        waitFor(() -> true);
        tab.findViewById(R.id.tvChangeAmount).performClick();
        WithdrawSetMoneyActivity set = follow(qr);
        type(set, R.id.et, amount);
        click(set, R.id.btn);
        // Returned so the caller can check whether the amount screen closed, or type a new amount
        // into it after a refusal.
        return set;
    }

    private com.google.gson.JsonObject collectOrder(int index) {
        // Orders are read by creation index; each confirmed amount adds one entry to
        // erpInvCollectOrders.
        return server.data().seed.getAsJsonArray("erpInvCollectOrders").get(index).getAsJsonObject();
    }

    @Test
    public void showsAWeChatAndAnAlipayQrForTheAmountSet() throws Exception {
        CollectMoneyQRCodeActivity qr = collectScreen();
        View wechat = tab(qr, 0);
        // rlFake stands in for the QR image until an amount is set, and is hidden once the code
        // appears.
        assertTrue(wechat.findViewById(R.id.rlFake).isShown());
        assertTrue(setAmount(qr, wechat, "88.5").isFinishing());
        waitFor(() -> wechat.findViewById(R.id.iv).isShown());
        assertEquals("88.5", text(wechat, R.id.tvMoney));
        assertFalse(wechat.findViewById(R.id.rlFake).isShown());

        click(qr, R.id.rb_alipay);
        View alipay = tab(qr, 1);
        setAmount(qr, alipay, "20");
        waitFor(() -> alipay.findViewById(R.id.iv).isShown());
        assertEquals("20", text(alipay, R.id.tvMoney));
        // Setting an amount on the Alipay tab leaves the WeChat tab's amount as it was.
        assertEquals("88.5", text(wechat, R.id.tvMoney));
        // payType is 0 for the WeChat order and 1 for the Alipay one, and the amount is stored
        // with two decimals, so a typed "88.5" is saved as "88.50"; status is 0 for both.
        assertEquals("0 88.50 0", collectOrder(0).get("payType").getAsString() + " " + collectOrder(0).get("amount").getAsString()
                + " " + collectOrder(0).get("status").getAsString());
        assertEquals("1 20.00 0", collectOrder(1).get("payType").getAsString() + " " + collectOrder(1).get("amount").getAsString()
                + " " + collectOrder(1).get("status").getAsString());

        click(qr, R.id.tv_record);
        // follow returns the screen started by the record link, which must be the bill list.
        assertTrue(follow(qr) instanceof BillListActivity);
    }

    @Test
    public void refusesAZeroAmountAndANewAmountMakesANewCode() throws Exception {
        CollectMoneyQRCodeActivity qr = collectScreen();
        View wechat = tab(qr, 0);
        WithdrawSetMoneyActivity set = setAmount(qr, wechat, "0");
        // A zero amount is refused on the amount screen itself, which stays open, and the seed has
        // no erpInvCollectOrders key, so nothing was sent.
        assertEquals("金额需要大于0", toast());
        assertFalse(set.isFinishing());
        assertEquals(null, server.data().seed.get("erpInvCollectOrders"));

        // The corrected amount is typed on the same screen left open by the refusal.
        type(set, R.id.et, "50");
        click(set, R.id.btn);
        waitFor(() -> "50".equals(text(wechat, R.id.tvMoney)));
        setAmount(qr, wechat, "66.6");
        waitFor(() -> "66.6".equals(text(wechat, R.id.tvMoney)));
        // A second amount makes a second order rather than changing the first: 50 is saved as
        // "50.00" and 66.6 as "66.60".
        assertEquals("50.00", collectOrder(0).get("amount").getAsString());
        assertEquals("66.60", collectOrder(1).get("amount").getAsString());
    }
}
