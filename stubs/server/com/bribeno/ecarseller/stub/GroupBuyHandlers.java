/*
 * Serves the app's group-buy routes from two shared lists in the seed data, "purchaseGroups" and
 * "purchaseGroupOrders", which its handlers read and change in place through Shop's helpers.
 * Nothing in this class runs on a timer: most handlers call settle() first, so a group past its
 * deadline is only refunded or closed when some later request arrives. Joining with the balance or
 * paying a deposit counts the order into its group through joinGroup(). When that fills the group,
 * joined orders move to "3" and orders still waiting for a deposit move to "5". Only the wallet
 * routes move money, through Shop.payFromBalance and Shop.refund. The WeChat and Alipay routes
 * only build a prepay reply and change no order.
 */
package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): group buying. Group-buy batches (list with sort and brand filter,
 * detail), joining one with a deposit (paid from the balance with the payment password; WeChat and
 * Alipay only hand out a prepay order, which stays unpaid), and the store's group-buy orders: list by
 * state, detail, pay the balance once the group is full (from the balance, with an optional coupon),
 * cancel (the deposit goes back), confirm receipt, delete.
 * Order states as the app shows them: "1" deposit unpaid, "0" joined (deposit paid), "3" group full,
 * balance to pay, "2" awaiting receipt, "4" done, "5" not completed, "6" cancelled, "9" refunded (the
 * group did not fill before its deadline).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class GroupBuyHandlers {

    private final StubData data;

    GroupBuyHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/purchaseGroup/getPurchaseGroupList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return groups(request);
            }
        });
        server.route("app/custom/purchaseGroup/getPurchaseGroupById", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return group(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/getPurchaseGroupByOrderId", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return quote(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/addPurchaseGroupOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return join(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/payPreMoney", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, "1", "订单定金已支付或已关闭");
            }
        });
        server.route("app/custom/purchaseGroupOrder/payLeftMoney", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, "3", "订单当前不需支付尾款");
            }
        });
        server.route("app/custom/notify/fianlPayByWallet", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return payBalanceFromWallet(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/getPurchaseGroupOrderList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return orders(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/getOrderDetailByOrderId", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return detail(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/cancelOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cancel(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/confirmReceive", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return confirmReceipt(request);
            }
        });
        server.route("app/custom/purchaseGroupOrder/deleteOrderById", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return delete(request);
            }
        });
    }

    private JsonArray groupList() {
        return Shop.list(data, "purchaseGroups");
    }

    private JsonArray orderList() {
        return Shop.list(data, "purchaseGroupOrders");
    }

    private static boolean open(JsonObject group) {
        return Shop.millis(Shop.str(group, "deadTime")) > System.currentTimeMillis()
                && Shop.num(group, "currentNum") < Shop.num(group, "totalNum");
    }

    /** The group and the SKU of it with this id, or null. */
    private JsonObject[] groupOfSku(String productSkuId) {
        for (JsonObject group : Shop.objects(groupList())) {
            JsonObject sku = Shop.find(group.getAsJsonObject("product").getAsJsonArray("productSkuList"), "productSkuId", productSkuId);
            if (sku != null) {
                return new JsonObject[]{group, sku};
            }
        }
        return null;
    }

    /**
     * Groups past their deadline without filling: joined orders are refunded (a deposit paid from the
     * balance goes back), orders with an unpaid deposit end as not completed.
     */
    private void settle() {
        long now = System.currentTimeMillis();
        for (JsonObject group : Shop.objects(groupList())) {
            if (Shop.millis(Shop.str(group, "deadTime")) > now || Shop.num(group, "currentNum") >= Shop.num(group, "totalNum")) {
                continue;
            }
            for (JsonObject order : Shop.objects(orderList())) {
                if (!Shop.str(group, "purchaseGroupId").equals(Shop.str(order, "purchaseGroupId"))) {
                    continue;
                }
                if ("0".equals(Shop.str(order, "status"))) {
                    if ("2".equals(Shop.str(order, "payType"))) {
                        Shop.refund(data, Shop.str(order, "storeId"), Shop.money(Shop.str(order, "downPayment")), Shop.str(order, "orderNo"), "拼团未成功，退还定金");
                    }
                    order.addProperty("status", "9");
                } else if ("1".equals(Shop.str(order, "status"))) {
                    order.addProperty("status", "5");
                }
            }
        }
    }

    private JsonObject groups(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        settle();
        String brands = request.field("brandList");
        List<String> brandNames = Shop.empty(brands) ? null : Arrays.asList(brands.split(","));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : Shop.objects(groupList())) {
            String brand = Shop.str(group.getAsJsonObject("product"), "brand");
            if (open(group) && (brandNames == null || brandNames.contains(brand))) {
                found.add(group);
            }
        }
        final String column = request.field("orderByColumn");
        final boolean asc = !"desc".equals(request.field("isAsc"));
        if (!Shop.empty(column)) {
            final String field = "sales_Price".equals(column) ? "salesPrice" : "salesVolume";
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    BigDecimal x = Shop.money(Shop.str(a.getAsJsonObject("product"), field));
                    BigDecimal y = Shop.money(Shop.str(b.getAsJsonObject("product"), field));
                    return asc ? x.compareTo(y) : y.compareTo(x);
                }
            });
        }
        JsonArray rows = new JsonArray();
        for (JsonObject group : Shop.page(found, request)) {
            rows.add(groupView(group));
        }
        return StubServer.ok(rows);
    }

    private static JsonObject groupView(JsonObject group) {
        JsonObject row = new JsonObject();
        row.addProperty("purchaseGroupId", Shop.str(group, "purchaseGroupId"));
        row.addProperty("productId", Shop.str(group.getAsJsonObject("product"), "productId"));
        row.addProperty("currentNum", String.valueOf(Shop.num(group, "currentNum")));
        row.addProperty("totalNum", String.valueOf(Shop.num(group, "totalNum")));
        row.addProperty("joinPeopleNum", String.valueOf(Shop.num(group, "joinPeopleNum")));
        row.addProperty("downPayment", Shop.str(group, "downPayment"));
        row.addProperty("deadTime", Shop.str(group, "deadTime"));
        row.addProperty("createTime", Shop.str(group, "createTime"));
        row.addProperty("isDelete", "0");
        row.add("product", group.getAsJsonObject("product").deepCopy());
        return row;
    }

    private JsonObject group(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        settle();
        JsonObject group = Shop.find(groupList(), "purchaseGroupId", request.field("purchaseGroupId"));
        if (group == null) {
            return StubServer.fail("拼团不存在");
        }
        JsonObject view = groupView(group);
        view.addProperty("systemDate", Shop.now());
        return StubServer.ok(view);
    }

    /** What joining with num of a SKU costs: the deposit now and the balance later. */
    private JsonObject quote(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        JsonObject[] found = groupOfSku(request.field("productSkuId"));
        if (found == null) {
            return StubServer.fail("商品规格不存在");
        }
        int num = Shop.toInt(request.field("num"), 0);
        if (num <= 0) {
            return StubServer.fail("购买数量有误");
        }
        BigDecimal[] money = money(found[0], found[1], num);
        JsonObject result = new JsonObject();
        result.addProperty("productName", Shop.str(found[1], "productName"));
        result.addProperty("skuImage", Shop.strOr(found[1], "skuImage", ""));
        result.addProperty("skuPrice", Shop.str(found[1], "skuPrice"));
        result.addProperty("specifications", Shop.str(found[1], "specifications"));
        result.addProperty("downPayment", Shop.money(money[0]));
        result.addProperty("finalPrice", Shop.money(money[1]));
        return StubServer.ok(result);
    }

    /** {deposit, balance, sum} of num pieces of the SKU. */
    private static BigDecimal[] money(JsonObject group, JsonObject sku, int num) {
        BigDecimal sum = Shop.money(Shop.str(sku, "skuPrice")).multiply(BigDecimal.valueOf(num));
        BigDecimal deposit = Shop.money(Shop.str(group, "downPayment")).multiply(BigDecimal.valueOf(num));
        return new BigDecimal[]{deposit, sum.subtract(deposit), sum};
    }

    /** Counts a joined order in its group; a group that fills asks all its joined orders for the balance. */
    private void joinGroup(JsonObject group, JsonObject order) {
        group.addProperty("currentNum", Shop.num(group, "currentNum") + Shop.num(order, "num"));
        group.addProperty("joinPeopleNum", Shop.num(group, "joinPeopleNum") + 1);
        if (Shop.num(group, "currentNum") < Shop.num(group, "totalNum")) {
            return;
        }
        for (JsonObject other : Shop.objects(orderList())) {
            if (Shop.str(group, "purchaseGroupId").equals(Shop.str(other, "purchaseGroupId"))) {
                if ("0".equals(Shop.str(other, "status"))) {
                    other.addProperty("status", "3");
                } else if ("1".equals(Shop.str(other, "status"))) {
                    other.addProperty("status", "5");
                }
            }
        }
    }

    /** payType "0" WeChat, "1" Alipay (the order waits for its deposit), "2" balance (joins at once). */
    private JsonObject join(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        settle();
        String storeId = Shop.storeId(account);
        JsonObject group = Shop.find(groupList(), "purchaseGroupId", request.field("PurchaseGroupId"));
        if (group == null) {
            return StubServer.fail("拼团不存在");
        }
        if (!open(group)) {
            return StubServer.fail("拼团已截止");
        }
        JsonObject sku = Shop.find(group.getAsJsonObject("product").getAsJsonArray("productSkuList"), "productSkuId", request.field("productSkuId"));
        if (sku == null) {
            return StubServer.fail("请选择商品规格");
        }
        int num = Shop.toInt(request.field("num"), 0);
        if (num <= 0) {
            return StubServer.fail("购买数量有误");
        }
        if (num > Shop.num(group, "totalNum") - Shop.num(group, "currentNum")) {
            return StubServer.fail("剩余可拼数量不足");
        }
        JsonObject address = Shop.address(data, storeId, request.field("addressId"));
        if (address == null) {
            return StubServer.fail("请添加收货地址");
        }
        String payType = request.field("payType");
        if (!"0".equals(payType) && !"1".equals(payType) && !"2".equals(payType)) {
            return StubServer.fail("请选择支付方式");
        }
        BigDecimal[] money = money(group, sku, num);
        JsonArray orders = orderList();
        String orderNo = Shop.orderNo("PT", orders);
        if ("2".equals(payType)) {
            JsonObject refusal = Shop.payFromBalance(data, storeId, request.field("payPassword"), money[0], orderNo,
                    "拼团定金：" + Shop.str(sku, "productName"));
            if (refusal != null) {
                return refusal;
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("purchaseGroupOrderId", Shop.nextId(orders, "purchaseGroupOrderId", 6101));
        order.addProperty("orderNo", orderNo);
        order.addProperty("storeId", storeId);
        order.addProperty("purchaseGroupId", Shop.str(group, "purchaseGroupId"));
        order.addProperty("productSkuId", Shop.str(sku, "productSkuId"));
        order.addProperty("num", num);
        order.addProperty("status", "2".equals(payType) ? "0" : "1");
        order.addProperty("payType", payType);
        order.addProperty("finalPayType", "");
        order.addProperty("downPayment", Shop.money(money[0]));
        order.addProperty("finalPrice", Shop.money(money[1]));
        order.addProperty("price", Shop.str(sku, "skuPrice"));
        order.addProperty("sumPrice", Shop.money(money[2]));
        order.addProperty("userCouponId", "");
        order.addProperty("addressId", Shop.str(address, "addressId"));
        order.addProperty("buyName", Shop.str(address, "consignee"));
        order.addProperty("buyMobile", Shop.str(address, "mobile"));
        order.addProperty("province", Shop.str(address, "provice"));
        order.addProperty("city", Shop.str(address, "city"));
        order.addProperty("area", Shop.str(address, "counties"));
        order.addProperty("buyAddress", Shop.str(address, "adress"));
        order.addProperty("purchaseGroupOrderTime", Shop.now());
        order.addProperty("isDelete", "0");
        orders.add(order);
        if ("2".equals(payType)) {
            joinGroup(group, order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("purchaseGroupOrderId", Shop.str(order, "purchaseGroupOrderId"));
        JsonObject reply = StubServer.ok(result);
        reply.addProperty("msg", "2".equals(payType) ? "您已成功参团" : "订单已提交，请支付定金");
        return reply;
    }

    private JsonObject order(JsonObject account, String field, String value) {
        JsonObject order = Shop.find(orderList(), field, value);
        if (order == null || !Shop.storeId(account).equals(Shop.str(order, "storeId")) || "1".equals(Shop.str(order, "isDelete"))) {
            return null;
        }
        return order;
    }

    /** The coupon the store may use on an amount, or the refusal (as a String) when it may not. */
    private Object coupon(String storeId, String userCouponId, BigDecimal amount) {
        JsonObject coupon = Shop.find(Shop.list(data, "userCoupons"), "userCouponId", userCouponId);
        if (coupon == null || !storeId.equals(Shop.str(coupon, "storeId"))) {
            return "优惠券不存在";
        }
        if (!"0".equals(Shop.str(coupon, "usedStatus"))) {
            return "优惠券已使用";
        }
        if (Shop.millis(Shop.str(coupon, "validEndTime")) < System.currentTimeMillis()) {
            return "优惠券已过期";
        }
        BigDecimal doorsill = Shop.money(Shop.strOr(coupon, "doorsill", "0"));
        if (doorsill != null && amount.compareTo(doorsill) < 0) {
            return "未达到优惠券使用条件";
        }
        return coupon;
    }

    /** The amount to pay now: the deposit (state "1") or the balance less the coupon (state "3"). */
    private Object due(JsonObject order, String storeId, String userCouponId) {
        if ("1".equals(Shop.str(order, "status"))) {
            return Shop.money(Shop.str(order, "downPayment"));
        }
        BigDecimal balance = Shop.money(Shop.str(order, "finalPrice"));
        if (Shop.empty(userCouponId)) {
            return balance;
        }
        Object coupon = coupon(storeId, userCouponId, balance);
        if (coupon instanceof String) {
            return coupon;
        }
        BigDecimal left = balance.subtract(Shop.money(Shop.str((JsonObject) coupon, "couponAmount")));
        return left.signum() < 0 ? BigDecimal.ZERO : left;
    }

    /** sourceType "0" WeChat, "1" Alipay; the order stays in its state until the payment service confirms. */
    private JsonObject prepay(StubServer.Request request, String state, String refusal) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        settle();
        JsonObject order = order(account, "purchaseGroupOrderId", request.field("purchaseGroupOrderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!state.equals(Shop.str(order, "status"))) {
            return StubServer.fail(refusal);
        }
        Object due = due(order, Shop.storeId(account), request.field("userCouponId"));
        if (due instanceof String) {
            return StubServer.fail((String) due);
        }
        String sourceType = request.field("sourceType");
        String billNo = Shop.str(order, "orderNo") + ("1".equals(state) ? "D" : "F");
        JsonObject prepay;
        if ("0".equals(sourceType)) {
            prepay = Shop.wxPrepay(billNo);
        } else if ("1".equals(sourceType)) {
            prepay = new JsonObject();
            prepay.addProperty("orderStr", Shop.alipayOrder(billNo, Shop.money((BigDecimal) due)));
        } else {
            return StubServer.fail("请选择支付方式");
        }
        return StubServer.ok(prepay);
    }

    private JsonObject payBalanceFromWallet(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject order = order(account, "purchaseGroupOrderId", request.field("PurchaseGroupOrderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!"3".equals(Shop.str(order, "status"))) {
            return StubServer.fail("订单当前不需支付尾款");
        }
        String couponId = request.field("userCouponId");
        Object due = due(order, storeId, couponId);
        if (due instanceof String) {
            return StubServer.fail((String) due);
        }
        JsonObject refusal = Shop.payFromBalance(data, storeId, request.field("payPassword"), (BigDecimal) due,
                Shop.str(order, "orderNo"), "拼团尾款");
        if (refusal != null) {
            return refusal;
        }
        if (!Shop.empty(couponId)) {
            JsonObject coupon = Shop.find(Shop.list(data, "userCoupons"), "userCouponId", couponId);
            coupon.addProperty("usedStatus", "1");
            order.addProperty("userCouponId", couponId);
        }
        order.addProperty("status", "2");
        order.addProperty("finalPayType", "2");
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "尾款支付成功");
        return reply;
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject group = Shop.find(groupList(), "purchaseGroupId", Shop.str(order, "purchaseGroupId"));
        JsonObject[] found = groupOfSku(Shop.str(order, "productSkuId"));
        JsonObject sku = found == null ? new JsonObject() : found[1];
        JsonObject row = new JsonObject();
        for (String field : new String[]{"purchaseGroupOrderId", "orderNo", "storeId", "purchaseGroupId", "productSkuId", "status",
                "payType", "finalPayType", "downPayment", "finalPrice", "price", "sumPrice", "userCouponId", "addressId", "buyName",
                "buyMobile", "province", "city", "area", "buyAddress", "purchaseGroupOrderTime"}) {
            row.addProperty(field, Shop.strOr(order, field, ""));
        }
        row.addProperty("num", String.valueOf(Shop.num(order, "num")));
        row.addProperty("isDelete", "0");
        row.addProperty("productId", Shop.str(group.getAsJsonObject("product"), "productId"));
        row.addProperty("currentNum", String.valueOf(Shop.num(group, "currentNum")));
        row.addProperty("totalNum", String.valueOf(Shop.num(group, "totalNum")));
        row.addProperty("joinPeopleNum", String.valueOf(Shop.num(group, "joinPeopleNum")));
        JsonObject productSku = new JsonObject();
        productSku.addProperty("productSkuId", Shop.str(sku, "productSkuId"));
        productSku.addProperty("productId", Shop.str(group.getAsJsonObject("product"), "productId"));
        productSku.addProperty("productName", Shop.str(sku, "productName"));
        productSku.addProperty("skuImage", Shop.strOr(sku, "skuImage", ""));
        productSku.addProperty("skuPrice", Shop.str(sku, "skuPrice"));
        productSku.addProperty("specifications", Shop.str(sku, "specifications"));
        productSku.addProperty("brand", Shop.str(group.getAsJsonObject("product"), "brand"));
        productSku.addProperty("downPayment", Shop.str(order, "downPayment"));
        productSku.addProperty("finalPrice", Shop.str(order, "finalPrice"));
        productSku.addProperty("sumPrice", Shop.str(order, "sumPrice"));
        row.add("productSku", productSku);
        return row;
    }

    /** The store's orders, newest first; status filters when sent. */
    private JsonObject orders(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        settle();
        String storeId = Shop.storeId(account);
        String status = request.field("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Shop.objects(orderList())) {
            if (storeId.equals(Shop.str(order, "storeId")) && !"1".equals(Shop.str(order, "isDelete"))
                    && (Shop.empty(status) || status.equals(Shop.str(order, "status")))) {
                found.add(0, order);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject order : Shop.page(found, request)) {
            rows.add(orderView(order));
        }
        return StubServer.ok(rows);
    }

    private JsonObject detail(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        settle();
        JsonObject order = order(account, "purchaseGroupOrderId", request.field("purchaseGroupOrderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        return StubServer.ok(orderView(order));
    }

    private JsonObject cancel(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        settle();
        JsonObject order = order(account, "orderNo", request.field("orderNo"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        String status = Shop.str(order, "status");
        if ("0".equals(status)) {
            JsonObject group = Shop.find(groupList(), "purchaseGroupId", Shop.str(order, "purchaseGroupId"));
            group.addProperty("currentNum", Shop.num(group, "currentNum") - Shop.num(order, "num"));
            group.addProperty("joinPeopleNum", Math.max(0, Shop.num(group, "joinPeopleNum") - 1));
            if ("2".equals(Shop.str(order, "payType"))) {
                Shop.refund(data, Shop.storeId(account), Shop.money(Shop.str(order, "downPayment")), Shop.str(order, "orderNo"), "取消拼团，退还定金");
            }
        } else if (!"1".equals(status)) {
            return StubServer.fail("订单当前不能取消");
        }
        order.addProperty("status", "6");
        return StubServer.ok(null);
    }

    private JsonObject confirmReceipt(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject order = order(account, "purchaseGroupOrderId", request.field("purchaseGroupOrderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!"2".equals(Shop.str(order, "status"))) {
            return StubServer.fail("订单当前不能确认收货");
        }
        order.addProperty("status", "4");
        return StubServer.ok(null);
    }

    private JsonObject delete(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject order = order(account, "purchaseGroupOrderId", request.field("purchaseGroupOrderId"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        if (!Arrays.asList("4", "5", "6", "9").contains(Shop.str(order, "status"))) {
            return StubServer.fail("订单未完成，不能删除");
        }
        order.addProperty("isDelete", "1");
        return StubServer.ok(null);
    }
}
