package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): helpers shared by the store, wallet, message, address, coupon, bank
 * and file handler groups. Their state is kept in their own seed keys (data.seed), changed in place, so
 * other handler groups can read it too (e.g. the "wallets" entry of a store).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class StoreState {

    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static long lastId;

    private StoreState() {
    }

    /** The account the request's token belongs to, or null (the caller answers expired()). */
    static JsonObject account(StubData data, StubServer.Request request) {
        return data.accountByToken(request.field("token"));
    }

    static JsonObject store(JsonObject account) {
        return account.getAsJsonObject("store");
    }

    static String storeId(JsonObject account) {
        return store(account).get("storeId").getAsString();
    }

    /** The seed's array under key, created empty when the seed has none. */
    static JsonArray list(StubData data, String key) {
        JsonArray array = data.seed.getAsJsonArray(key);
        if (array == null) {
            array = new JsonArray();
            data.seed.add(key, array);
        }
        return array;
    }

    /** The seed's object under key, created empty when the seed has none. */
    static JsonObject object(StubData data, String key) {
        JsonObject object = data.seed.getAsJsonObject(key);
        if (object == null) {
            object = new JsonObject();
            data.seed.add(key, object);
        }
        return object;
    }

    /** The items of a seed list that belong to a store, in list order. */
    static List<JsonObject> ofStore(StubData data, String key, String storeId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : list(data, key)) {
            JsonObject item = e.getAsJsonObject();
            if (storeId.equals(text(item, "storeId"))) {
                items.add(item);
            }
        }
        return items;
    }

    /** The first item of a seed list that belongs to a store, or null. */
    static JsonObject firstOfStore(StubData data, String key, String storeId) {
        List<JsonObject> items = ofStore(data, key, storeId);
        return items.isEmpty() ? null : items.get(0);
    }

    /** The item of a seed list whose idKey equals id and that belongs to the store, or null. */
    static JsonObject findOfStore(StubData data, String key, String idKey, String id, String storeId) {
        if (id == null) {
            return null;
        }
        for (JsonObject item : ofStore(data, key, storeId)) {
            if (id.equals(text(item, idKey))) {
                return item;
            }
        }
        return null;
    }

    /** A string member, or null when absent or JSON null. */
    static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A positive amount with at most 2 decimals, or null when the text is not one. */
    static BigDecimal amount(String text) {
        if (isEmpty(text)) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(text.trim());
            if (value.signum() <= 0 || value.scale() > 2) {
                return null;
            }
            return value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A money member as a number, zero when absent. */
    static BigDecimal money(JsonObject object, String name) {
        String s = text(object, name);
        return isEmpty(s) ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Seed items give their time as "daysAgo" (and "time", HH:mm:ss) so they stay recent at each
     * start; this writes the full time into field.
     */
    static void stamp(JsonArray items, String field) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("daysAgo") && !item.has(field)) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, -item.get("daysAgo").getAsInt());
                String time = item.has("time") ? item.get("time").getAsString() : "09:00:00";
                String stamp = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " " + time;
                // A time later today than the start is moved back to the start, never ahead of it.
                String now = now();
                item.addProperty(field, stamp.compareTo(now) > 0 ? now : stamp);
            }
        }
    }

    /** A new id: prefix plus a number that grows with the time, unique within this run. */
    static synchronized String newId(String prefix) {
        long id = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) * 100;
        lastId = Math.max(lastId + 1, id);
        return prefix + lastId;
    }

    /** One page (pageNum from 1) of the items; bad or missing numbers mean page 1 of 10. */
    static List<JsonObject> page(List<JsonObject> items, String pageNum, String pageSize) {
        int num = number(pageNum, 1);
        int size = number(pageSize, 10);
        int from = Math.min(items.size(), (num - 1) * size);
        int to = Math.min(items.size(), from + size);
        return new ArrayList<>(items.subList(from, to));
    }

    private static int number(String text, int otherwise) {
        try {
            int n = Integer.parseInt(text);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A copy of the item with only the named members (those it has). */
    static JsonObject pick(JsonObject item, String... names) {
        JsonObject out = new JsonObject();
        for (String name : names) {
            if (item.has(name)) {
                out.add(name, item.get(name));
            }
        }
        return out;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            out.add(item);
        }
        return out;
    }

    /** The store's wallet (seed key "wallets"), or null when it has none. */
    static JsonObject wallet(StubData data, String storeId) {
        return firstOfStore(data, "wallets", storeId);
    }

    /**
     * Checks a payment password against the store's wallet: null when it is right, else the refusal
     * message.
     */
    static String checkPayPassword(JsonObject wallet, String password) {
        if (wallet == null || isEmpty(text(wallet, "payPassword"))) {
            return "请先设置支付密码";
        }
        if (isEmpty(password)) {
            return "请输入支付密码";
        }
        if (!text(wallet, "payPassword").equals(password)) {
            return "支付密码错误，请重新输入";
        }
        return null;
    }
}
