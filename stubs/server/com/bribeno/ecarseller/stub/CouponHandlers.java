package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's coupons, GET app/custom/userconpon/getUserCouponList.
 * Reads the shared seed list "userCoupons" (also used when a group-buy balance is paid with a coupon):
 * usedStatus "0" unused, "1" used. An unused coupon past its end date is answered as expired ("2").
 */

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class CouponHandlers {

    private final StubData data;

    CouponHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/userconpon/getUserCouponList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : coupons(StoreState.storeId(account), request.field("usedStatus"));
            }
        });
    }

    /** The coupon's state now: "0" usable, "1" used, "2" expired. */
    static String state(JsonObject coupon) {
        String used = StoreState.text(coupon, "usedStatus");
        if (!"0".equals(used)) {
            return used;
        }
        // End dates come as "yyyy-MM-dd HH:mm:ss" or "yyyy.MM.dd": the day part is compared.
        String end = StoreState.text(coupon, "validEndTime");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return end != null && end.length() >= 10 && end.substring(0, 10).replace('.', '-').compareTo(today) < 0 ? "2" : "0";
    }

    /**
     * usedStatus "0" (or none, as when choosing a coupon for an order) lists the usable coupons;
     * any other value lists the used and expired ones.
     */
    private JsonObject coupons(String storeId, String usedStatus) {
        boolean usable = StoreState.isEmpty(usedStatus) || "0".equals(usedStatus);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : StoreState.ofStore(data, "userCoupons", storeId)) {
            String state = state(coupon);
            if (usable != "0".equals(state)) {
                continue;
            }
            JsonObject row = StoreState.pick(coupon, "userCouponId", "couponTitle", "couponAmount", "doorsill",
                    "usedCondition", "validBeginTime", "validEndTime");
            row.addProperty("usedStatus", state);
            rows.add(row);
        }
        return StubServer.ok(StoreState.array(rows));
    }
}
