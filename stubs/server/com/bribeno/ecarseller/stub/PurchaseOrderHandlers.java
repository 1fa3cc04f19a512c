/*
 * Each route registered on the StubServer goes to a private handler that finds the logged-in
 * account and then edits, in place, the JSON arrays held in the shared StubData ("purchaseOrders",
 * "shopCart" and the catalogue's params), so changes last from one request to the next. Nothing
 * closes an order on a timer: prepay, payByBalance, list, detail, cancel and delete first call
 * closeExpired, so an overdue order closes only when one of those requests comes in. create turns
 * the chosen goods into one order per dealer group and takes their stock. The orders share one
 * sameOrderNo, and when there are several they get "-1", "-2" and so on after it. Payment finds
 * orders by either number, so paying by the shared number pays every unpaid sub-order at once, and
 * close puts the stock back.
 */
package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's purchase orders from dealers: create from the cart or
 * "buy now" with a shipping address, pay (from the Suning e-account with the payment password; WeChat and
 * Alipay only hand out a prepay order, which stays unpaid), list by state, detail, cancel, confirm receipt
 * (the goods go into the shop's own products), delete and buy again.
 * Order states as the app shows them: "0" awaiting payment, "1" closed, "3" awaiting receipt, "8" done.
 * An unpaid order closes by itself PAY_WINDOW after it was made, giving its stock back.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PurchaseOrderHandlers {

    static final long PAY_WINDOW = 24L * 60 * 60 * 1000;

    private final StubData data;

    PurchaseOrderHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/supplier/creatOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return create(request);
            }
        });
        server.route("app/custom/xhbProduct/getSupplierPayTypeList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return payTypes(request);
            }
        });
        server.route("app/custom/supplier/wxpayCreateOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, true);
            }
        });
        server.route("app/custom/supplier/alipayCreateOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, false);
            }
        });
        server.route("app/custom/suNing/suNingUseMoney", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return payByBalance(request);
            }
        });
        server.route("app/custom/supplier/jinhuoOrderList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return list(request);
            }
        });
        server.route("app/custom/supplier/jinhuoOrderDetail", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return detail(request);
            }
        });
        server.route("app/custom/supplier/cancleJinhuoOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cancel(request);
            }
        });
        server.route("app/custom/supplier/deleteJinhuoOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return delete(request);
            }
        });
        server.route("app/custom/supplier/confirmJinhuoOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return confirmReceipt(request);
            }
        });
        server.route("app/custom/supplier/buyAgain", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return buyAgain(request);
            }
        });
    }

    private JsonArray orders() {
        return Shop.list(data, "purchaseOrders");
    }

    /** Closes the unpaid orders whose time to pay is over and gives their stock back. */
    private void closeExpired() {
        long now = System.currentTimeMillis();
        for (JsonObject order : Shop.objects(orders())) {
            if ("0".equals(Shop.str(order, "orderStatus")) && now >= created(order) + PAY_WINDOW) {
                close(order);
            }
        }
    }

    private static long created(JsonObject order) {
        long millis = Shop.toLong(Shop.str(order, "createMillis"), 0);
        return millis > 0 ? millis : Shop.millis(Shop.str(order, "createTime"));
    }

    private void close(JsonObject order) {
        order.addProperty("orderStatus", "1");
        order.addProperty("cancelTime", Shop.now());
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            JsonObject param = CatalogueHandlers.param(data, Shop.str(item, "supplierProductParamsId"));
            if (param != null) {
                param.addProperty("sppStock", Shop.num(param, "sppStock") + Shop.num(item, "productNumber"));
            }
        }
    }

    /** The store's order with this id (not deleted), or null. */
    private JsonObject order(JsonObject account, String orderId) {
        JsonObject order = Shop.find(orders(), "orderId", orderId);
        if (order == null || !Shop.storeId(account).equals(Shop.str(order, "storeId")) || "1".equals(Shop.str(order, "isDelete"))) {
            return null;
        }
        return order;
    }

    /** The store's orders paid under this number: a sub-order's own number or the number of the whole purchase. */
    private List<JsonObject> ordersByNo(String storeId, String orderNo) {
        List<JsonObject> found = new ArrayList<>();
        if (Shop.empty(orderNo)) {
            return found;
        }
        for (JsonObject order : Shop.objects(orders())) {
            if ((storeId == null || storeId.equals(Shop.str(order, "storeId")))
                    && (orderNo.equals(Shop.str(order, "orderNo")) || orderNo.equals(Shop.str(order, "sameOrderNo")))) {
                found.add(order);
            }
        }
        return found;
    }

    private List<JsonObject> unpaid(List<JsonObject> found) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : found) {
            if ("0".equals(Shop.str(order, "orderStatus"))) {
                out.add(order);
            }
        }
        return out;
    }

    private static BigDecimal amount(List<JsonObject> found) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject order : found) {
            total = total.add(Shop.money(Shop.str(order, "orderAmount")));
        }
        return total;
    }

    private JsonObject create(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject address = Shop.address(data, storeId, request.field("addressId"));
        if (address == null) {
            return StubServer.fail("请选择收货地址");
        }
        String ids = request.field("supplierProductParamsId");
        if (Shop.empty(ids)) {
            return StubServer.fail("请选择要购买的商品");
        }
        String[] paramIds = ids.split(",");
        Map<String, Integer> quantities = new LinkedHashMap<>();
        boolean fromCart = Shop.empty(request.field("num")) || paramIds.length > 1;
        for (String raw : paramIds) {
            String id = raw.trim();
            if (CatalogueHandlers.param(data, id) == null) {
                return StubServer.fail("商品不存在或已下架");
            }
            if (fromCart) {
                JsonObject row = CartHandlers.row(data, storeId, id);
                if (row == null) {
                    return StubServer.fail("购物车商品已变化，请刷新后重试");
                }
                quantities.put(id, Shop.num(row, "num"));
            } else {
                int num = Shop.toInt(request.field("num"), 0);
                if (num <= 0) {
                    return StubServer.fail("购买数量有误");
                }
                quantities.put(id, num);
            }
        }
        List<JsonObject> groups = CartHandlers.byDealer(data, quantities, null);
        for (JsonObject group : groups) {
            JsonObject refusal = CartHandlers.checkGroup(data, storeId, group);
            if (refusal != null) {
                return refusal;
            }
        }

        String payNo = Shop.orderNo("JH", orders());
        String receiveAddress = Shop.strOr(address, "provice", "") + Shop.strOr(address, "city", "")
                + Shop.strOr(address, "counties", "") + Shop.strOr(address, "adress", "");
        String leaveMessage = Shop.empty(request.field("leaveMessage")) ? "无" : request.field("leaveMessage");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray suppliers = new JsonArray();
        int serial = 0;
        for (JsonObject group : groups) {
            JsonArray orders = orders();
            JsonObject order = new JsonObject();
            order.addProperty("orderId", Shop.nextId(orders, "orderId", 5201));
            order.addProperty("orderNo", groups.size() == 1 ? payNo : payNo + "-" + (++serial));
            order.addProperty("sameOrderNo", payNo);
            order.addProperty("storeId", storeId);
            order.addProperty("supplierId", Shop.str(group, "supplierId"));
            order.addProperty("orderStatus", "0");
            order.addProperty("orderAmount", Shop.str(group, "totalMoney"));
            order.addProperty("leaveMessage", leaveMessage);
            order.addProperty("addressId", Shop.str(address, "addressId"));
            order.addProperty("receiverName", Shop.str(address, "consignee"));
            order.addProperty("receiverMobile", Shop.str(address, "mobile"));
            order.addProperty("receiveAddress", receiveAddress);
            order.addProperty("createTime", Shop.now());
            order.addProperty("createMillis", System.currentTimeMillis());
            order.addProperty("payTime", "");
            order.addProperty("payWay", "");
            order.addProperty("deliveryTime", "");
            order.addProperty("isDelete", "0");
            JsonArray items = new JsonArray();
            for (JsonObject row : Shop.objects(group.getAsJsonArray("suppProductParams"))) {
                String id = Shop.str(row, "supplierProductParamsId");
                int num = Shop.num(row, "proNum");
                JsonObject item = new JsonObject();
                item.addProperty("supplierProductParamsId", id);
                item.addProperty("productNumber", num);
                item.addProperty("sppPrice", Shop.str(row, "sppPrice"));
                items.add(item);
                JsonObject param = CatalogueHandlers.param(data, id);
                param.addProperty("sppStock", Shop.num(param, "sppStock") - num);
                if (fromCart) {
                    Shop.list(data, "shopCart").remove(CartHandlers.row(data, storeId, id));
                }
            }
            order.add("items", items);
            orders.add(order);
            total = total.add(Shop.money(Shop.str(group, "totalMoney")));
            suppliers.add(group);
        }
        JsonObject orderF = new JsonObject();
        orderF.addProperty("orderNo", payNo);
        orderF.addProperty("orderAmount", Shop.money(total));
        JsonObject result = new JsonObject();
        result.add("orderF", orderF);
        result.add("supplierList", suppliers);
        return StubServer.ok(result);
    }

    /** Which of WeChat and Alipay the dealers of the bill take ("0" taken); the answer carries them beside data. */
    private JsonObject payTypes(StubServer.Request request) {
        List<JsonObject> found = ordersByNo(null, request.field("orderNo"));
        if (found.isEmpty()) {
            return StubServer.fail("订单不存在");
        }
        String weiXin = "0";
        String zhifubao = "0";
        for (JsonObject order : found) {
            JsonObject dealer = CatalogueHandlers.dealer(data, Shop.str(order, "supplierId"));
            if (!"0".equals(Shop.str(dealer, "weiXinType"))) {
                weiXin = "1";
            }
            if (!"0".equals(Shop.str(dealer, "zhifubaoType"))) {
                zhifubao = "1";
            }
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("weiXinType", weiXin);
        reply.addProperty("zhifubaoType", zhifubao);
        return reply;
    }

    private JsonObject prepay(StubServer.Request request, boolean weixin) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        String orderNo = request.field("orderNo");
        List<JsonObject> found = unpaid(ordersByNo(Shop.storeId(account), orderNo));
        if (found.isEmpty()) {
            return StubServer.fail("订单不存在或已支付");
        }
        for (JsonObject order : found) {
            JsonObject dealer = CatalogueHandlers.dealer(data, Shop.str(order, "supplierId"));
            if (!"0".equals(Shop.str(dealer, weixin ? "weiXinType" : "zhifubaoType"))) {
                return StubServer.fail(weixin ? "该商家暂未开启微信收款" : "该商家暂未开启支付宝收款");
            }
        }
        if (weixin) {
            return StubServer.ok(Shop.wxPrepay(orderNo));
        }
        return StubServer.ok(Shop.alipayOrder(orderNo, Shop.money(amount(found))));
    }

    private JsonObject payByBalance(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        String storeId = Shop.storeId(account);
        List<JsonObject> found = unpaid(ordersByNo(storeId, request.field("orderNo")));
        if (found.isEmpty()) {
            return StubServer.fail("订单不存在或已支付");
        }
        JsonObject refusal = Shop.payFromEAccount(data, storeId, request.field("passWord"), amount(found), request.field("orderNo"));
        if (refusal != null) {
            return refusal;
        }
        for (JsonObject order : found) {
            order.addProperty("orderStatus", "3");
            order.addProperty("payTime", Shop.now());
            order.addProperty("payWay", "3");
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "支付成功");
        return reply;
    }

    private JsonObject list(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        String storeId = Shop.storeId(account);
        String status = request.field("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Shop.objects(orders())) {
            if (storeId.equals(Shop.str(order, "storeId")) && !"1".equals(Shop.str(order, "isDelete"))
                    && (Shop.empty(status) || status.equals(Shop.str(order, "orderStatus")))) {
                found.add(0, order);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : Shop.page(found, request)) {
            JsonObject row = view(order);
            row.addProperty("storeId", storeId);
            row.addProperty("isDelete", "0");
            row.addProperty("sameOrderNo", Shop.str(order, "sameOrderNo"));
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /** The order as the list and the detail page show it. */
    private JsonObject view(JsonObject order) {
        JsonObject dealer = CatalogueHandlers.dealer(data, Shop.str(order, "supplierId"));
        JsonObject row = new JsonObject();
        row.addProperty("orderId", Shop.str(order, "orderId"));
        row.addProperty("orderNo", Shop.str(order, "orderNo"));
        row.addProperty("orderStatus", Shop.str(order, "orderStatus"));
        row.addProperty("orderAmount", Shop.str(order, "orderAmount"));
        row.addProperty("name", Shop.str(dealer, "supplierName"));
        row.addProperty("afterSalesPhone", Shop.strOr(dealer, "afterSalesPhone", ""));
        row.addProperty("createTime", Shop.str(order, "createTime"));
        row.addProperty("payTime", Shop.strOr(order, "payTime", ""));
        row.addProperty("payWay", Shop.strOr(order, "payWay", ""));
        row.addProperty("deliveryTime", Shop.strOr(order, "deliveryTime", ""));
        row.addProperty("leaveMessage", Shop.strOr(order, "leaveMessage", "无"));
        row.addProperty("receiverName", Shop.str(order, "receiverName"));
        row.addProperty("receiverMobile", Shop.str(order, "receiverMobile"));
        row.addProperty("receiveAddress", Shop.str(order, "receiveAddress"));
        long left = "0".equals(Shop.str(order, "orderStatus")) ? created(order) + PAY_WINDOW - System.currentTimeMillis() : 0;
        row.addProperty("effectime", String.valueOf(Math.max(0, left)));
        int count = 0;
        JsonArray items = new JsonArray();
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            String id = Shop.str(item, "supplierProductParamsId");
            JsonObject product = CatalogueHandlers.productOfParam(data, id);
            JsonObject param = CatalogueHandlers.param(data, id);
            JsonObject line = new JsonObject();
            line.addProperty("orderId", Shop.str(order, "orderId"));
            line.addProperty("productId", Shop.str(product, "supplierProductId"));
            line.addProperty("productSkuId", id);
            line.addProperty("productName", Shop.str(product, "productName"));
            line.addProperty("paramPicture", Shop.strOr(param, "paramPicture", Shop.strOr(product, "logo", "")));
            line.addProperty("sppPrice", Shop.str(item, "sppPrice"));
            line.addProperty("productNumber", Shop.num(item, "productNumber"));
            line.addProperty("wopinde", CatalogueHandlers.wopinde(product, param));
            line.addProperty("spModel", Shop.str(product, "spModel"));
            line.addProperty("spType", Shop.str(product, "spType"));
            items.add(line);
            count += Shop.num(item, "productNumber");
        }
        row.addProperty("allProductCount", count);
        row.add("orderItemList", items);
        return row;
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
        return StubServer.ok(view(order));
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
        close(order);
        return StubServer.ok(null);
    }

    private JsonObject delete(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        closeExpired();
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        String status = Shop.str(order, "orderStatus");
        if (!"1".equals(status) && !"8".equals(status)) {
            return StubServer.fail("订单未完成，不能删除");
        }
        order.addProperty("isDelete", "1");
        return StubServer.ok(null);
    }

    private JsonObject confirmReceipt(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!"3".equals(Shop.str(order, "orderStatus"))) {
            return StubServer.fail("订单当前不能确认收货");
        }
        if (Shop.empty(Shop.strOr(order, "deliveryTime", ""))) {
            return StubServer.fail("经销商尚未发货，暂不能确认收货");
        }
        order.addProperty("orderStatus", "8");
        order.addProperty("receiveTime", Shop.now());
        String storeId = Shop.storeId(account);
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            ShopProductHandlers.stockIn(data, storeId, Shop.str(item, "supplierProductParamsId"), Shop.num(item, "productNumber"));
        }
        return StubServer.ok(null);
    }

    /** Puts the order's goods in the cart again, marked so the cart opens with them chosen. */
    private JsonObject buyAgain(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject order = order(account, request.field("orderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        String storeId = Shop.storeId(account);
        List<JsonObject> toAdd = new ArrayList<>();
        for (JsonObject item : Shop.objects(order.getAsJsonArray("items"))) {
            JsonObject param = CatalogueHandlers.param(data, Shop.str(item, "supplierProductParamsId"));
            if (param != null && Shop.num(param, "sppStock") > 0) {
                toAdd.add(item);
            }
        }
        if (toAdd.isEmpty()) {
            return StubServer.fail("商品库存不足，无法再次购买");
        }
        for (JsonObject row : Shop.objects(Shop.list(data, "shopCart"))) {
            if (storeId.equals(Shop.str(row, "storeId"))) {
                row.addProperty("status", "0");
            }
        }
        for (JsonObject item : toAdd) {
            String id = Shop.str(item, "supplierProductParamsId");
            int stock = Shop.num(CatalogueHandlers.param(data, id), "sppStock");
            JsonObject row = CartHandlers.row(data, storeId, id);
            int inCart = row == null ? 0 : Shop.num(row, "num");
            int num = Math.max(0, Math.min(Shop.num(item, "productNumber"), stock - inCart));
            CartHandlers.addToCart(data, storeId, id, num, "1");
        }
        return StubServer.ok(null);
    }
}
