package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the dealer's side of purchasing, which runs in the dealers' own
 * system, not in this app. A tester plays the dealer through these paths (or the static methods from a
 * test): accept a store's cooperation request, so its agent prices show, and ship a paid purchase
 * order, so the store can confirm receipt. Fields: storeId + supplierId, or orderId.
 */

import com.google.gson.JsonObject;

public class DealerDeskHandlers {

    private final StubData data;

    DealerDeskHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("stub/dealer/acceptCooperation", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                String refusal = acceptCooperation(data, request.field("storeId"), request.field("supplierId"));
                return refusal == null ? StubServer.ok(null) : StubServer.fail(refusal);
            }
        });
        server.route("stub/dealer/shipOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                String refusal = shipOrder(data, request.field("orderId"));
                return refusal == null ? StubServer.ok(null) : StubServer.fail(refusal);
            }
        });
    }

    /** The dealer accepts the store's waiting request; null when done, else why not. */
    public static String acceptCooperation(StubData data, String storeId, String supplierId) {
        JsonObject cooperation = CatalogueHandlers.cooperation(data, storeId == null ? "" : storeId, supplierId == null ? "" : supplierId);
        if (cooperation == null || !"0".equals(Shop.str(cooperation, "cooperationStatus"))) {
            return "没有等待确认的签约申请";
        }
        cooperation.addProperty("cooperationStatus", "1");
        cooperation.addProperty("cooperationStartTime", Shop.now());
        cooperation.addProperty("updateTime", Shop.now());
        return null;
    }

    /** The dealer ships a paid order; null when done, else why not. */
    public static String shipOrder(StubData data, String orderId) {
        JsonObject order = Shop.find(Shop.list(data, "purchaseOrders"), "orderId", orderId);
        if (order == null || !"3".equals(Shop.str(order, "orderStatus")) || !Shop.empty(Shop.strOr(order, "deliveryTime", ""))) {
            return "订单不是待发货状态";
        }
        order.addProperty("deliveryTime", Shop.now());
        return null;
    }
}
