/*
 * Drives the seller app's account flows end to end on Robolectric activities against the
 * StubServer that AppTestSupport starts for each test: sign-up and shop registration, opening the
 * e-account, password reset and change, shop editing, settings and the customer-service call. Each
 * step clicks views or sets text, then opens the screen that the click started by reading the
 * shadow's started-activity list. The helpers go, next and follow therefore consume that list in
 * order and must run after the click that starts a screen. Server answers are awaited with
 * waitFor, which idles the main looper until a condition holds. Results are checked through
 * toasts, dialog texts, screen texts and the account data held by the server.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribeno.ecarseller.base.BaseApplication;
import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.splash.LoginActivity;
import com.bribeno.ecarseller.ui.activity.splash.OpenAccountActivity;
import com.bribeno.ecarseller.config.PageEvent;
import com.bribeno.ecarseller.location.LocationBean;
import com.bribeno.ecarseller.stub.StubServer;
import com.bribeno.ecarseller.ui.activity.splash.AllResultActivity;
import com.bribeno.ecarseller.ui.activity.splash.ShopRegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a shop, open the e-account, reset the password, edit the shop, settings, call service. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestSupport {

    /**
     * Builds a fresh login screen, fills in phone and password, ticks the protocol box and taps
     * login. It does not wait for the answer, so callers read the outcome with next, screen or a
     * toast wait.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Screens started earlier in the test are off the list, so the next one is this login's.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // getNextStartedActivity in the condition takes one entry off per pass, so the empty
            // body still drains the whole list.
            continue;
        }
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPass, password);
        ((CheckBox) login.findViewById(R.id.cbProtocol)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Picks a photo from the gallery for the view: the picker's choice, then the gallery's answer. */
    private void pickPhoto(Activity a, int id) throws Exception {
        // A condition that is already true idles the main looper once, so work posted by earlier
        // clicks runs before this click.
        waitFor(() -> true);
        a.findViewById(id).performClick();
        // The click opens a picker dialog; answerGalleryWithPhoto needs it to be the latest alert
        // dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        answerGalleryWithPhoto(a);
        // Choosing a photo may upload it with a loading dialog, so the wait lasts until that
        // dialog is gone.
        settle();
    }

    /** Fills the e-account form (ID photos, dates, bank from the list, SMS code) and confirms it. */
    private void openAccountForm(OpenAccountActivity open, String phone) throws Exception {
        openAccountForm(open, phone, null);
    }

    /**
     * A null code means the code the server printed for this phone is used. Any other value is
     * typed as given, which openAccountRefusesBadIdAndWrongCode uses to send a wrong code.
     */
    private void openAccountForm(OpenAccountActivity open, String phone, String code) throws Exception {
        type(open, R.id.et_name, "李四");
        type(open, R.id.et_IDNumber, "11010519491231002X");
        for (int date : new int[]{R.id.tv_date_start, R.id.tv_date_end}) {
            // Each date field opens a picker dialog whose set button is clicked with the picker's
            // preset value.
            open.findViewById(date).performClick();
            waitFor(() -> true);
            ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();
        }
        type(open, R.id.et_bank_card, "6222020200112233445");
        open.findViewById(R.id.tv_head_bank).performClick();
        // The bank field starts a list screen; go opens it so that a row can be tapped there.
        Activity banks = go(open);
        // The list's adapter is only set once the bank list has loaded, so rows can't be tapped
        // before that.
        waitFor(() -> ((RecyclerView) banks.findViewById(R.id.recyclerView)).getAdapter() != null);
        // Row 1 is the second laid-out row of the list.
        tapRows(banks.findViewById(R.id.recyclerView), 1);
        type(open, R.id.et_sub_bank, "杭州文三路支行");
        type(open, R.id.et_phone, phone);
        // smsCode returns the last code in the captured output, so clearing it first makes the
        // next wait pass only on the code this request sends.
        printed.reset();
        open.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> smsCode(phone) != null);
        type(open, R.id.et_code, code == null ? smsCode(phone) : code);
        pickPhoto(open, R.id.iv_id_front);
        pickPhoto(open, R.id.iv_id_back);
        open.findViewById(R.id.btn).performClick();
        // clickText returns false until a dialog is up and shows the exact label, so the wait
        // retries until the confirmation can be clicked.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
    }

    /** Opens the screen this one started, once it has started one. */
    private static <T extends Activity> T go(Activity from) throws Exception {
        // The condition drops component-less intents as it checks, so follow then finds a screen
        // at the head of the list.
        waitFor(() -> {
            // Outside apps (the gallery) are left out.
            Intent i = shadowOf(from).peekNextStartedActivity();
            while (i != null && i.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                i = shadowOf(from).peekNextStartedActivity();
            }
            return i != null;
        });
        return follow(from);
    }

    /** Waits until the loading indicator (the latest dialog) has gone after a server call. */
    private static void settle() throws InterruptedException {
        // Passes when no dialog was ever shown or the latest one is hidden; a later dialog that
        // stays open would keep it waiting until the thirty-second limit fails the test.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The screen this one started (taken off the started list), once it has started one. */
    private static Intent next(Activity a) throws InterruptedException {
        waitFor(() -> {
            // pickers and permission requests the screens started on the way have no screen here
            while (shadowOf(a).peekNextStartedActivity() != null && shadowOf(a).peekNextStartedActivity().getComponent() == null) {
                shadowOf(a).getNextStartedActivity();
            }
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        // Unlike go, this only takes the intent off the list and builds no activity, so tests can
        // check its extras or target.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Class name of the next screen this one starts; the wait inside next fails the test if none
     * is started in time.
     */
    private static String screen(Activity a) throws InterruptedException {
        return next(a).getComponent().getClassName();
    }

    /** The right button of a two-button dialog (the one that confirms), whatever its label. */
    private static void confirm(Dialog dialog) {
        // The collected views are in depth-first order, so the last one is the deepest and
        // rightmost, which a two-button layout places on its right button.
        ArrayList<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        texts.get(texts.size() - 1).performClick();
    }

    /**
     * Gives the text of every text view in the dialog, in depth-first order, so a test can check
     * that a value appears anywhere in it.
     */
    private static ArrayList<String> texts(Dialog dialog) {
        ArrayList<TextView> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        ArrayList<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
        }
        return texts;
    }

    /**
     * Walks the view tree depth-first and adds a view before its children; a TextView subclass
     * that is also a ViewGroup is added and then searched.
     */
    private static void collect(View v, ArrayList<TextView> into) {
        if (v instanceof TextView) {
            into.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** Taps rows of a list (in a dialog or a screen) after laying it out. */
    private static void tapRows(RecyclerView list, int... rows) throws InterruptedException {
        // Measure specs of zero are unspecified, and the fixed 480 by 2000 layout gives the
        // RecyclerView room to create child rows, which getChildAt needs.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        for (int row : rows) {
            // getChildAt indexes laid-out children, so a row index past what fits in the
            // 2000-pixel layout gives null.
            list.getChildAt(row).performClick();
            waitFor(() -> true);
        }
    }

    /**
     * Opens sign-up from a fresh login screen, requests a code, fills code and both passwords,
     * then taps next. A null code types the one the server printed; any other value is typed as
     * given. The returned screen is the sign-up screen itself, which may or may not have started
     * the shop form.
     */
    private Activity registerStep1(String phone, String code, String pass, String again) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvRegister).performClick();
        Activity reg = go(login);
        type(reg, R.id.et_phone, phone);
        printed.reset();
        reg.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> smsCode(phone) != null);
        type(reg, R.id.et_code, code == null ? smsCode(phone) : code);
        type(reg, R.id.et_pass, pass);
        type(reg, R.id.et_pass_again, again);
        // Idles once so that the re-enabling of clicks posted after the code button runs before
        // the next-step click.
        waitFor(() -> true);
        reg.findViewById(R.id.btn).performClick();
        return reg;
    }

    /**
     * Signs up a new phone, fills the shop form with two brands, a located address, two photos and
     * a signature, opens the e-account, then checks the stored account. The login answer follows
     * the state field: "2" leads to the checking page and "0" to the main screen.
     */
    @Test
    public void registerShopGoesToReviewThenLogsInOnceApproved() throws Exception {
        Activity reg = registerStep1("13900000009", null, "abcd1234", "abcd1234");
        final Activity shop = go(reg);
        assertTrue(shop instanceof ShopRegisterActivity);
        type(shop, R.id.et_content_shop_name, "城北电动车行");
        type(shop, R.id.et_content_name, "王五");
        shop.findViewById(R.id.et_content_brand).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        Dialog brands = ShadowDialog.getLatestDialog();
        tapRows(brands.findViewById(R.id.recycler_view), 1, 2);
        brands.findViewById(R.id.submit).performClick();
        waitFor(() -> true);
        // AMap can't locate here: the app's last fix is set as its location client would, then the
        // map screen's confirm returns it.
        LocationBean fix = ((BaseApplication) RuntimeEnvironment.getApplication()).getDataService();
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setDistrict("拱墅区");
        fix.setAddress("湖墅南路1号");
        fix.setLongitude(120.15);
        fix.setLatitude(30.28);
        shop.findViewById(R.id.et_content_address).performClick();
        // The request intent is read before go takes it off the list, because receiveResult needs
        // the intent the shop screen started for a result.
        Intent toMap = shadowOf(shop).peekNextStartedActivityForResult().intent;
        Activity map = go(shop);
        map.findViewById(R.id.btn).performClick();
        // Hands the map screen's result code and data back to the shop screen as the system would
        // on return.
        shadowOf(shop).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The field shows province, city and district joined by spaces, while the street address
        // goes to storeAddress on the server.
        assertEquals("浙江省 杭州市 拱墅区", text(shop, R.id.et_content_address));
        pickPhoto(shop, R.id.iv_licence);
        pickPhoto(shop, R.id.iv_shop);
        ((CheckBox) shop.findViewById(R.id.cb_protocol)).setChecked(true);
        shop.findViewById(R.id.ll_sign).performClick();
        Activity sign = go(shop);
        View pad = sign.findViewById(R.id.hw);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke on the signature pad, so the confirm below
        // has something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 50, 0));
        sign.findViewById(R.id.tv_cofirm).performClick();
        // The shop form's button becomes enabled only after the signature is back, and the
        // e-account step below depends on it.
        waitFor(() -> shop.findViewById(R.id.btn).isEnabled());
        shop.findViewById(R.id.tv_menu).performClick();
        OpenAccountActivity open = go(shop);
        openAccountForm(open, "13900000009");
        Activity result = go(open);
        assertEquals("您的申请已提交，请耐心等待审核！", text(result, R.id.tv_msg));

        JsonObject account = server.data().accountByPhone("13900000009");
        assertEquals("2", account.get("state").getAsString());
        JsonObject store = account.getAsJsonObject("store");
        assertEquals("城北电动车行", store.get("storeName").getAsString());
        assertEquals(2, store.get("salesBrand").getAsString().split(",").length);
        assertEquals("湖墅南路1号", store.get("storeAddress").getAsString());

        LoginActivity inReview = logIn("13900000009", "abcd1234");
        assertEquals(PageEvent.PAGE_SHOP_REGISETR_CHECKING, next(inReview).getSerializableExtra("pageType"));
        // Changes the state through the object accountByPhone returned, so the next login is
        // answered with the approved state.
        account.addProperty("state", "0");
        assertEquals(MainActivity.class.getName(), screen(logIn("13900000009", "abcd1234")));
        assertEquals("1", ((BaseApplication) RuntimeEnvironment.getApplication()).getIsInput());
    }

    /**
     * Sign-up must stay on its screen for a wrong code, unequal passwords and a phone that already
     * has an account.
     */
    @Test
    public void signUpRefusesWrongCodeUnequalPasswordsAndARegisteredPhone() throws Exception {
        Activity wrongCode = registerStep1("13900000008", "000000", "abcd1234", "abcd1234");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrongCode).getNextStartedActivity());

        Activity unequal = registerStep1("13900000008", null, "abcd1234", "abcd4321");
        // Read straight after the click with no wait, so the mismatch toast must appear during the
        // click itself, before any server call.
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unequal).getNextStartedActivity());

        Activity taken = registerStep1("13800000001", null, "abcd1234", "abcd1234");
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The registered-phone toast can appear while the loading dialog is still up; waiting for
        // it to close keeps that call's handling within this test.
        settle();
        assertNull(shadowOf(taken).getNextStartedActivity());
    }

    /**
     * The brand list route answers success with null data; the test then checks that no extra
     * toast and no picker appear.
     */
    @Test
    public void brandReplyWithoutDataLeavesThePickerClosed() throws Exception {
        server.route("app/custom/product/getBrandList", request -> StubServer.ok(null));
        Activity shop = go(registerStep1("13900000007", null, "abcd1234", "abcd1234"));
        // Toast count is taken before the click, so any toast the click causes shows up as a
        // difference.
        int toasts = ShadowToast.shownToastCount();
        shop.findViewById(R.id.et_content_brand).performClick();
        // The click shows a loading dialog at once; it is kept so the test can check that no other
        // dialog replaced it as the latest.
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // no server-error toast, and no picker without brands
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getLatestDialog() == loading);
    }

    /**
     * Taps the form's menu action with nothing filled in and no signature: only the text-info
     * toast appears, the button stays disabled and no screen starts.
     */
    @Test
    public void shopFormWithoutSignatureStaysPut() throws Exception {
        Activity reg = registerStep1("13900000007", null, "abcd1234", "abcd1234");
        Activity shop = go(reg);
        shop.findViewById(R.id.tv_menu).performClick();
        assertEquals("请完善文字信息", ShadowToast.getTextOfLatestToast());
        assertTrue(!shop.findViewById(R.id.btn).isEnabled());
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    /**
     * This seed account's login leads straight to the e-account form; a completed form then leads
     * to the main screen and sets the user status to "0".
     */
    @Test
    public void notOpenedAccountOpensItAfterLoginThenMain() throws Exception {
        OpenAccountActivity open = go(logIn("13800000005", "123456"));
        openAccountForm(open, "13800000005");
        assertEquals(MainActivity.class.getName(), screen(open));
        assertEquals("开户成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.data().accountByPhone("13800000005").getAsJsonObject("user").get("status").getAsString());
    }

    @Test
    public void openAccountRefusesBadIdAndWrongCode() throws Exception {
        OpenAccountActivity open = go(logIn("13800000005", "123456"));
        // This ID number is refused by the form's own check, which runs before any server call, so
        // the toast is read without waiting.
        type(open, R.id.et_IDNumber, "110105194912310021");
        type(open, R.id.et_name, "李四");
        type(open, R.id.et_bank_card, "6222020200112233445");
        // Dates and bank name are set as text directly, with no picker, because the ID check fails
        // first.
        type(open, R.id.tv_date_start, "2020-01-01");
        type(open, R.id.tv_date_end, "2040-01-01");
        type(open, R.id.tv_head_bank, "工商银行");
        type(open, R.id.et_sub_bank, "杭州文三路支行");
        type(open, R.id.et_phone, "13800000005");
        type(open, R.id.et_code, "000000");
        open.findViewById(R.id.btn).performClick();
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);

        // A wrong SMS code must stop the flow: the loop below passes only if every started intent
        // has no component, meaning only outside apps such as the gallery were started.
        openAccountForm(open, "13800000005", "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        for (Intent i = shadowOf(open).getNextStartedActivity(); i != null; i = shadowOf(open).getNextStartedActivity()) {
            assertNull(i.getComponent());
        }
        // The user status stays "1", which the successful test changes to "0".
        assertEquals("1", server.data().accountByPhone("13800000005").getAsJsonObject("user").get("status").getAsString());
    }

    /**
     * Resets the seed seller's password through the two-step forgot flow. Afterwards the old
     * password is refused with a toast and the new one reaches the main screen.
     */
    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPass).performClick();
        Activity step1 = go(login);
        type(step1, R.id.et_phone, "13800000001");
        printed.reset();
        step1.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> smsCode("13800000001") != null);
        type(step1, R.id.et_code, smsCode("13800000001"));
        // Idles once so that clicks are re-enabled before the next-step tap.
        waitFor(() -> true);
        step1.findViewById(R.id.btn).performClick();
        Activity step2 = go(step1);
        type(step2, R.id.et_pass, "newpass88");
        type(step2, R.id.et_pass_again, "newpass88");
        step2.findViewById(R.id.btn).performClick();
        Activity done = go(step2);
        assertEquals("密码修改成功，使用新密码登录！", text(done, R.id.tv_msg));

        logIn("13800000001", "123456");
        waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), screen(logIn("13800000001", "newpass88")));
    }

    /**
     * First an unknown phone is refused. Then a code is requested for a known phone, but the code
     * field still holds the value typed before, so the check must fail and no screen starts.
     */
    @Test
    public void forgotRefusesUnknownPhoneAndWrongCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgetPass).performClick();
        Activity step1 = go(login);
        type(step1, R.id.et_phone, "13900000001");
        type(step1, R.id.et_code, "123456");
        step1.findViewById(R.id.btn).performClick();
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // Idles once after the toast so that the following clicks are not dropped.
        waitFor(() -> true);
        type(step1, R.id.et_phone, "13800000001");
        printed.reset();
        step1.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> smsCode("13800000001") != null);
        // Waits for the code request's loading dialog to close before tapping next, so that tap
        // starts a new check.
        settle();
        step1.findViewById(R.id.btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    /**
     * Signs in the seed seller, switches to the personal tab, whose settings icon exists only once
     * that tab is shown, and opens settings from it.
     */
    private Activity settings() throws Exception {
        MainActivity main = signIn();
        main.findViewById(R.id.foot_person).performClick();
        waitFor(() -> main.findViewById(R.id.iv_setting) != null);
        main.findViewById(R.id.iv_setting).performClick();
        return go(main);
    }

    /**
     * A six-character password is refused by the 8-16 length rule with a toast shown during the
     * click. A nine-character one reaches the result screen and is stored as the account's
     * password.
     */
    @Test
    public void passwordChangedFromSettingsAfterAShortOneIsRefused() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.ll_change_psw).performClick();
        Activity change = go(settings);
        type(change, R.id.et_pass, "abc123");
        type(change, R.id.et_pass_again, "abc123");
        change.findViewById(R.id.btn).performClick();
        assertEquals("密码长度需为8-16位字符", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        type(change, R.id.et_pass, "changed99");
        type(change, R.id.et_pass_again, "changed99");
        change.findViewById(R.id.btn).performClick();
        assertEquals(AllResultActivity.class.getName(), screen(change));
        assertEquals("changed99", server.data().accountByPhone("13800000001").get("password").getAsString());
    }

    @Test
    public void shopInfoEditedFromSettingsIsStored() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.ll_store_info).performClick();
        Activity info = go(settings);
        // Waits for the stored shop details to load into the form before anything is edited, or
        // the loaded values could overwrite the edits.
        waitFor(() -> "城东电动车行".equals(text(info, R.id.et_content_shop_name)));
        assertEquals("08:00", text(info, R.id.et_content_start_time));
        type(info, R.id.et_content_shop_name, "城东电动车总店");
        pickPhoto(info, R.id.iv_shop);
        info.findViewById(R.id.et_content_end_time).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.set) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.set).performClick();
        // The time picker is confirmed unchanged, and the end-time field then reads 23:59.
        assertEquals("23:59", text(info, R.id.et_content_end_time));
        waitFor(() -> true);
        info.findViewById(R.id.tv_menu).performClick();
        // The app's stored shop name changes only after the save is answered, so the wait also
        // marks the moment the server data can be checked.
        waitFor(() -> "城东电动车总店".equals(((BaseApplication) RuntimeEnvironment.getApplication()).getStoreName()));
        JsonObject store = server.data().accountByPhone("13800000001").getAsJsonObject("store");
        assertEquals("城东电动车总店", store.get("storeName").getAsString());
        assertEquals("23:59", store.get("closeTime").getAsString());
    }

    /**
     * Clearing the shop name makes the save refuse with a toast during the click, and the server
     * keeps the earlier name.
     */
    @Test
    public void shopInfoWithoutANameIsNotSent() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.ll_store_info).performClick();
        Activity info = go(settings);
        waitFor(() -> "城东电动车行".equals(text(info, R.id.et_content_shop_name)));
        type(info, R.id.et_content_shop_name, "");
        waitFor(() -> true);
        info.findViewById(R.id.tv_menu).performClick();
        assertEquals("请完善文字信息", ShadowToast.getTextOfLatestToast());
        assertEquals("城东电动车行", server.data().accountByPhone("13800000001").getAsJsonObject("store").get("storeName").getAsString());
    }

    /**
     * Runs through the settings screen's actions in order: notification settings, cache size and
     * clearing, update check at the same version and then at a higher one, and logout from a
     * second settings screen.
     */
    @Test
    public void settingsNotificationsCacheUpdateAndLogout() throws Exception {
        Activity settings = settings();
        assertEquals("1.0.0", text(settings, R.id.tv_version));
        settings.findViewById(R.id.iv).performClick();
        // The notification row starts the system settings action, an intent with no component, so
        // it is read directly rather than through go or next.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(settings).getNextStartedActivity().getAction());
        waitFor(() -> true);
        assertTrue(text(settings, R.id.tv_cache).endsWith("k"));
        settings.findViewById(R.id.ll_cache).performClick();
        assertEquals("0k", text(settings, R.id.tv_cache));
        waitFor(() -> true);

        settings.findViewById(R.id.ll_update).performClick();
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Raising the version in the server's seed makes the next check offer an update, whose
        // confirm starts a view intent on the download address below.
        server.data().seed.getAsJsonObject("appVersion").addProperty("version", "1.1.0");
        waitFor(() -> true);
        settings.findViewById(R.id.ll_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && clickText(ShadowDialog.getLatestDialog(), "确定"));
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "app/download", download.getDataString());

        // A second settings screen is opened through a fresh sign-in, because the first screen has
        // already started the download viewer.
        Activity again = settings();
        again.findViewById(R.id.ll_logout).performClick();
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确定"));
        assertEquals(LoginActivity.class.getName(), screen(again));
        assertTrue(!((BaseApplication) RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    /**
     * The version route answers success with null data: the loading dialog closes with no toast
     * and no update dialog, judged as in the brand test.
     */
    @Test
    public void versionReplyWithoutDataSkipsTheUpdateDialog() throws Exception {
        server.route("app/custom/ebikeAppversion/getAllEbikeAppversionList", request -> StubServer.ok(null));
        Activity settings = settings();
        int toasts = ShadowToast.shownToastCount();
        settings.findViewById(R.id.ll_update).performClick();
        final Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // neither a server-error toast nor an update dialog
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getLatestDialog() == loading);
    }

    /**
     * CALL_PHONE is granted beforehand, so the confirm starts the call intent directly.
     */
    @Test
    public void customerServiceDialsTheConfiguredNumber() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Activity settings = settings();
        settings.findViewById(R.id.ll_customer_mobile).performClick();
        String number = server.data().seed.getAsJsonObject("ebikeConfig").get("customerMobile").getAsString();
        // Waits until the showing dialog contains the number from the server's config, so the
        // confirm below acts on the call dialog and not the loading one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog()).contains(number));
        confirm(ShadowDialog.getLatestDialog());
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
    }
}
