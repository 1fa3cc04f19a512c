/*
 * Each route goes to a handler that edits, in place, the shared StubData arrays
 * "oldForNewServices", "rescues", "rescueCoupons" and "userCoupons". A rescue stores no per-store
 * status. listOf works out which of the four lists it falls in for a store from takenBy, arrived
 * and the ignoredBy and deletedBy arrays, and state turns that list into the esoStatus string. So
 * grab, ignore, arrive and the two deletes work only by changing those fields. Ignoring or
 * deleting hides the rescue for that one store alone.
 */
package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the "replace" tab. Trade-in (old for new) service orders: list in
 * progress and done, delete a done one, and make the payment code the customer scans (that payment
 * goes through WeChat/Alipay and so stays unpaid here). Roadside rescue requests from riders near the
 * shop: grab one (first shop wins), ignore one with a reason, scan the rider's code on arrival (which
 * offers coupons to claim), lists by state, delete finished ones from the lists.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class RescueHandlers {

    private final StubData data;

    RescueHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/oldForNew/getOldfornewServiceList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return tradeIns(request);
            }
        });
        server.route("app/custom/oldForNew/deleteOldfornewService", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return deleteTradeIn(request);
            }
        });
        server.route("app/custom/oldForNew/createOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return tradeInPaymentCode(request);
            }
        });
        String[] lists = {"getRescueRobbed", "getRescueReceived", "getRescueMissed", "getRescueDown"};
        for (final String list : lists) {
            server.route("app/custom/rescue/" + list, new StubServer.Handler() {
                @Override
                public JsonObject handle(StubServer.Request request) {
                    return rescues(request, list);
                }
            });
        }
        server.route("app/custom/rescue/receiptRescue", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return grab(request);
            }
        });
        server.route("app/custom/rescue/ignoreRescue", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return ignore(request);
            }
        });
        server.route("app/custom/rescue/deleteRescueQiang", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return deleteFromList(request, "getRescueMissed", "只能删除被抢的救援单");
            }
        });
        server.route("app/custom/rescue/deleteRescueDown", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return deleteFromList(request, "getRescueDown", "只能删除已完成的救援单");
            }
        });
        server.route("app/custom/rescue/sweepCodeRescue", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return arrive(request);
            }
        });
        server.route("app/custom/rescue/getCoupon", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return claimCoupon(request);
            }
        });
    }

    // ---- trade-in ----

    private JsonObject tradeIns(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> going = new ArrayList<>();
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject service : Shop.objects(Shop.list(data, "oldForNewServices"))) {
            if (!Shop.storeId(account).equals(Shop.str(service, "storeId")) || "1".equals(Shop.str(service, "isDelete"))) {
                continue;
            }
            ("0".equals(Shop.str(service, "status")) ? going : done).add(0, service);
        }
        JsonObject result = new JsonObject();
        result.add("listIng", tradeInRows(Shop.page(going, request)));
        result.add("listDown", tradeInRows(Shop.page(done, request)));
        result.addProperty("msg", "");
        return StubServer.ok(result);
    }

    private static JsonArray tradeInRows(List<JsonObject> services) {
        JsonArray rows = new JsonArray();
        for (JsonObject service : services) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"oldfornewServiceId", "customName", "customMobile", "address", "batteryType",
                    "batteryVoltage", "price", "ebikeImage", "publishTime"}) {
                row.addProperty(field, Shop.strOr(service, field, ""));
            }
            row.addProperty("customLon", service.get("customLon").getAsDouble());
            row.addProperty("customLat", service.get("customLat").getAsDouble());
            row.addProperty("isDelete", "0");
            row.addProperty("createTime", Shop.str(service, "publishTime"));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject tradeIn(JsonObject account, String id) {
        JsonObject service = Shop.find(Shop.list(data, "oldForNewServices"), "oldfornewServiceId", id);
        if (service == null || !Shop.storeId(account).equals(Shop.str(service, "storeId")) || "1".equals(Shop.str(service, "isDelete"))) {
            return null;
        }
        return service;
    }

    private JsonObject deleteTradeIn(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject service = tradeIn(account, request.field("oldfornewServiceId"));
        if (service == null) {
            return StubServer.fail("服务单不存在");
        }
        if ("0".equals(Shop.str(service, "status"))) {
            return StubServer.fail("服务进行中，不能删除");
        }
        service.addProperty("isDelete", "1");
        return StubServer.ok(null);
    }

    /** flag "1" WeChat, "2" Alipay; data is the payment code picture (Base64 PNG) for the customer to scan. */
    private JsonObject tradeInPaymentCode(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject service = tradeIn(account, request.field("orderNo"));
        if (service == null) {
            return StubServer.fail("服务单不存在");
        }
        if (!"0".equals(Shop.str(service, "status"))) {
            return StubServer.fail("该服务单已完成");
        }
        BigDecimal money = Shop.money(request.field("money"));
        if (money == null || money.signum() <= 0) {
            return StubServer.fail("请输入正确的支付金额");
        }
        String flag = request.field("flag");
        if (!"1".equals(flag) && !"2".equals(flag)) {
            return StubServer.fail("请选择收款方式");
        }
        service.addProperty("payAmount", Shop.money(money));
        service.addProperty("payFlag", flag);
        return StubServer.ok(Shop.paymentCode("HX" + Shop.str(service, "oldfornewServiceId"), Shop.money(money)));
    }

    // ---- rescue ----

    private static boolean has(JsonObject rescue, String field, String storeId) {
        for (JsonElement e : rescue.getAsJsonArray(field)) {
            if (storeId.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Which of the four lists the rescue is in for the store, or null. */
    private static String listOf(JsonObject rescue, String storeId) {
        String takenBy = Shop.strOr(rescue, "takenBy", "");
        if (has(rescue, "deletedBy", storeId) || has(rescue, "ignoredBy", storeId)) {
            return null;
        }
        if (takenBy.isEmpty()) {
            return "getRescueRobbed";
        }
        if (!takenBy.equals(storeId)) {
            return "getRescueMissed";
        }
        return rescue.get("arrived").getAsBoolean() ? "getRescueDown" : "getRescueReceived";
    }

    private static String state(String list) {
        switch (list) {
            case "getRescueRobbed":
                return "2";
            case "getRescueReceived":
                return "3";
            case "getRescueMissed":
                return "4";
            default:
                return "5";
        }
    }

    private static JsonObject rescueView(JsonObject rescue, String list) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"esoId", "esuId", "esoOrderNo", "esoSequenceId", "esoUserName", "esoUserMobile", "esoAddress",
                "esoBuyTime", "createTime", "updateTime", "esoOrderMoney"}) {
            row.addProperty(field, Shop.strOr(rescue, field, ""));
        }
        row.addProperty("esoLat", rescue.get("esoLat").getAsDouble());
        row.addProperty("esoLng", rescue.get("esoLng").getAsDouble());
        row.addProperty("esoUserId", Shop.strOr(rescue, "esuId", ""));
        row.addProperty("esoStatus", state(list));
        row.addProperty("storeId", Shop.strOr(rescue, "takenBy", ""));
        row.addProperty("isDelete", "0");
        return row;
    }

    private JsonObject rescues(StubServer.Request request, String list) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rescue : Shop.objects(Shop.list(data, "rescues"))) {
            if (list.equals(listOf(rescue, Shop.storeId(account)))) {
                found.add(0, rescue);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject rescue : Shop.page(found, request)) {
            rows.add(rescueView(rescue, list));
        }
        return StubServer.ok(rows);
    }

    private JsonObject rescue(String esoId) {
        return Shop.find(Shop.list(data, "rescues"), "esoId", esoId);
    }

    /** The first shop to grab a request gets it; a later one is told "301". */
    private JsonObject grab(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject rescue = rescue(request.field("esoId"));
        if (rescue == null) {
            return StubServer.fail("救援单不存在");
        }
        String takenBy = Shop.strOr(rescue, "takenBy", "");
        if (takenBy.equals(storeId)) {
            return StubServer.fail("您已接过该救援单");
        }
        if (!takenBy.isEmpty()) {
            JsonObject reply = StubServer.fail("该救援单已被其他商家抢走");
            reply.addProperty("code", "301");
            return reply;
        }
        if (has(rescue, "ignoredBy", storeId)) {
            return StubServer.fail("您已忽略该救援单");
        }
        rescue.addProperty("takenBy", storeId);
        rescue.addProperty("updateTime", Shop.now());
        return StubServer.ok(null);
    }

    private JsonObject ignore(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject rescue = rescue(request.field("esoId"));
        if (rescue == null || !"getRescueRobbed".equals(listOf(rescue, Shop.storeId(account)))) {
            return StubServer.fail("该救援单不能忽略");
        }
        if (Shop.empty(request.field("ignoreReason"))) {
            return StubServer.fail("请选择忽略原因");
        }
        rescue.getAsJsonArray("ignoredBy").add(Shop.storeId(account));
        // The reason each shop gave, by store id.
        if (!rescue.has("ignoreReasons")) {
            rescue.add("ignoreReasons", new JsonObject());
        }
        rescue.getAsJsonObject("ignoreReasons").addProperty(Shop.storeId(account), request.field("ignoreReason"));
        return StubServer.ok(null);
    }

    private JsonObject deleteFromList(StubServer.Request request, String list, String refusal) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject rescue = rescue(request.field("esoId"));
        if (rescue == null || !list.equals(listOf(rescue, Shop.storeId(account)))) {
            return StubServer.fail(refusal);
        }
        rescue.getAsJsonArray("deletedBy").add(Shop.storeId(account));
        return StubServer.ok(null);
    }

    /**
     * The shop scans the rider's code (the rider's request id) on arrival at a rescue it took. data
     * is the rescue; youhuiquan (beside data) the coupons the shop may claim.
     */
    private JsonObject arrive(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject rescue = rescue(request.field("storeEsoId"));
        if (rescue == null || !"getRescueReceived".equals(listOf(rescue, Shop.storeId(account)))) {
            return StubServer.fail("救援单不存在或已完成");
        }
        String code = request.field("userEsoId");
        if (Shop.empty(code) || !code.trim().equals(Shop.str(rescue, "esuId"))) {
            return StubServer.fail("二维码与救援单不匹配");
        }
        rescue.addProperty("arrived", true);
        rescue.addProperty("updateTime", Shop.now());
        JsonObject reply = StubServer.ok(rescueView(rescue, "getRescueDown"));
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : Shop.objects(Shop.list(data, "rescueCoupons"))) {
            JsonObject row = coupon.deepCopy();
            row.addProperty("isDelete", "0");
            coupons.add(row);
        }
        reply.add("youhuiquan", coupons);
        return reply;
    }

    /** The coupon goes into the store's coupons, once per store. */
    private JsonObject claimCoupon(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject coupon = Shop.find(Shop.list(data, "rescueCoupons"), "couponId", request.field("couponId"));
        if (coupon == null) {
            return StubServer.fail("优惠券不存在");
        }
        JsonArray mine = Shop.list(data, "userCoupons");
        for (JsonObject owned : Shop.objects(mine)) {
            if (storeId.equals(Shop.str(owned, "storeId")) && Shop.str(coupon, "couponId").equals(Shop.str(owned, "couponId"))) {
                return StubServer.fail("您已领取过该优惠券");
            }
        }
        JsonObject owned = new JsonObject();
        owned.addProperty("userCouponId", Shop.nextId(mine, "userCouponId", 8001));
        owned.addProperty("storeId", storeId);
        owned.addProperty("couponId", Shop.str(coupon, "couponId"));
        owned.addProperty("couponTitle", Shop.str(coupon, "couponTitle"));
        owned.addProperty("couponAmount", Shop.money(Shop.money(Shop.str(coupon, "couponAmount"))));
        owned.addProperty("doorsill", Shop.strOr(coupon, "thresholdAmount", "0"));
        owned.addProperty("usedCondition", "无门槛");
        owned.addProperty("usedStatus", "0");
        owned.addProperty("validBeginTime", Shop.now());
        owned.addProperty("validEndTime", Shop.str(coupon, "validEndTime"));
        mine.add(owned);
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "领取成功");
        return reply;
    }
}
