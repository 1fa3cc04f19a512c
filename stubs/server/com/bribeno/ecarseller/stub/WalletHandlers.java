/*
 * Serves the store wallet routes listed in register. Each request is first matched to a logged-in
 * account, or else answered as expired. The store's wallet JsonObject from the shared StubData is
 * then read or changed in place. Withdrawals add bills to the shared "bills" list, which
 * withdrawnToday, bills and todayIncome read back. A second withdrawal on the same day therefore
 * lowers the limit shown by walletView.
 */
package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store wallet under app/custom/userCenter/ and app/custom/pay/
 * (balance, payment password, WeChat/Alipay withdrawal accounts, top-up orders, withdrawal, bills).
 * Top-ups go through WeChat Pay / Alipay, which are billing services: their orders stay unpaid here.
 * Seed keys: "wallets" (one per store), "bills", "billTypes"; top-up orders are kept in "rechargeOrders".
 */

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class WalletHandlers {

    /** Bill type values (see "billTypes"): order income, withdrawal, top-up, purchase payment. */
    static final String TYPE_INCOME = "1";
    static final String TYPE_WITHDRAW = "2";

    private final StubData data;
    private final SmsCodes sms;
    private final SecureRandom random = new SecureRandom();

    WalletHandlers(StubData data) {
        this.data = data;
        this.sms = SmsCodes.of(data);
        StoreState.stamp(StoreState.list(data, "bills"), "createTime");
    }

    void register(StubServer server) {
        String[] paths = {"storeWallet", "myPayPwd", "updatePayPassword", "alipayGetOrderStr", "alipayGetUserId",
                "wechatGetOpenId", "updateEbikeStore", "storeWalletTx", "getTransactionTypeList", "storeWalletYue",
                "myPriceDetail"};
        for (final String name : paths) {
            server.route("app/custom/userCenter/" + name, new StubServer.Handler() {
                @Override
                public JsonObject handle(StubServer.Request request) {
                    JsonObject account = StoreState.account(data, request);
                    if (account == null) {
                        return StubServer.expired();
                    }
                    return userCenter(name, account, request);
                }
            });
        }
        for (final String name : new String[]{"wx_walletorder", "alipay-walletOrder"}) {
            server.route("app/custom/pay/" + name, new StubServer.Handler() {
                @Override
                public JsonObject handle(StubServer.Request request) {
                    JsonObject account = StoreState.account(data, request);
                    if (account == null) {
                        return StubServer.expired();
                    }
                    return rechargeOrder(name.startsWith("wx"), account, request);
                }
            });
        }
    }

    private JsonObject userCenter(String name, JsonObject account, StubServer.Request r) {
        String storeId = StoreState.storeId(account);
        JsonObject wallet = StoreState.wallet(data, storeId);
        if (wallet == null) {
            return StubServer.fail("钱包不存在");
        }
        switch (name) {
            case "storeWallet":
                return StubServer.ok(walletView(storeId, wallet));
            case "myPayPwd":
                JsonObject flag = new JsonObject();
                flag.addProperty("flag", StoreState.isEmpty(StoreState.text(wallet, "payPassword")) ? "0" : "1");
                return StubServer.ok(flag);
            case "updatePayPassword":
                return updatePayPassword(account, wallet, r);
            case "alipayGetOrderStr":
                return StubServer.ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get"
                        + "&app_name=mc&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie"
                        + "&auth_type=AUTHACCOUNT&target_id=" + StoreState.newId("AUTH" + storeId + "_"));
            case "alipayGetUserId":
                return bind(wallet, "alipayAccount", r.field("code"), "2088", "支付宝");
            case "wechatGetOpenId":
                return bind(wallet, "openId", r.field("code"), "oWx", "微信");
            case "updateEbikeStore":
                return unbind(wallet, r);
            case "storeWalletTx":
                return withdraw(storeId, wallet, r);
            case "getTransactionTypeList":
                JsonObject types = new JsonObject();
                types.add("transactionTypeList", StoreState.list(data, "billTypes"));
                return StubServer.ok(types);
            case "storeWalletYue":
                return bills(storeId, r);
            default:
                return billDetail(storeId, r.field("id"));
        }
    }

    /**
     * countMoney is the balance; ketixian what may be withdrawn (balance less frozen); wbdongjie the
     * frozen part; countMoneyNow what is left of today's withdrawal limit.
     */
    private JsonObject walletView(String storeId, JsonObject wallet) {
        BigDecimal balance = StoreState.money(wallet, "balance");
        BigDecimal frozen = StoreState.money(wallet, "frozen");
        BigDecimal todayLeft = StoreState.money(wallet, "dailyLimit").subtract(withdrawnToday(storeId));
        JsonObject view = new JsonObject();
        view.addProperty("countMoney", StoreState.format(balance));
        view.addProperty("ketixian", StoreState.format(balance.subtract(frozen).max(BigDecimal.ZERO)));
        view.addProperty("wbdongjie", StoreState.format(frozen));
        view.addProperty("countMoneyNow", StoreState.format(todayLeft.max(BigDecimal.ZERO)));
        view.add("openId", wallet.get("openId"));
        view.add("alipayAccount", wallet.get("alipayAccount"));
        return view;
    }

    private BigDecimal withdrawnToday(String storeId) {
        BigDecimal sum = BigDecimal.ZERO;
        String today = StoreState.today();
        for (JsonObject bill : StoreState.ofStore(data, "bills", storeId)) {
            if (TYPE_WITHDRAW.equals(StoreState.text(bill, "typeValue")) && bill.get("createTime").getAsString().startsWith(today)) {
                sum = sum.add(StoreState.money(bill, "itemExpenfitureAccount"));
            }
        }
        return sum;
    }

    /** Needs a code check of the account's own phone (ryUserLogin/verificationCode) just before. */
    private JsonObject updatePayPassword(JsonObject account, JsonObject wallet, StubServer.Request r) {
        String phone = r.field("phoneNumber");
        if (phone == null || !phone.equals(StoreState.text(account, "phone"))) {
            return StubServer.fail("手机号与绑定手机号不一致");
        }
        String password = r.field("payPassWord");
        if (password == null || !password.matches("\\d{6}")) {
            return StubServer.fail("支付密码须为6位数字");
        }
        if (!sms.takeVerified(phone)) {
            return StubServer.fail("请先完成短信验证");
        }
        boolean first = StoreState.isEmpty(StoreState.text(wallet, "payPassword"));
        wallet.addProperty("payPassword", password);
        return SignUpHandlers.okWithMsg(first ? "支付密码设置成功" : "支付密码修改成功");
    }

    /** The stand-in takes the auth code as given (there is no WeChat/Alipay to ask) and keeps an id made from it. */
    private JsonObject bind(JsonObject wallet, String key, String code, String prefix, String channel) {
        if (StoreState.isEmpty(code)) {
            return StubServer.fail("授权失败，请重试");
        }
        if (!StoreState.isEmpty(StoreState.text(wallet, key))) {
            return StubServer.fail("已绑定" + channel + "账号，请先解绑");
        }
        String id = prefix + String.format("%012d", (code.hashCode() & 0x7fffffffL) * 1000 + random.nextInt(1000));
        wallet.addProperty(key, id);
        return SignUpHandlers.okWithMsg("绑定成功");
    }

    /** type "0" unbinds WeChat, "1" Alipay; the payment password is required. */
    private JsonObject unbind(JsonObject wallet, StubServer.Request r) {
        String type = r.field("type");
        String key = "0".equals(type) ? "openId" : "1".equals(type) ? "alipayAccount" : null;
        if (key == null) {
            return StubServer.fail("解绑类型不正确");
        }
        String channel = "0".equals(type) ? "微信" : "支付宝";
        if (StoreState.isEmpty(StoreState.text(wallet, key))) {
            return StubServer.fail("未绑定" + channel + "账号");
        }
        String refusal = StoreState.checkPayPassword(wallet, r.field("payPassWord"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        wallet.addProperty(key, "");
        return SignUpHandlers.okWithMsg("解绑成功");
    }

    /** txType "0" to WeChat, "1" to Alipay. Lowers the balance and adds a withdrawal bill. */
    private JsonObject withdraw(String storeId, JsonObject wallet, StubServer.Request r) {
        String type = r.field("txType");
        if (!"0".equals(type) && !"1".equals(type)) {
            return StubServer.fail("请选择提现方式");
        }
        String channel = "0".equals(type) ? "微信" : "支付宝";
        if (StoreState.isEmpty(StoreState.text(wallet, "0".equals(type) ? "openId" : "alipayAccount"))) {
            return StubServer.fail("您尚未绑定" + channel + "账号");
        }
        BigDecimal amount = StoreState.amount(r.field("total_amount"));
        if (amount == null) {
            return StubServer.fail("请输入正确的提现金额");
        }
        String refusal = StoreState.checkPayPassword(wallet, r.field("passwd"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        JsonObject view = walletView(storeId, wallet);
        if (amount.compareTo(new BigDecimal(view.get("ketixian").getAsString())) > 0) {
            return StubServer.fail("提现金额超出可提现金额");
        }
        if (amount.compareTo(new BigDecimal(view.get("countMoneyNow").getAsString())) > 0) {
            return StubServer.fail("提现金额超出当日可提现额度");
        }
        wallet.addProperty("balance", StoreState.format(StoreState.money(wallet, "balance").subtract(amount)));
        JsonObject bill = new JsonObject();
        bill.addProperty("id", StoreState.newId("B"));
        bill.addProperty("storeId", storeId);
        bill.addProperty("typeValue", TYPE_WITHDRAW);
        bill.addProperty("typeDes", "提现");
        bill.addProperty("payType", type);
        bill.addProperty("itemExpenfitureAccount", StoreState.format(amount));
        bill.addProperty("orderNo", StoreState.newId("TX"));
        bill.addProperty("describe", "提现至" + channel);
        bill.addProperty("createTime", StoreState.now());
        StoreState.list(data, "bills").add(bill);
        return SignUpHandlers.okWithMsg("提现申请已提交");
    }

    /** The store's bills of a month (createTime "yyyy-MM") and type, newest first, with the month's totals. */
    private JsonObject bills(String storeId, StubServer.Request r) {
        String month = r.field("createTime");
        String type = r.field("type");
        List<JsonObject> found = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        for (JsonObject bill : StoreState.ofStore(data, "bills", storeId)) {
            if (!StoreState.isEmpty(month) && !bill.get("createTime").getAsString().startsWith(month)) {
                continue;
            }
            if (!StoreState.isEmpty(type) && !type.equals(StoreState.text(bill, "typeValue"))) {
                continue;
            }
            found.add(bill);
            in = in.add(StoreState.money(bill, "itemInAccount"));
            out = out.add(StoreState.money(bill, "itemExpenfitureAccount"));
        }
        // Newest first; of two bills in the same second the one added later comes first.
        Collections.reverse(found);
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
            }
        });
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject bill : StoreState.page(found, r.field("pageNum"), r.field("pageSize"))) {
            rows.add(StoreState.pick(bill, "id", "createTime", "typeDes", "payType", "itemInAccount", "itemExpenfitureAccount"));
        }
        JsonObject page = new JsonObject();
        page.addProperty("countInMoney", StoreState.format(in));
        page.addProperty("countOutMoney", StoreState.format(out));
        page.add("list", StoreState.array(rows));
        return StubServer.ok(page);
    }

    private JsonObject billDetail(String storeId, String id) {
        JsonObject bill = StoreState.findOfStore(data, "bills", "id", id, storeId);
        if (bill == null) {
            return StubServer.fail("账单不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("ebikeStoreWallet", StoreState.pick(bill, "createTime", "describe", "itemInAccount",
                "itemExpenfitureAccount", "orderNo", "payType", "typeDes"));
        return StubServer.ok(detail);
    }

    /**
     * A top-up order for WeChat Pay or Alipay. It is kept unpaid: the balance only grows when the payment
     * service reports a payment, and the stand-in has none.
     */
    private JsonObject rechargeOrder(boolean wechat, JsonObject account, StubServer.Request r) {
        BigDecimal amount = StoreState.amount(r.field("total_amount"));
        if (amount == null) {
            return StubServer.fail("请输入正确的充值金额");
        }
        String orderNo = StoreState.newId("CZ");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("storeId", StoreState.storeId(account));
        order.addProperty("amount", StoreState.format(amount));
        order.addProperty("payType", wechat ? "0" : "1");
        order.addProperty("state", "unpaid");
        order.addProperty("createTime", StoreState.now());
        StoreState.list(data, "rechargeOrders").add(order);
        if (!wechat) {
            // A real Alipay app-payment order string carries app_id and a sign value. This one
            // carries neither, so it has only the shape of such a string.
            return StubServer.ok("out_trade_no=" + orderNo + "&total_amount=" + StoreState.format(amount)
                    + "&subject=" + "钱包充值" + "&product_code=QUICK_MSECURITY_PAY");
        }
        JsonObject pay = new JsonObject();
        // The WeChat Pay app SDK needs a merchant id and a signature to open a payment sheet, but
        // this reply sends both mch_id and signAgainTwo as empty strings.
        pay.addProperty("mch_id", "");
        pay.addProperty("prepay_id", "wx" + orderNo);
        pay.addProperty("nonce_str", Long.toHexString(random.nextLong()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("signAgainTwo", "");
        return StubServer.ok(pay);
    }

    /** Today's order income of a store: {count, amount} (for the Store tab counters). */
    static BigDecimal[] todayIncome(StubData data, String storeId) {
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        String today = StoreState.today();
        for (JsonObject bill : StoreState.ofStore(data, "bills", storeId)) {
            if (TYPE_INCOME.equals(StoreState.text(bill, "typeValue")) && bill.get("createTime").getAsString().startsWith(today)) {
                count = count.add(BigDecimal.ONE);
                amount = amount.add(StoreState.money(bill, "itemInAccount"));
            }
        }
        return new BigDecimal[]{count, amount};
    }
}
