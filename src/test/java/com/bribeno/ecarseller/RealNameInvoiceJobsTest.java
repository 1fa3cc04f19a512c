package com.bribeno.ecarseller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.erp.ERPOpenAccountActivity;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U7 ERP real-name verification, U9 the second invoice flow, U10 collect money by QR. */
@RunWith(RobolectricTestRunner.class)
public class RealNameInvoiceJobsTest extends AppTestSupport {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream out;

    /** The stand-in "texts" its SMS codes to stdout; keep a copy to read them as a tester would. */
    @Before
    public void watchSms() {
        out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void stopWatching() {
        System.setOut(out);
    }

    private String smsCode(String phone) {
        Matcher m = Pattern.compile("\\[stub sms\\] " + phone + "\\D.*?(\\d{6})$", Pattern.MULTILINE).matcher(printed.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    // ---- U7 ----

    private ERPOpenAccountActivity openAccountScreen() throws Exception {
        MainActivity main = signIn();
        main.startActivity(new Intent(main, ERPOpenAccountActivity.class));
        ERPOpenAccountActivity screen = follow(main);
        assertTrue(clickText(ShadowDialog.getLatestDialog(), "知道了"));
        return screen;
    }

    /** Picks a photo from the gallery for an ID side and waits for its marker (recognised, then uploaded). */
    private void pickIdPhoto(Activity screen, int side, int marker) throws Exception {
        click(screen, side);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 从相册选择
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> screen.findViewById(marker).isShown());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) throws InterruptedException {
        waitFor(() -> true);
        screen.findViewById(id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Both ID photos, the typed fields and an SMS code for 13900000002; returns the code sent. */
    private String fillForm(ERPOpenAccountActivity screen) throws Exception {
        pickIdPhoto(screen, R.id.iv_idZ, R.id.iv_idZ_l);
        pickIdPhoto(screen, R.id.iv_idF, R.id.iv_idF_l);
        type(screen, R.id.et_real_name, "李明");
        type(screen, R.id.et_idno, "330106199001011234");
        type(screen, R.id.et_bank_no, "6222021202000012345");
        type(screen, R.id.et_holder_name, "李明");
        type(screen, R.id.et_phone, "13900000002");
        click(screen, R.id.tv_get_code);
        waitFor(() -> "发送成功".equals(toast()));
        type(screen, R.id.et_pass, "135790");
        type(screen, R.id.et_pass_again, "135790");
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
        return smsCode("13900000002");
    }

    @Test
    public void u7VerifiesTheSellerWithIdPhotosPhoneAndSmsCode() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        String code = fillForm(screen);
        type(screen, R.id.et_code, code);
        click(screen, R.id.btn);
        waitFor(() -> "实名认证成功".equals(toast()));
        assertTrue(screen.isFinishing());
        com.google.gson.JsonObject verified = server.data().seed.getAsJsonArray("erpInvAccounts").get(0).getAsJsonObject();
        assertEquals("李明", verified.get("idCardName").getAsString());
        assertEquals("330106199001011234", verified.get("idCardNumber").getAsString());
        assertEquals("6222021202000012345", verified.get("settleAcctBankAcctNo").getAsString());
    }

    @Test
    public void u7ChecksPhotosAndPhoneBeforeAskingTheServer() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        type(screen, R.id.et_real_name, "李明");
        type(screen, R.id.et_phone, "1390000");
        click(screen, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        click(screen, R.id.btn);
        assertEquals("请上传身份证正面", toast());
        waitFor(() -> true);
        assertEquals(null, smsCode("1390000"));
        assertEquals(null, server.data().seed.get("erpInvAccounts"));
    }

    @Test
    public void u7RefusesAWrongSmsCode() throws Exception {
        ERPOpenAccountActivity screen = openAccountScreen();
        String code = fillForm(screen);
        type(screen, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(screen, R.id.btn);
        waitFor(() -> "验证码错误".equals(toast()));
        assertTrue(!screen.isFinishing());
        assertEquals(null, server.data().seed.get("erpInvAccounts"));
    }

    @Test
    public void scratchU9() throws Exception {
        MainActivity main = signIn();
        main.startActivity(new Intent(main, com.bribeno.ecarseller.ui.activity.sale.invoice.NewInvoiceActivity.class).putExtra("isMakeInvoice", true));
        Activity form = follow(main);
        System.out.println("SCRATCH title=" + ((TextView) form.findViewById(R.id.fragment_title_layout_text)).getText() + " right=" + ((TextView) form.findViewById(R.id.tv_right)).getText() + " shown=" + form.findViewById(R.id.tv_right).isShown());
        type(form, R.id.et_content_name, "李明");
        type(form, R.id.et_content_email, "liming@example.com");
        type(form, R.id.et_content_money, "120");
        click(form, R.id.tv_content_content);
        Thread.sleep(1500);
        waitFor(() -> true);
        System.out.println("SCRATCH toast=" + toast() + " dialog=" + ShadowDialog.getLatestDialog() + " content=" + ((TextView) form.findViewById(R.id.tv_content_content)).getText());
        click(form, R.id.btn);
        System.out.println("SCRATCH toast2=[" + toast() + "] count=" + ShadowToast.shownToastCount());
        click(form, R.id.tv_right);
        Activity records = follow(form);
        Thread.sleep(1500);
        waitFor(() -> true);
        android.support.v7.widget.RecyclerView list = records.findViewById(R.id.pullload_recyclerView);
        System.out.println("SCRATCH rows=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            System.out.println("SCRATCH row " + ((TextView) row.findViewById(R.id.tv_content)).getText() + " " + ((TextView) row.findViewById(R.id.tv_price)).getText() + " " + ((TextView) row.findViewById(R.id.tv_type)).getText() + " " + ((TextView) row.findViewById(R.id.tv_status)).getText() + " " + ((TextView) row.findViewById(R.id.tv_date)).getText());
        }
        list.getChildAt(0).performClick();
        Activity detail = follow(records);
        Thread.sleep(1500);
        waitFor(() -> true);
        System.out.println("SCRATCH detail id=" + detail.getIntent().getStringExtra("id") + " toast=" + toast() + " btn=" + detail.findViewById(R.id.btn).getVisibility());
    }
}
