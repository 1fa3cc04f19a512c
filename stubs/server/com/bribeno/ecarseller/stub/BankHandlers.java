package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's Suning bank e-account under app/custom/suNing/
 * (opening it, the bank list, bound cards, account and fund details, withdrawal to a bound card).
 * Seed keys: "banks" (head banks) and "bankAccounts" (one per store: balances, "cards", "details").
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class BankHandlers {

    private static final String RATE = "1.50%";

    private final StubData data;
    private final SmsCodes sms;

    BankHandlers(StubData data) {
        this.data = data;
        this.sms = SmsCodes.of(data);
        for (JsonElement e : StoreState.list(data, "bankAccounts")) {
            JsonObject account = e.getAsJsonObject();
            StoreState.stamp(details(account), "createTime");
        }
    }

    void register(StubServer server) {
        server.route("app/custom/suNing/bankList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return bankList();
            }
        });
        server.route("app/custom/suNing/suNingSendMsg", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return sendMsg(request);
            }
        });
        server.route("app/custom/suNing/suNingPersonalInput", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return personalInput(request);
            }
        });
        server.route("app/custom/suNing/bindingBankList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return boundCards(request);
            }
        });
        server.route("app/custom/suNing/bindingBank", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return bindCard(request);
            }
        });
        server.route("app/custom/suNing/suNingBookDetails", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return bookDetails(request);
            }
        });
        server.route("app/custom/suNing/suNingMoneyDetails", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return moneyDetails(request);
            }
        });
        server.route("app/custom/suNing/suNingOUtMoney", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return withdraw(request);
            }
        });
    }

    /** The store's e-account, or null when it has not opened one. */
    static JsonObject eAccount(StubData data, String storeId) {
        return StoreState.firstOfStore(data, "bankAccounts", storeId);
    }

    private static JsonArray details(JsonObject eAccount) {
        JsonArray details = eAccount.getAsJsonArray("details");
        if (details == null) {
            details = new JsonArray();
            eAccount.add("details", details);
        }
        return details;
    }

    private static JsonObject bank(StubData data, String bankCode) {
        if (bankCode == null) {
            return null;
        }
        for (JsonElement e : StoreState.list(data, "banks")) {
            if (bankCode.equals(StoreState.text(e.getAsJsonObject(), "bankCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Checks of the account-opening fields: null when they pass, else the refusal message. */
    static String checkOpening(StubData data, SmsCodes sms, String idCardNum, String bankCode, String phone, String code) {
        if (idCardNum == null || !idCardNum.matches("\\d{17}[\\dXx]")) {
            return "身份证号码不正确";
        }
        if (bank(data, bankCode) == null) {
            return "请选择开户银行";
        }
        if (!SmsCodes.isPhone(phone)) {
            return "预留手机号格式不正确";
        }
        return sms.check(SmsCodes.SUNING, phone, code);
    }

    /** Opens (or opens again) the store's e-account, with the settlement card as its first bound card. */
    static JsonObject openAccount(StubData data, String storeId, String name, String idCardNum, String phone,
                                  String bankCode, String nextBank, String cardNo) {
        JsonObject eAccount = eAccount(data, storeId);
        if (eAccount == null) {
            eAccount = new JsonObject();
            eAccount.addProperty("storeId", storeId);
            StringBuilder no = new StringBuilder("8000").append(storeId);
            SecureRandom random = new SecureRandom();
            while (no.length() < 19) {
                no.append(random.nextInt(10));
            }
            eAccount.addProperty("relAcctNo", no.toString());
            eAccount.addProperty("bookId", StoreState.newId("BK"));
            eAccount.addProperty("lilv", RATE);
            eAccount.addProperty("settledAmount", "0.00");
            eAccount.addProperty("pendingAmount", "0.00");
            eAccount.addProperty("expensingAmount", "0.00");
            eAccount.addProperty("interest", "0.00");
            eAccount.addProperty("createTime", StoreState.now());
            eAccount.add("cards", new JsonArray());
            eAccount.add("details", new JsonArray());
            StoreState.list(data, "bankAccounts").add(eAccount);
        }
        eAccount.addProperty("name", name);
        eAccount.addProperty("idCardNum", idCardNum);
        eAccount.addProperty("phone", phone);
        addCard(eAccount, bankCode, cardNo, nextBank, name, "");
        return eAccount;
    }

    private static JsonObject card(JsonObject eAccount, String cardNo) {
        for (JsonElement e : eAccount.getAsJsonArray("cards")) {
            if (e.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void addCard(JsonObject eAccount, String bankCode, String cardNo, String nextBank, String holder, String type) {
        if (card(eAccount, cardNo) != null) {
            return;
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankCode", bankCode);
        card.addProperty("cardNo", cardNo);
        card.addProperty("nextBank", nextBank);
        card.addProperty("holder", holder);
        card.addProperty("bankAcctType", type == null ? "" : type);
        eAccount.getAsJsonArray("cards").add(card);
    }

    private JsonObject bankList() {
        List<JsonObject> banks = new ArrayList<>();
        for (JsonElement e : StoreState.list(data, "banks")) {
            banks.add(StoreState.pick(e.getAsJsonObject(), "bankId", "bankCode", "name", "logo", "androidurl"));
        }
        return StubServer.ok(StoreState.array(banks));
    }

    private JsonObject sendMsg(StubServer.Request request) {
        String phone = request.field("phoneNumber");
        if (!SmsCodes.isPhone(phone)) {
            return StubServer.fail("手机号格式不正确");
        }
        sms.send(SmsCodes.SUNING, phone);
        return SignUpHandlers.okWithMsg("验证码已发送");
    }

    /** Opening the e-account after login: the user's account status becomes "0" (opened). */
    private JsonObject personalInput(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = StoreState.storeId(account);
        JsonObject user = account.getAsJsonObject("user");
        if ("0".equals(StoreState.text(user, "status")) && eAccount(data, storeId) != null) {
            return StubServer.fail("您已开通电子账户");
        }
        String[][] required = {{"copy", "请上传身份证人像面"}, {"national", "请上传身份证国徽面"},
                {"name", "请输入姓名"}, {"valid_time", "请选择身份证有效期"},
                {"bank_acct_no", "请输入银行卡号"}, {"nextBank", "请输入开户支行"}};
        for (String[] field : required) {
            if (StoreState.isEmpty(r.field(field[0]))) {
                return StubServer.fail(field[1]);
            }
        }
        String phone = r.field("mobile_number");
        String refusal = checkOpening(data, sms, r.field("idCardNum"), r.field("firstBank"), phone, r.field("sms_code"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        openAccount(data, storeId, r.field("name"), r.field("idCardNum"), phone, r.field("firstBank"),
                r.field("nextBank"), r.field("bank_acct_no"));
        sms.use(SmsCodes.SUNING, phone);
        user.addProperty("status", "0");
        user.addProperty("isInput", "1");

        JsonObject input = new JsonObject();
        input.addProperty("personalInputId", StoreState.newId("PI"));
        input.addProperty("storeId", storeId);
        input.addProperty("applicationStatus", "1");
        input.addProperty("mainType", "0");
        input.addProperty("isDelete", "0");
        input.addProperty("idCardName", r.field("name"));
        input.addProperty("idCardNumber", r.field("idCardNum"));
        input.addProperty("idCardValidTime", r.field("valid_time"));
        input.addProperty("idCardCopy", r.field("copy"));
        input.addProperty("idCardNational", r.field("national"));
        input.addProperty("mobileNumber", phone);
        input.addProperty("settleAcctName", r.field("name"));
        input.addProperty("settleAcctBankAcctNo", r.field("bank_acct_no"));
        input.addProperty("settleAcctBankCode", r.field("firstBank"));
        input.addProperty("settleAcctBankBranchCode", r.field("nextBank"));
        JsonObject reply = StubServer.ok(input);
        reply.addProperty("msg", "开户成功");
        reply.addProperty("isInPut", "1");
        return reply;
    }

    private JsonObject boundCards(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject eAccount = eAccount(data, StoreState.storeId(account));
        List<JsonObject> cards = new ArrayList<>();
        if (eAccount != null) {
            for (JsonElement e : eAccount.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                JsonObject bank = bank(data, StoreState.text(card, "bankCode"));
                JsonObject row = bank == null ? new JsonObject() : StoreState.pick(bank, "bankId", "name", "logo", "androidurl");
                row.add("bankCode", card.get("bankCode"));
                row.add("remark", card.get("cardNo"));
                cards.add(row);
            }
        }
        return StubServer.ok(StoreState.array(cards));
    }

    private JsonObject bindCard(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject eAccount = eAccount(data, StoreState.storeId(account));
        if (eAccount == null) {
            return StubServer.fail("请先开通电子账户");
        }
        if (bank(data, r.field("bankCode")) == null) {
            return StubServer.fail("请选择开户银行");
        }
        if (StoreState.isEmpty(r.field("nextBank"))) {
            return StubServer.fail("请输入开户支行");
        }
        if (StoreState.isEmpty(r.field("name"))) {
            return StubServer.fail("请输入持卡人姓名");
        }
        String cardNo = r.field("bankAcctNo");
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return StubServer.fail("银行卡号格式不正确");
        }
        if (card(eAccount, cardNo) != null) {
            return StubServer.fail("该银行卡已绑定");
        }
        addCard(eAccount, r.field("bankCode"), cardNo, r.field("nextBank"), r.field("name"), r.field("bankAcctType"));
        return SignUpHandlers.okWithMsg("绑定成功");
    }

    private JsonObject bookDetails(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject eAccount = eAccount(data, StoreState.storeId(account));
        if (eAccount == null) {
            return SignUpHandlers.okWithMsg("尚未开通电子账户");
        }
        JsonObject book = StoreState.pick(eAccount, "bookId", "relAcctNo", "storeId", "settledAmount",
                "pendingAmount", "expensingAmount", "interest", "createTime");
        book.add("balanceAcctId", eAccount.get("relAcctNo"));
        book.addProperty("isFrozen", "0");
        book.addProperty("isDelete", "0");
        book.addProperty("mainType", "0");
        JsonObject reply = StubServer.ok(book);
        reply.add("lilv", eAccount.get("lilv"));
        reply.add("name", eAccount.get("name"));
        reply.add("phone", eAccount.get("phone"));
        return reply;
    }

    /** Fund flow, newest first; each row's amounts and the balances after it. */
    private JsonObject moneyDetails(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject eAccount = eAccount(data, StoreState.storeId(account));
        List<JsonObject> rows = new ArrayList<>();
        if (eAccount != null) {
            for (JsonElement e : details(eAccount)) {
                JsonObject d = e.getAsJsonObject();
                JsonObject row = StoreState.pick(d, "tradeId", "tradeType", "settledAmount", "settledBalance");
                row.addProperty("succeededAt", d.get("createTime").getAsString().replace(' ', 'T'));
                row.addProperty("pendingAmount", "0.00");
                row.addProperty("expensingAmount", "0.00");
                row.addProperty("pendingBalance", "0.00");
                row.addProperty("expensingBalance", "0.00");
                rows.add(row);
            }
            Collections.reverse(rows);
        }
        return StubServer.ok(StoreState.array(rows));
    }

    private JsonObject withdraw(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = StoreState.storeId(account);
        JsonObject eAccount = eAccount(data, storeId);
        if (eAccount == null) {
            return StubServer.fail("请先开通电子账户");
        }
        BigDecimal amount = StoreState.amount(r.field("amount"));
        if (amount == null) {
            return StubServer.fail("请输入正确的提现金额");
        }
        if (StoreState.isEmpty(r.field("bankNo")) || card(eAccount, r.field("bankNo")) == null) {
            return StubServer.fail("请选择提现银行卡");
        }
        String refusal = StoreState.checkPayPassword(StoreState.wallet(data, storeId), r.field("passWord"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        BigDecimal settled = StoreState.money(eAccount, "settledAmount");
        if (amount.compareTo(settled) > 0) {
            return StubServer.fail("提现金额超出账户余额");
        }
        BigDecimal left = settled.subtract(amount);
        eAccount.addProperty("settledAmount", StoreState.format(left));
        JsonObject detail = new JsonObject();
        detail.addProperty("tradeId", StoreState.newId("T"));
        detail.addProperty("tradeType", "提现");
        detail.addProperty("settledAmount", StoreState.format(amount.negate()));
        detail.addProperty("settledBalance", StoreState.format(left));
        detail.addProperty("cardNo", r.field("bankNo"));
        detail.addProperty("createTime", StoreState.now());
        details(eAccount).add(detail);
        return SignUpHandlers.okWithMsg("提交成功");
    }
}
