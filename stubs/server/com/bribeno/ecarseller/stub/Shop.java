package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): small helpers shared by the shop-side handler groups (catalogue,
 * cart, purchase orders, group buys, rescue, sales): who is calling, the seed lists they keep their
 * state in, paging, ids, times, money, paying from the store's wallet ("wallets", kept by
 * WalletHandlers) or Suning e-account ("bankAccounts", kept by BankHandlers), payment codes.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Shop {

    private Shop() {
    }

    /** The account calling: the one the "token" field was issued to, or null. */
    static JsonObject account(StubData data, StubServer.Request request) {
        return data.accountByToken(request.field("token"));
    }

    static String storeId(JsonObject account) {
        return str(account.getAsJsonObject("store"), "storeId");
    }

    /** The seed list under key (made empty when the seed has none), shared by all handler groups. */
    static JsonArray list(StubData data, String key) {
        JsonArray array = data.seed.getAsJsonArray(key);
        if (array == null) {
            array = new JsonArray();
            data.seed.add(key, array);
        }
        return array;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first object of the list whose field equals value, or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The rows of one page: pageNum counts from 1, pageSize defaults to 10; no pageNum gives all rows. */
    static <T> List<T> page(List<T> rows, StubServer.Request request) {
        int pageNum = toInt(request.field("pageNum"), 0);
        if (pageNum <= 0) {
            if (request.field("pageNum") == null) {
                return rows;
            }
            pageNum = 1;
        }
        int pageSize = toInt(request.field("pageSize"), 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        int from = (pageNum - 1) * pageSize;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /** One more than the largest numeric id of the list (ids are numeric strings), at least base. */
    static String nextId(JsonArray array, String field, long base) {
        long max = base - 1;
        for (JsonElement e : array) {
            long id = toLong(str(e.getAsJsonObject(), field), 0);
            if (id > max) {
                max = id;
            }
        }
        return String.valueOf(max + 1);
    }

    /** A number for an order: prefix, the time to the second and a serial. */
    static String orderNo(String prefix, JsonArray existing) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", existing.size() + 1);
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, or 0 when it does not parse. */
    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return null;
        }
        return o.get(field).getAsString();
    }

    static String strOr(JsonObject o, String field, String fallback) {
        String s = str(o, field);
        return s == null ? fallback : s;
    }

    static int num(JsonObject o, String field) {
        return toInt(str(o, field), 0);
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    static long toLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    /** The amount, or null when the text is not a number. */
    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The store's shipping address with this id, from the address list, or null. */
    static JsonObject address(StubData data, String storeId, String addressId) {
        if (empty(addressId)) {
            return null;
        }
        for (JsonObject a : objects(list(data, "addresses"))) {
            String owner = str(a, "storeId");
            if (addressId.equals(str(a, "addressId")) && (owner == null || owner.equals(storeId)) && !"1".equals(str(a, "isDelete"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * Takes amount from the store's wallet balance (seed "wallets", kept by WalletHandlers) after
     * checking the payment password, and adds a purchase-payment bill. Returns null when paid, else
     * the refusal to send (code "250" when the balance is short).
     */
    static JsonObject payFromBalance(StubData data, String storeId, String password, BigDecimal amount, String orderNo, String describe) {
        JsonObject wallet = StoreState.wallet(data, storeId);
        String refusal = StoreState.checkPayPassword(wallet, password);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        BigDecimal balance = StoreState.money(wallet, "balance");
        if (balance.compareTo(amount) < 0) {
            return shortOfMoney();
        }
        wallet.addProperty("balance", StoreState.format(balance.subtract(amount)));
        bill(data, storeId, amount, false, orderNo, describe);
        return null;
    }

    /** Puts amount back on the store's wallet balance (a refund), with its bill. */
    static void refund(StubData data, String storeId, BigDecimal amount, String orderNo, String describe) {
        JsonObject wallet = StoreState.wallet(data, storeId);
        if (wallet == null) {
            return;
        }
        wallet.addProperty("balance", StoreState.format(StoreState.money(wallet, "balance").add(amount)));
        bill(data, storeId, amount, true, orderNo, describe);
    }

    private static void bill(StubData data, String storeId, BigDecimal amount, boolean in, String orderNo, String describe) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", StoreState.newId("B"));
        bill.addProperty("storeId", storeId);
        bill.addProperty("typeValue", "4");
        bill.addProperty("typeDes", "采购支付");
        bill.addProperty("payType", "2");
        bill.addProperty(in ? "itemInAccount" : "itemExpenfitureAccount", StoreState.format(amount));
        bill.addProperty("orderNo", orderNo);
        bill.addProperty("describe", describe);
        bill.addProperty("createTime", StoreState.now());
        StoreState.list(data, "bills").add(bill);
    }

    /**
     * Takes amount from the store's Suning e-account (seed "bankAccounts", kept by BankHandlers) after
     * checking the payment password, and adds a detail line. Returns null when paid, else the refusal.
     */
    static JsonObject payFromEAccount(StubData data, String storeId, String password, BigDecimal amount, String orderNo) {
        JsonObject eAccount = BankHandlers.eAccount(data, storeId);
        if (eAccount == null) {
            return StubServer.fail("请先开通电子账户");
        }
        String refusal = StoreState.checkPayPassword(StoreState.wallet(data, storeId), password);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        BigDecimal settled = StoreState.money(eAccount, "settledAmount");
        if (settled.compareTo(amount) < 0) {
            return shortOfMoney();
        }
        BigDecimal left = settled.subtract(amount);
        eAccount.addProperty("settledAmount", StoreState.format(left));
        JsonArray details = eAccount.getAsJsonArray("details");
        if (details == null) {
            details = new JsonArray();
            eAccount.add("details", details);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("tradeId", StoreState.newId("T"));
        detail.addProperty("tradeType", "采购支付");
        detail.addProperty("settledAmount", StoreState.format(amount.negate()));
        detail.addProperty("settledBalance", StoreState.format(left));
        detail.addProperty("orderNo", orderNo);
        detail.addProperty("createTime", StoreState.now());
        details.add(detail);
        return null;
    }

    /** The refusal when the money is short: code "250", on which the app offers a top-up. */
    private static JsonObject shortOfMoney() {
        JsonObject reply = StubServer.fail("余额不足，请充值");
        reply.addProperty("code", "250");
        return reply;
    }

    /** A WeChat prepay answer for a bill: the bill stays unpaid until the payment service confirms it. */
    static JsonObject wxPrepay(String billNo) {
        JsonObject prepay = new JsonObject();
        prepay.addProperty("mch_id", "stub");
        prepay.addProperty("prepay_id", "wx" + billNo);
        prepay.addProperty("nonce_str", Long.toHexString(System.nanoTime()));
        prepay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.addProperty("signAgainTwo", "");
        return prepay;
    }

    /** An Alipay order string for a bill: the bill stays unpaid until the payment service confirms it. */
    static String alipayOrder(String billNo, String amount) {
        return "out_trade_no=" + billNo + "&total_amount=" + amount;
    }

    /**
     * The payment code the customer scans for a bill, as a QR code PNG (Base64). Paying it goes
     * through WeChat/Alipay, which are billing services, so the bill stays unpaid here.
     */
    static String paymentCode(String billNo, String amount) {
        return FileHandlers.qrPng("pay:" + billNo + "?amount=" + amount, 6);
    }
}
