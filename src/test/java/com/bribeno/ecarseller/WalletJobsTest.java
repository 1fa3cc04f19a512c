/*
 * Robolectric tests that drive the seller app's wallet, top-up, withdrawal, bill, payment-password
 * and bank e-account screens against the stub server of the support base, whose seed JSON serves
 * as both the starting data and the record checked afterwards. The helpers wrap the usual steps: a
 * click after the main looper has gone idle, following the screen a click starts, waiting for a
 * dialog, and typing a payment password. Most tests sign in, open an entry from the person tab,
 * act on the screen, then assert on view text, the latest toast and the seed. The seed is edited
 * before a screen loads when a test needs different starting data.
 */
package com.bribeno.ecarseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bribeno.ecarseller.ui.activity.main.MainActivity;
import com.bribeno.ecarseller.ui.activity.person.BillDetailActivity;
import com.bribeno.ecarseller.stub.StubServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, top-up, withdrawal, bills, payment password, the bank e-account and its cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AppTestSupport {

    // ---- helpers ----

    private static String toast() {
        // Robolectric keeps the text of the most recent toast, so a check right after an action
        // sees only that action's toast if it raised one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks a view once the last click's handling has settled (ButterKnife blocks a click right after another). */
    private static void tap(Activity a, int id) {
        // Running every queued main-looper task first lets the previous click's posted work
        // finish; without it this click could be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        // Any click listener runs synchronously here, but work it posts waits for the next idle.
        a.findViewById(id).performClick();
    }

    /** Taps the view and opens the screen it starts (skipping system intents such as permission requests). */
    private static Activity open(final Activity from, int id) throws Exception {
        // Clearing the queue first means started() can only return the screen this tap opens, not
        // a leftover one.
        drain(from);
        tap(from, id);
        return started(from);
    }

    /** Forgets the screens started so far. */
    private static void drain(Activity from) {
        // Pops one started intent per pass and idles between passes, so the loop ends only when no
        // started intent is left.
        while (shadowOf(from).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until an intent with an explicit component reaches the top of the started queue, then
     * lets follow from the support base supply the Activity that is returned.
     */
    private static Activity started(final Activity from) throws Exception {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // Intents with no component, such as permission requests, are popped and skipped so
            // they cannot stand for the screen under test.
            while (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return follow(from);
    }

    /** The showing dialog that holds this view, once there is one. */
    private static Dialog dialogWith(final int id) throws Exception {
        // A dialog counts only while it is showing and holds the view, so a closed dialog or
        // another still-showing dialog is not taken.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        // The latest dialog is read again after the wait, which is the one the condition accepted.
        return ShadowDialog.getLatestDialog();
    }

    /** Types the password into the password dialog that is showing; returns that dialog. */
    private static Dialog enterPassword(String password) throws Exception {
        // The tests follow this with no confirm click: they expect a full-length entry alone to
        // submit the password.
        Dialog pay = dialogWith(R.id.psdInputView);
        ((TextView) pay.findViewById(R.id.psdInputView)).setText(password);
        return pay;
    }

    /** Clicks the row of a list that shows this text. */
    private static void tapRow(RecyclerView list, String text) {
        // Only rows that are laid out as children are searched, so the target must already be on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, so the
            // first row holding it is the one clicked.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Failing loudly keeps a missing row from passing silently.
        throw new AssertionError("no row " + text);
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so rows from later pages count
        // even when they are off screen.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private JsonObject wallet() {
        // Returns the live seed object, so the tests both read server-side changes from it and
        // edit it before a screen loads.
        return server.data().seed.getAsJsonArray("wallets").get(0).getAsJsonObject();
    }

    private JsonObject eAccount() {
        return server.data().seed.getAsJsonArray("bankAccounts").get(0).getAsJsonObject();
    }

    /** Signs in and opens a Store tab entry. */
    private Activity fromStoreTab(int id) throws Exception {
        MainActivity main = signIn();
        tap(main, R.id.foot_person);
        // The condition is already true, so the wait ends at its first check; it stands here only
        // for whatever settling waitFor does before that check.
        waitFor(() -> true);
        return open(main, id);
    }

    private Activity openWallet() throws Exception {
        final Activity wallet = fromStoreTab(R.id.tv_tool_2);
        // The balance text and the visible Alipay row both depend on the wallet having loaded, so
        // waiting for both keeps later taps off a half-filled screen.
        waitFor(() -> !text(wallet, R.id.tv_balance).isEmpty() && wallet.findViewById(R.id.ll_my_ali).getVisibility() == View.VISIBLE);
        return wallet;
    }

    private Activity openBank() throws Exception {
        final Activity bank = fromStoreTab(R.id.tv_tool_9);
        // The balance only gains its unit suffix and the card number only appears after the
        // account loads.
        waitFor(() -> text(bank, R.id.tv_balance).endsWith("元") && !text(bank, R.id.tv_bank_card).isEmpty());
        return bank;
    }

    /** Steps 1-3 from the wallet's "修改支付密码": SMS code, then the password twice. Returns step 3. */
    private Activity passwordSteps(Activity wallet, String password, String again) throws Exception {
        // The first step explains the change, its button opens the SMS step, and entering the code
        // opens step three with no extra click.
        final Activity step1 = open(wallet, R.id.tv_change_payPwd);
        final Activity step2 = open(step1, R.id.btn);
        // The stub records the code it sends for the account phone; reading it before it exists
        // would give null.
        waitFor(() -> smsCode("13800000001") != null);
        type(step2, R.id.et, smsCode("13800000001"));
        final Activity step3 = started(step2);
        type(step3, R.id.et_pass, password);
        type(step3, R.id.et_pass_again, again);
        // Returns right after submitting, so the caller waits for the resulting toast itself.
        tap(step3, R.id.btn);
        return step3;
    }

    // ---- wallet ----

    @Test
    public void walletShowsTheBalanceAndUnbindsWeChatWithThePaymentPassword() throws Exception {
        // The seed has WeChat bound and Alipay unbound, which the labels below reflect.
        final Activity wallet = openWallet();
        assertEquals("3680.50", text(wallet, R.id.tv_balance));
        assertEquals("已绑定", text(wallet, R.id.tv_wx_bind));
        assertEquals("点击绑定", text(wallet, R.id.tv_ali_bind));

        tap(wallet, R.id.ll_my_wx);
        // The unbind confirmation appears first; the password dialog only follows this click.
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        enterPassword("123456");
        waitFor(() -> "解绑成功".equals(toast()));
        waitFor(() -> "点击绑定".equals(text(wallet, R.id.tv_wx_bind)));
        // A successful unbind empties openId in the seed rather than removing the field.
        assertEquals("", wallet().get("openId").getAsString());

        // Binding again goes through WeChat's sign-in, and the served SDK finds no WeChat here.
        tap(wallet, R.id.ll_my_wx);
        // The toast is checked right after the tap because the refusal is raised without any
        // server call.
        assertEquals("请先安装微信应用", toast());
    }

    @Test
    public void unbindingSendsThePaymentPasswordInTheRequestBody() throws Exception {
        // Holds the captured HTTP method at index 0 and the password field at index 1.
        final String[] sent = new String[2];
        server.route("app/custom/userCenter/updateEbikeStore", request -> {
            sent[0] = request.method;
            sent[1] = request.field("payPassWord");
            // Answering with a failure keeps the seed unchanged, since only the request matters
            // here.
            return StubServer.fail("已收到");
        });
        final Activity wallet = openWallet();
        tap(wallet, R.id.ll_my_wx);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        enterPassword("123456");
        // Both values are set in the same handler call, so a non-null method means the field was
        // captured too.
        waitFor(() -> sent[0] != null);
        // a GET carries its fields in the URL; a form POST carries them in the body
        assertEquals("POST", sent[0]);
        assertEquals("123456", sent[1]);
    }

    @Test
    public void bindingNeedsWeChatOrAlipayAndAWrongPasswordKeepsTheBinding() throws Exception {
        final Activity wallet = openWallet();
        // Alipay's sign-in stand-in refuses: the row stays unbound.
        tap(wallet, R.id.ll_my_ali);
        // The wait gives the refused sign-in a chance to run before the unchanged label is
        // checked.
        waitFor(() -> true);
        assertEquals("点击绑定", text(wallet, R.id.tv_ali_bind));
        assertEquals("", wallet().get("alipayAccount").getAsString());

        tap(wallet, R.id.ll_my_wx);
        waitFor(() -> clickText(ShadowDialog.getLatestDialog(), "确认"));
        Dialog pay = enterPassword("111111");
        waitFor(() -> "支付密码错误，请重新输入".equals(toast()));
        // The password dialog stays open after a wrong entry, so the seller can retry without
        // starting over.
        assertTrue(pay.isShowing());
        assertEquals("oWx8a2001seed", wallet().get("openId").getAsString());
    }

    // ---- top up ----

    @Test
    public void topUpThroughAlipayEndsUnpaidAndTheBalanceStays() throws Exception {
        Activity wallet = openWallet();
        final Activity recharge = open(wallet, R.id.tv_top_right);
        waitFor(() -> "帐户余额：3680.50元".equals(text(recharge, R.id.tv_balance)));
        type(recharge, R.id.et, "100");
        ((RadioButton) recharge.findViewById(R.id.rb_alipay)).setChecked(true);
        tap(recharge, R.id.tv_sure);
        waitFor(() -> "支付失败".equals(toast()));

        // The order is stored with the amount formatted to two places, 100 becoming 100.00, and is
        // left unpaid because the payment failed.
        JsonObject order = server.data().seed.getAsJsonArray("rechargeOrders").get(0).getAsJsonObject();
        assertEquals("100.00", order.get("amount").getAsString());
        assertEquals("unpaid", order.get("state").getAsString());
        assertEquals("3680.50", wallet().get("balance").getAsString());
    }

    @Test
    public void topUpRefusesAnEmptyOrZeroAmountAndNeedsWeChatInstalled() throws Exception {
        // An empty field and "0" both give the same refusal before any request is made.
        Activity recharge = open(openWallet(), R.id.tv_top_right);
        tap(recharge, R.id.tv_sure);
        assertEquals("请输入正确的充值金额", toast());
        type(recharge, R.id.et, "0");
        tap(recharge, R.id.tv_sure);
        assertEquals("请输入正确的充值金额", toast());

        type(recharge, R.id.et, "50");
        tap(recharge, R.id.tv_sure);
        // With the default payment choice and no WeChat, the refusal comes before any order is
        // created, so the seed never gains a rechargeOrders array.
        assertEquals("请安装微信", toast());
        assertNull(server.data().seed.get("rechargeOrders"));
    }

    // ---- withdraw ----

    @Test
    public void withdrawToWeChatLowersTheBalanceAndRecordsABill() throws Exception {
        final Activity wallet = openWallet();
        Activity withdraw = open(wallet, R.id.tv_withdraw);
        assertEquals("提现到微信余额", text(withdraw, R.id.tv_top_tip));
        // The withdrawable amount, 3180.50, is less than the 3680.50 balance.
        assertEquals("可提现金额：3180.50元", text(withdraw, R.id.tv_money_all));
        type(withdraw, R.id.et, "300");
        tap(withdraw, R.id.btn);
        // The password dialog also shows the amount row for a withdrawal.
        assertTrue(dialogWith(R.id.psdInputView).findViewById(R.id.rl_amount).isShown()); // the amount shows above the password
        enterPassword("123456");
        waitFor(() -> "提现申请已提交".equals(toast()));

        // 3680.50 minus 300 gives 3380.50 in the seed, and the wallet screen picks it up later.
        assertEquals("3380.50", wallet().get("balance").getAsString());
        JsonArray bills = server.data().seed.getAsJsonArray("bills");
        // The new bill is appended, so it is the last element.
        JsonObject bill = bills.get(bills.size() - 1).getAsJsonObject();
        assertEquals("提现至微信", bill.get("describe").getAsString());
        assertEquals("300.00", bill.get("itemExpenfitureAccount").getAsString());
        waitFor(() -> "3380.50".equals(text(wallet, R.id.tv_balance)));
    }

    @Test
    public void withdrawRefusesTooMuchAndAWrongPassword() throws Exception {
        Activity withdraw = open(openWallet(), R.id.tv_withdraw);
        type(withdraw, R.id.et, "5000");
        // 5000 exceeds the withdrawable 3180.50; the warning replaces the hint while typing, and
        // the button still answers with a toast instead of being disabled.
        assertEquals("输入金额超出可提现金额", text(withdraw, R.id.tv_money_all1));
        tap(withdraw, R.id.btn);
        assertEquals("输入金额超出可提现金额", toast());

        // "全部提现" fills in the smaller of the withdrawable amount and today's limit.
        tap(withdraw, R.id.tv_withdraw);
        // The smaller of 3180.50 and a 2000 limit is 2000, written as a double, hence "2000.0".
        assertEquals("2000.0", text(withdraw, R.id.et));
        tap(withdraw, R.id.btn);
        enterPassword("654321");
        waitFor(() -> "支付密码错误，请重新输入".equals(toast()));
        assertEquals("3680.50", wallet().get("balance").getAsString());
    }

    @Test
    public void withdrawNeedsABoundAccount() throws Exception {
        // With openId emptied and the seeded alipayAccount already empty, neither account is
        // bound.
        wallet().addProperty("openId", "");
        Activity wallet = openWallet();
        tap(wallet, R.id.tv_withdraw);
        Dialog notice = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        notice.getWindow().getDecorView().findViewsWithText(found, "绑定微信或支付宝账号才能提现", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        // Only a notice dialog appears; no screen is started.
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    // ---- bills ----

    @Test
    public void billsPageThroughTheMonthAndFilterByType() throws Exception {
        // Twelve more order incomes today, so the month has more than one page of ten.
        JsonArray bills = server.data().seed.getAsJsonArray("bills");
        // Each copy keeps the first bill's fields, including its createTime, and gets a new id and
        // an income from 100.00 to 111.00.
        JsonObject today = bills.get(0).getAsJsonObject();
        for (int i = 0; i < 12; i++) {
            JsonObject copy = today.deepCopy();
            copy.addProperty("id", "BX" + i);
            copy.addProperty("itemInAccount", (100 + i) + ".00");
            bills.add(copy);
        }
        // Bills are counted by a yyyy-MM prefix on createTime, matching the month the list opens
        // on.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int inMonth = 0;
        int withdrawals = 0;
        for (JsonElement e : bills) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("createTime").getAsString().startsWith(month)) {
                inMonth++;
                // A typeValue of "2" marks a withdrawal, the rows the type filter should leave.
                withdrawals += "2".equals(b.get("typeValue").getAsString()) ? 1 : 0;
            }
        }
        final int allRows = inMonth;
        final int withdrawRows = withdrawals;

        final Activity list = fromStoreTab(R.id.tv_wallet_bill);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.pullload_recyclerView);
        assertEquals(month, text(list, R.id.tvDate));
        // The first page holds ten rows; scrolling to the last one loads the rest of the month.
        waitFor(() -> rows(rv) == 10);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(rv) == allRows);

        tap(list, R.id.tvType);
        // The type choices are a list in a dialog; picking the withdrawal entry reloads the list
        // with only those bills.
        tapRow((RecyclerView) dialogWith(R.id.rv_list).findViewById(R.id.rv_list), "提现");
        waitFor(() -> rows(rv) == withdrawRows);
        assertEquals("提现", text(list, R.id.tvType));

        // Earlier started intents are cleared so the row click's screen is the one checked.
        drain(list);
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).performClick();
        assertEquals(BillDetailActivity.class, started(list).getClass());
    }

    @Test
    public void billDetailShowsTheWayAmountAndTime() throws Exception {
        signIn();
        // Starting the detail screen directly with a bill id skips the list; it still needs the
        // signed-in session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("id", "B1002");
        final Activity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        // A withdrawal's amount is shown with a minus sign, so 500 reads "-500.00".
        waitFor(() -> "-500.00".equals(text(detail, R.id.tv_money)));
        assertEquals("提现", text(detail, R.id.tv_label));
        assertEquals("支付宝", text(detail, R.id.tv_content_way));
        assertEquals("TX202405010002", text(detail, R.id.tv_content_no));
    }

    // ---- payment password ----

    @Test
    public void paymentPasswordIsSetWithTheSmsCodeWhenNoneExists() throws Exception {
        // An empty payPassword makes the first step read as setting a password rather than
        // changing one.
        wallet().addProperty("payPassword", "");
        Activity wallet = openWallet();
        final Activity step1 = open(wallet, R.id.tv_change_payPwd);
        assertEquals("设置支付密码", text(step1, R.id.tv_flag));
        assertEquals("当前已绑定手机号码\n13800000001", text(step1, R.id.tv_phone1));
        final Activity step2 = open(step1, R.id.btn);
        // The phone number is masked, keeping the first three and last four digits.
        assertEquals("验证码已发送至你的手机138****0001", text(step2, R.id.tv_phone));
        waitFor(() -> smsCode("13800000001") != null);
        // Types a code that cannot match: "111111" when the real code is "000000", otherwise
        // "000000".
        type(step2, R.id.et, "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(toast()));
        type(step2, R.id.et, smsCode("13800000001"));
        Activity step3 = started(step2);

        type(step3, R.id.et_pass, "246810");
        type(step3, R.id.et_pass_again, "246811");
        tap(step3, R.id.btn);
        assertEquals("两次输入密码不一致！", toast());
        type(step3, R.id.et_pass_again, "246810");
        tap(step3, R.id.btn);
        waitFor(() -> "支付密码设置成功".equals(toast()));
        assertEquals("246810", wallet().get("payPassword").getAsString());
        // A successful save finishes all three steps, returning to the wallet.
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing());
    }

    @Test
    public void aChangedPasswordIsTheOneWithdrawalChecks() throws Exception {
        Activity wallet = openWallet();
        passwordSteps(wallet, "135790", "135790");
        waitFor(() -> "支付密码修改成功".equals(toast()));

        Activity withdraw = open(wallet, R.id.tv_withdraw);
        type(withdraw, R.id.et, "10");
        tap(withdraw, R.id.btn);
        // The old password is now refused, and the same dialog stays open for the new one.
        Dialog pay = enterPassword("123456");
        waitFor(() -> "支付密码错误，请重新输入".equals(toast()));
        ((TextView) pay.findViewById(R.id.psdInputView)).setText("135790");
        waitFor(() -> "提现申请已提交".equals(toast()));
        // 3680.50 minus 10 gives 3670.50, so the withdrawal went through with the new password.
        assertEquals("3670.50", wallet().get("balance").getAsString());
    }

    // ---- bank e-account ----

    @Test
    public void bankShowsTheBalanceAccountAndFundFlow() throws Exception {
        Activity bank = openBank();
        assertEquals("12000.00元", text(bank, R.id.tv_balance));
        // The account number is shown in groups of four digits.
        assertEquals("8000 2001 1234 5678 901", text(bank, R.id.tv_bank_card));
        assertEquals("利率说明：年化利率1.50%，按日计息", text(bank, R.id.tv_explain));

        final Activity details = open(bank, R.id.ll_capital);
        assertEquals("12000.00", text(details, R.id.tvLMoney));
        assertEquals("18.25", text(details, R.id.tvRMoney));
        final RecyclerView rv = (RecyclerView) details.findViewById(R.id.recyclerView);
        // The seed gives two fund-flow rows, with the newest at index 0.
        waitFor(() -> rv.getChildCount() == 2);
        View newest = rv.getChildAt(0);
        assertEquals("2000.00", ((TextView) newest.findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("12000.00", ((TextView) newest.findViewById(R.id.tvRest)).getText().toString());
    }

    // ---- top up the e-account from a bank app ----

    @Test
    public void bankTopUpOpensThePickedBanksApp() throws Exception {
        Activity bank = openBank();
        final Activity recharge = open(bank, R.id.ll_recharge);
        final RecyclerView rv = (RecyclerView) recharge.findViewById(R.id.recyclerView);
        // Two rows are expected: one seeded bank and the entry for binding a new card.
        waitFor(() -> rv.getChildCount() == 2);

        // Without the bank's app the seller is told to switch by hand.
        tapRow(rv, "中国工商银行");
        Dialog confirm = dialogWith(R.id.tv_continue);
        // The dialog shows the same account number without the spaces used on the bank screen.
        assertTrue(((TextView) confirm.findViewById(R.id.tv_recharge_account)).getText().toString().endsWith("充值账户：8000200112345678901"));
        confirm.findViewById(R.id.tv_continue).performClick();
        assertEquals("请确保您已安装该银行的APP或者需要手动跳转到该行APP", toast());

        String url = "icbc://mbank/transfer";
        ResolveInfo bankApp = new ResolveInfo();
        bankApp.activityInfo = new ActivityInfo();
        bankApp.activityInfo.packageName = "bank.app";
        bankApp.activityInfo.name = "bank.app.Main";
        // Registering a handler for this exact VIEW intent lets the package manager resolve the
        // bank link, so the screen now starts it instead of showing the toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), bankApp);
        drain(recharge);
        tapRow(rv, "中国工商银行");
        dialogWith(R.id.tv_continue).findViewById(R.id.tv_continue).performClick();
        // The intent has no component, so it is read straight from the queue; started() would skip
        // it.
        Intent next = shadowOf(recharge).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(url, next.getDataString());
    }

    // ---- withdraw from the e-account ----

    @Test
    public void bankWithdrawalToTheBoundCardLowersTheBalance() throws Exception {
        final Activity withdraw = open(openBank(), R.id.ll_withdraw);
        // A card is shown as its bank name plus the last four digits.
        waitFor(() -> "中国工商银行(7890)".equals(text(withdraw, R.id.tv_open_bank)));
        assertEquals("当前余额12000.00元，", text(withdraw, R.id.tv_balance));
        type(withdraw, R.id.et_money, "1500");
        tap(withdraw, R.id.btn);
        // The amount dialog is told apart by its forgotten-password link, and it shows the amount
        // as typed, with no decimals.
        assertEquals("￥1500", ((TextView) dialogWith(R.id.tv_forget).findViewById(R.id.tv_amount)).getText().toString());
        enterPassword("123456");
        waitFor(() -> "提交成功".equals(toast()));
        // 12000.00 minus 1500 leaves 10500.00, and the appended detail records the bound card.
        assertEquals("10500.00", eAccount().get("settledAmount").getAsString());
        JsonArray details = eAccount().getAsJsonArray("details");
        assertEquals("6222021001234567890", details.get(details.size() - 1).getAsJsonObject().get("cardNo").getAsString());
    }

    @Test
    public void bankWithdrawalRefusesTooMuchAndAWrongPassword() throws Exception {
        final Activity withdraw = open(openBank(), R.id.ll_withdraw);
        waitFor(() -> !text(withdraw, R.id.tv_open_bank).isEmpty());
        type(withdraw, R.id.et_money, "20000");
        // Over the 12000.00 balance, the hint turns into a warning and the button is disabled
        // rather than toasting.
        assertEquals("输入金额超出当前余额", text(withdraw, R.id.tv_balance));
        assertFalse(withdraw.findViewById(R.id.btn).isEnabled());

        tap(withdraw, R.id.tv_all);
        // Withdraw-all fills in the whole balance, with two decimals.
        assertEquals("12000.00", text(withdraw, R.id.et_money));
        tap(withdraw, R.id.btn);
        enterPassword("111111");
        waitFor(() -> "支付密码错误，请重新输入".equals(toast()));
        assertEquals("12000.00", eAccount().get("settledAmount").getAsString());
    }

    // ---- bind a bank card ----

    @Test
    public void aBoundCardShowsInTheWithdrawalList() throws Exception {
        Activity bank = openBank();
        final Activity withdraw = open(bank, R.id.ll_withdraw);
        waitFor(() -> !text(withdraw, R.id.tv_open_bank).isEmpty());
        tap(withdraw, R.id.tv_open_bank);
        // The card picker's last choice leads to binding a new card instead of picking one.
        tapRow((RecyclerView) dialogWith(R.id.rv_list).findViewById(R.id.rv_list), "绑定新卡提现");
        Activity bind = started(withdraw);

        type(bind, R.id.etName, "张店长");
        type(bind, R.id.etBankCard, "6217001234567890123");
        type(bind, R.id.etSubBank, "杭州西湖支行");
        final Activity banks = open(bind, R.id.tvHeadBank);
        final RecyclerView rv = (RecyclerView) banks.findViewById(R.id.recyclerView);
        // More than one child means the bank list has loaded past any single placeholder row.
        waitFor(() -> rv.getChildCount() > 1);
        tapRow(rv, "中国建设银行");
        // Picking a bank finishes the list and writes its name back on the bind screen.
        assertEquals("中国建设银行", text(bind, R.id.tvHeadBank));
        tap(bind, R.id.btn);
        waitFor(bind::isFinishing);
        JsonArray cards = eAccount().getAsJsonArray("cards");
        // The new card is appended after the single seeded one, so it sits at index 1.
        assertEquals("CCB", cards.get(1).getAsJsonObject().get("bankCode").getAsString());

        final Activity again = open(bank, R.id.ll_withdraw);
        waitFor(() -> !text(again, R.id.tv_open_bank).isEmpty());
        tap(again, R.id.tv_open_bank);
        RecyclerView cardList = (RecyclerView) dialogWith(R.id.rv_list).findViewById(R.id.rv_list);
        // The new card is listed with the last four digits of the number typed above, 0123.
        tapRow(cardList, "中国建设银行(0123)");
        assertEquals("中国建设银行(0123)", text(again, R.id.tv_open_bank));
    }

    @Test
    public void bindingACardNeedsTheHeadBank() throws Exception {
        Activity recharge = open(openBank(), R.id.ll_recharge);
        final RecyclerView rv = (RecyclerView) recharge.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 2);
        // The top-up list also offers binding a new card, which opens the same bind screen.
        tapRow(rv, "绑定新卡充值");
        Activity bind = started(recharge);
        type(bind, R.id.etName, "张店长");
        type(bind, R.id.etBankCard, "6217001234567890123");
        type(bind, R.id.etSubBank, "杭州西湖支行");
        tap(bind, R.id.btn);
        waitFor(() -> "请选择开户银行".equals(toast()));
        // The refusal stops the bind, so the seed still holds only the seeded card.
        assertEquals(1, eAccount().getAsJsonArray("cards").size());
    }
}
