package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the shop's retail sales. Ordering for a walk-in customer (pick
 * goods on sale into a list, then make an order whose payment code the customer scans; that payment
 * goes through WeChat/Alipay and so stays unpaid here) and the sales orders: list by state, detail,
 * cancel, confirm stock-out (lowers the shop's stock), bind a vehicle's codes read from its scanned
 * certificate (the certificate lookup is served here too).
 * Order states: "0" awaiting payment, "1" awaiting stock-out, "2" out, "3" closed. An unpaid order
 * closes by itself PAY_WINDOW after it was made.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class SalesOrderHandlers {

    static final long PAY_WINDOW = 30L * 60 * 1000;

    private final StubData data;

    SalesOrderHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/xhbTools/orderFCusProList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return goods(request);
            }
        });
        server.route("app/custom/xhbTools/carList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return chosen(request);
            }
        });
        server.route("app/custom/xhbTools/changeNumInList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return changeNum(request);
            }
        });
        server.route("app/custom/xhbTools/clearCar", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return clear(request);
            }
        });
        server.route("app/custom/xhbTools/orderForCustomer", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return orderForCustomer(request);
            }
        });
        server.route("app/custom/xhbProduct/xiaohuoOrderList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return list(request);
            }
        });
        server.route("app/custom/xhbProduct/xiaohuoOrderDetail", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return detail(request);
            }
        });
        server.route("app/custom/xhbProduct/cancleXiaohuoOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cancel(request);
            }
        });
        server.route("app/custom/xhbProduct/confirmOutOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return stockOut(request);
            }
        });
        server.route("app/custom/xhbProduct/scanningXhb", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return bindVehicle(request);
            }
        });
        server.route("app/custom/registerPlater/getCertificate", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return certificate(request);
            }
        });
    }

    /**
     * The vehicle certificate (合格证) behind a scanned certificate code: vinCode is the scanned text
     * (a link holding the certificate or vehicle number) or the number itself.
     */
    private JsonObject certificate(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        String scanned = request.field("vinCode");
        if (Shop.empty(scanned)) {
            return StubServer.fail("请扫描车辆合格证");
        }
        for (JsonObject cert : Shop.objects(Shop.list(data, "certificates"))) {
            String vin = Shop.str(cert, "vin");
            String no = Shop.str(cert, "cphgzbm");
            if (vin != null && scanned.contains(vin) || no != null && scanned.contains(no)) {
                return StubServer.ok(cert);
            }
        }
        // the pre-record screen shows the refusal's desc
        JsonObject refusal = StubServer.fail("未查询到合格证信息");
        refusal.addProperty("desc", "未查询到合格证信息");
        return refusal;
    }

    // ---- the walk-in customer's list ----

    private List<JsonObject> picked(String storeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Shop.objects(Shop.list(data, "guestCarts"))) {
            if (storeId.equals(Shop.str(row, "storeId"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject pickedRow(String storeId, String xhbProductParamsId) {
        for (JsonObject row : picked(storeId)) {
            if (xhbProductParamsId.equals(Shop.str(row, "xhbProductParamsId"))) {
                return row;
            }
        }
        return null;
    }

    /** One SKU of a product on sale as the walk-in screens show it, with the count picked. */
    private JsonObject goodsRow(JsonObject product, JsonObject param, int picked) {
        JsonObject row = new JsonObject();
        row.addProperty("xhbProductParamsId", Shop.str(param, "xhbProductParamsId"));
        row.addProperty("xhbProductId", Shop.str(product, "xhbProductId"));
        row.addProperty("storeId", Shop.str(product, "storeId"));
        row.addProperty("supplierId", Shop.str(product, "supplierId"));
        row.addProperty("productName", Shop.strOr(product, "xhbSku1", Shop.str(product, "productName")));
        row.addProperty("carModel", Shop.str(product, "xhbModel"));
        row.addProperty("logo", Shop.strOr(product, "logo", ""));
        row.addProperty("paramPicture", Shop.strOr(param, "paramPicture", Shop.strOr(product, "logo", "")));
        row.addProperty("wopinde", ShopProductHandlers.wopinde(param));
        row.addProperty("xhbPrice", Shop.strOr(param, "xhbPrice", "0.00"));
        row.addProperty("xhbStock", String.valueOf(Shop.num(param, "xhbStock")));
        row.addProperty("proCarNum", String.valueOf(picked));
        row.addProperty("status", Shop.str(product, "status"));
        row.addProperty("isDelete", "0");
        for (String field : new String[]{"xhbColor", "xhbBattery", "xhbVoltage", "xhbMileage", "xhbBrake"}) {
            row.addProperty(field, Shop.strOr(param, field, ""));
        }
        return row;
    }

    /** Count and amount of what the store has picked for the customer. */
    private Object[] totals(String storeId) {
        int count = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject row : picked(storeId)) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(row, "xhbProductParamsId"));
            if (sku == null) {
                continue;
            }
            int num = Shop.num(row, "num");
            count += num;
            money = money.add(Shop.money(Shop.strOr(sku[1], "xhbPrice", "0")).multiply(BigDecimal.valueOf(num)));
        }
        return new Object[]{count, money};
    }

    private JsonObject listAnswer(String storeId, List<JsonObject> rows) {
        Object[] totals = totals(storeId);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("xhbProductParamsList", list);
        result.addProperty("totalNum", (Integer) totals[0]);
        result.addProperty("totalMoney", Shop.money((BigDecimal) totals[1]));
        return StubServer.ok(result);
    }

    /** The SKUs of the products on sale, searched by keyWord. */
    private JsonObject goods(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String keyWord = request.field("keyWord");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject product : ShopProductHandlers.products(data, storeId)) {
            if (!"0".equals(Shop.str(product, "status"))) {
                continue;
            }
            String text = Shop.strOr(product, "xhbSku1", "") + " " + Shop.str(product, "productName") + " "
                    + Shop.str(product, "brandName") + " " + Shop.str(product, "xhbModel");
            if (!Shop.empty(keyWord) && !text.contains(keyWord.trim())) {
                continue;
            }
            for (JsonObject param : Shop.objects(product.getAsJsonArray("params"))) {
                JsonObject picked = pickedRow(storeId, Shop.str(param, "xhbProductParamsId"));
                rows.add(goodsRow(product, param, picked == null ? 0 : Shop.num(picked, "num")));
            }
        }
        return listAnswer(storeId, Shop.page(rows, request));
    }

    private JsonObject chosen(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : picked(storeId)) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(row, "xhbProductParamsId"));
            if (sku != null) {
                rows.add(goodsRow(sku[0], sku[1], Shop.num(row, "num")));
            }
        }
        return listAnswer(storeId, rows);
    }

    /** type "2" picks one more, "1" one fewer; data is the SKU's new count and the list's totals. */
    private JsonObject changeNum(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String id = request.field("xhbProductParamsId");
        JsonObject[] sku = id == null ? null : ShopProductHandlers.sku(data, storeId, id);
        if (sku == null || !"0".equals(Shop.str(sku[0], "status"))) {
            return StubServer.fail("商品不存在或已下架");
        }
        JsonObject row = pickedRow(storeId, id);
        int num = row == null ? 0 : Shop.num(row, "num");
        String type = request.field("type");
        if ("2".equals(type)) {
            if (num + 1 > Shop.num(sku[1], "xhbStock")) {
                return StubServer.fail("库存不足");
            }
            num++;
        } else if ("1".equals(type)) {
            if (num <= 0) {
                return StubServer.fail("不能再减啦");
            }
            num--;
        } else {
            return StubServer.fail("参数错误");
        }
        JsonArray all = Shop.list(data, "guestCarts");
        if (row == null) {
            row = new JsonObject();
            row.addProperty("storeId", storeId);
            row.addProperty("xhbProductParamsId", id);
            all.add(row);
        }
        row.addProperty("num", num);
        if (num == 0) {
            all.remove(row);
        }
        Object[] totals = totals(storeId);
        JsonObject result = new JsonObject();
        result.addProperty("num", String.valueOf(num));
        result.addProperty("totalNum", (Integer) totals[0]);
        result.addProperty("totalMoney", Shop.money((BigDecimal) totals[1]));
        return StubServer.ok(result);
    }

    private JsonObject clear(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        for (JsonObject row : picked(Shop.storeId(account))) {
            Shop.list(data, "guestCarts").remove(row);
        }
        return StubServer.ok(null);
    }

    /** Makes an unpaid order of the picked goods; data is the payment code picture for the customer. */
    private JsonObject orderForCustomer(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        List<JsonObject> picked = picked(storeId);
        if (picked.isEmpty()) {
            return StubServer.fail("您还未添加任何商品哦~");
        }
        JsonArray orders = Shop.list(data, "salesOrders");
        String orderId = Shop.nextId(orders, "orderId", 11001);
        JsonArray items = new JsonArray();
        for (JsonObject row : picked) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(row, "xhbProductParamsId"));
            if (sku == null || !"0".equals(Shop.str(sku[0], "status"))) {
                return StubServer.fail("部分商品已下架，请重新选择");
            }
            if (Shop.num(row, "num") > Shop.num(sku[1], "xhbStock")) {
                return StubServer.fail(Shop.strOr(sku[0], "xhbSku1", "") + "库存不足");
            }
            JsonObject item = new JsonObject();
            item.addProperty("orderItemId", orderId + String.format("%02d", items.size() + 1));
            item.addProperty("xhbProductParamsId", Shop.str(row, "xhbProductParamsId"));
            item.addProperty("productNumber", Shop.num(row, "num"));
            item.addProperty("xhbPrice", Shop.strOr(sku[1], "xhbPrice", "0.00"));
            item.addProperty("registration", "0");
            item.addProperty("vehicleCode", "");
            item.addProperty("motorCode", "");
            item.addProperty("vehicleUrl", "");
            items.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderNo", Shop.orderNo("XH", orders));
        order.addProperty("storeId", storeId);
        order.addProperty("sourceType", "0");
        order.addProperty("sourceText", "代客下单");
        order.addProperty("orderStatus", "0");
        order.addProperty("userName", "");
        order.addProperty("userPhone", "");
        order.addProperty("userIdcard", "");
        order.addProperty("receiveAddress", "");
        order.addProperty("createTime", Shop.now());
        order.addProperty("createMillis", System.currentTimeMillis());
        order.addProperty("payTime", "");
        order.addProperty("deliveryTime", "");
        order.add("items", items);
        order.addProperty("orderQrCode", Shop.paymentCode(Shop.str(order, "orderNo"), Shop.str(view(order, false), "orderAmount")));
        orders.add(order);
        for (JsonObject row : picked) {
            Shop.list(data, "guestCarts").remove(row);
        }
        return StubServer.ok(Shop.str(order, "orderQrCode"));
    }

    // ---- sales orders ----

    private void closeExpired() {
        long now = System.currentTimeMillis();
        for (JsonObject order : Shop.objects(Shop.list(data, "salesOrders"))) {
            if ("0".equals(Shop.str(order, "orderStatus")) && now >= created(order) + PAY_WINDOW) {
                order.addProperty("orderStatus", "3");
                order.addProperty("cancelTime", Shop.now());
            }
        }
    }

    private static long created(JsonObject order) {
        long millis = Shop.toLong(Shop.str(order, "createMillis"), 0);
        return millis > 0 ? millis : Shop.millis(Shop.str(order, "createTime"));
    }

    private JsonObject order(JsonObject account, String orderId) {
        JsonObject order = Shop.find(Shop.list(data, "salesOrders"), "orderId", orderId);
        if (order == null || !Shop.storeId(account).equals(Shop.str(order, "storeId"))) {
            return null;
        }
        return order;
    }

    /** "0" some vehicle still needs its certificate scanned, "1" a plate can be applied for, "2" nothing to do. */
    private static String registrationAll(JsonObject order) {
        boolean canApply = false;
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            String registration = Shop.strOr(item, "registration", "0");
            if ("0".equals(registration)) {
                return "0";
            }
            if ("1".equals(registration)) {
                canApply = true;
            }
        }
        return canApply ? "1" : "2";
    }

    private JsonObject view(JsonObject order, boolean detail) {
        String storeId = Shop.str(order, "storeId");
        JsonObject row = new JsonObject();
        for (String field : new String[]{"orderId", "orderNo", "orderStatus", "sourceType", "sourceText", "userName", "userPhone",
                "userIdcard", "receiveAddress", "createTime", "payTime", "deliveryTime", "storeId"}) {
            row.addProperty(field, Shop.strOr(order, field, ""));
        }
        row.addProperty("registrationAll", registrationAll(order));
        boolean unpaid = "0".equals(Shop.str(order, "orderStatus"));
        row.addProperty("orderQrCode", unpaid ? Shop.strOr(order, "orderQrCode", "") : "");
        long left = unpaid ? created(order) + PAY_WINDOW - System.currentTimeMillis() : 0;
        row.addProperty("effectime", String.valueOf(Math.max(0, left)));
        if (detail) {
            row.addProperty("invoiceTitle", Shop.strOr(order, "invoiceTitle", ""));
            row.addProperty("invoiceType", Shop.strOr(order, "invoiceType", ""));
            row.addProperty("taxNumber", Shop.strOr(order, "taxNumber", ""));
        }
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        JsonArray items = new JsonArray();
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(item, "xhbProductParamsId"));
            int num = Shop.num(item, "productNumber");
            BigDecimal price = Shop.money(Shop.strOr(item, "xhbPrice", sku == null ? "0" : Shop.strOr(sku[1], "xhbPrice", "0")));
            BigDecimal line = price.multiply(BigDecimal.valueOf(num));
            amount = amount.add(line);
            count += num;
            JsonObject out = new JsonObject();
            out.addProperty("orderItemId", Shop.str(item, "orderItemId"));
            out.addProperty("orderId", Shop.str(order, "orderId"));
            out.addProperty("productSkuId", Shop.str(item, "xhbProductParamsId"));
            out.addProperty("productName", sku == null ? "" : Shop.strOr(sku[0], "xhbSku1", Shop.str(sku[0], "productName")));
            out.addProperty("brandName", sku == null ? "" : Shop.str(sku[0], "brandName"));
            out.addProperty("xhbModel", sku == null ? "" : Shop.str(sku[0], "xhbModel"));
            out.addProperty("xhbType", sku == null ? "" : Shop.str(sku[0], "xhbType"));
            out.addProperty("logo", sku == null ? "" : Shop.strOr(sku[0], "logo", ""));
            out.addProperty("wopinde", sku == null ? "" : ShopProductHandlers.wopinde(sku[1]));
            out.addProperty("xhbPrice", Shop.money(price));
            out.addProperty("productNumber", num);
            out.addProperty("orderItemAmount", Shop.money(line));
            out.addProperty("realPayAmount", unpaid ? "0.00" : Shop.money(line));
            out.addProperty("orderItemStatus", Shop.str(order, "orderStatus"));
            out.addProperty("registration", Shop.strOr(item, "registration", "0"));
            out.addProperty("vehicleCode", Shop.strOr(item, "vehicleCode", ""));
            out.addProperty("motorCode", Shop.strOr(item, "motorCode", ""));
            out.addProperty("vehicleUrl", Shop.strOr(item, "vehicleUrl", ""));
            items.add(out);
        }
        row.addProperty("orderAmount", Shop.money(amount));
        row.addProperty("realPayAmount", unpaid || "3".equals(Shop.str(order, "orderStatus")) ? "0.00" : Shop.money(amount));
        row.addProperty("allProductCount", String.valueOf(count));
        row.add("orderItemList", items);
        return row;
    }

    /** status filters; keyWord finds the buyer's name or phone or the order source. */
    private JsonObject list(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        String storeId = Shop.storeId(account);
        String status = request.field("status");
        String keyWord = request.field("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Shop.objects(Shop.list(data, "salesOrders"))) {
            if (!storeId.equals(Shop.str(order, "storeId"))
                    || !Shop.empty(status) && !status.equals(Shop.str(order, "orderStatus"))) {
                continue;
            }
            String text = Shop.strOr(order, "userName", "") + " " + Shop.strOr(order, "userPhone", "") + " " + Shop.strOr(order, "sourceText", "");
            if (Shop.empty(keyWord) || text.contains(keyWord.trim())) {
                found.add(0, order);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : Shop.page(found, request)) {
            rows.add(view(order, false));
        }
        return StubServer.ok(rows);
    }

    private JsonObject detail(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        return StubServer.ok(view(order, true));
    }

    private JsonObject cancel(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!"0".equals(Shop.str(order, "orderStatus"))) {
            return StubServer.fail("订单已支付或已关闭，不能取消");
        }
        order.addProperty("orderStatus", "3");
        order.addProperty("cancelTime", Shop.now());
        return StubServer.ok(null);
    }

    private JsonObject stockOut(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!"1".equals(Shop.str(order, "orderStatus"))) {
            return StubServer.fail("订单当前不能出库");
        }
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(item, "xhbProductParamsId"));
            if (sku == null || Shop.num(sku[1], "xhbStock") < Shop.num(item, "productNumber")) {
                return StubServer.fail("库存不足，无法出库");
            }
        }
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            JsonObject[] sku = ShopProductHandlers.sku(data, storeId, Shop.str(item, "xhbProductParamsId"));
            int num = Shop.num(item, "productNumber");
            sku[1].addProperty("xhbStock", Shop.num(sku[1], "xhbStock") - num);
            sku[0].addProperty("totalSales", String.valueOf(Shop.num(sku[0], "totalSales") + num));
        }
        order.addProperty("orderStatus", "2");
        order.addProperty("deliveryTime", Shop.now());
        return StubServer.ok(null);
    }

    /** Records the vehicle codes read from the scanned certificate on one vehicle of a paid order. */
    private JsonObject bindVehicle(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String itemId = request.field("orderItemId");
        JsonObject item = null;
        JsonObject owner = null;
        for (JsonObject order : Shop.objects(Shop.list(data, "salesOrders"))) {
            JsonObject found = Shop.find(order.getAsJsonArray("items"), "orderItemId", itemId);
            if (found != null && Shop.storeId(account).equals(Shop.str(order, "storeId"))) {
                item = found;
                owner = order;
            }
        }
        if (item == null) {
            return StubServer.fail("订单商品不存在");
        }
        String status = Shop.str(owner, "orderStatus");
        if (!"1".equals(status) && !"2".equals(status)) {
            return StubServer.fail("订单未支付，不能绑定车辆");
        }
        String registration = Shop.strOr(item, "registration", "0");
        if (!"0".equals(registration) && !"1".equals(registration)) {
            return StubServer.fail("该车辆已提交上牌申请");
        }
        String vin = request.field("vin");
        if (Shop.empty(vin)) {
            return StubServer.fail("未识别到整车编码，请重新扫描");
        }
        for (JsonObject order : Shop.objects(Shop.list(data, "salesOrders"))) {
            for (JsonObject other : Shop.objects(order.getAsJsonArray("items"))) {
                if (other != item && vin.trim().equals(Shop.str(other, "vehicleCode"))) {
                    return StubServer.fail("该车辆已绑定其他订单");
                }
            }
        }
        item.addProperty("vehicleCode", vin.trim());
        item.addProperty("motorCode", Shop.empty(request.field("engine_no")) ? "" : request.field("engine_no").trim());
        item.addProperty("vehicleUrl", Shop.empty(request.field("scan_content")) ? "" : request.field("scan_content"));
        item.addProperty("registration", "1");
        return StubServer.ok(null);
    }
}
