package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the purchase cart (add, list by dealer, change quantity or SKU,
 * delete) and the order confirmation pages built from the cart or from "buy now" on a product.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CartHandlers {

    private final StubData data;

    CartHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/supplier/addShoppingCart", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return add(request);
            }
        });
        server.route("app/custom/supplier/toShoppingCart", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cart(request);
            }
        });
        server.route("app/custom/supplier/changeShoppingCartNum", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return changeNum(request);
            }
        });
        server.route("app/custom/supplier/changeShoppingCartSku", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return changeSku(request);
            }
        });
        server.route("app/custom/supplier/deleteShoppingCartPro", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return delete(request);
            }
        });
        server.route("app/custom/supplier/toConfirmOrderFromCar", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return confirmFromCart(request);
            }
        });
        server.route("app/custom/supplier/toConfirmOrderFromPro", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return confirmFromProduct(request);
            }
        });
    }

    /** The store's cart row of a SKU, or null. */
    static JsonObject row(StubData data, String storeId, String supplierProductParamsId) {
        for (JsonObject row : Shop.objects(Shop.list(data, "shopCart"))) {
            if (storeId.equals(Shop.str(row, "storeId")) && supplierProductParamsId.equals(Shop.str(row, "supplierProductParamsId"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds num of a SKU to the store's cart (to its row when there is one) and returns the row. */
    static JsonObject addToCart(StubData data, String storeId, String supplierProductParamsId, int num, String status) {
        JsonObject row = row(data, storeId, supplierProductParamsId);
        if (row == null) {
            JsonArray cart = Shop.list(data, "shopCart");
            row = new JsonObject();
            row.addProperty("cartId", Shop.nextId(cart, "cartId", 5101));
            row.addProperty("storeId", storeId);
            row.addProperty("supplierProductParamsId", supplierProductParamsId);
            row.addProperty("num", 0);
            cart.add(row);
        }
        row.addProperty("num", Shop.num(row, "num") + num);
        row.addProperty("status", status);
        return row;
    }

    /** The SKU row as the cart and the confirmation pages show it, with quantity num. */
    static JsonObject paramRow(StubData data, String supplierProductParamsId, int num) {
        JsonObject product = CatalogueHandlers.productOfParam(data, supplierProductParamsId);
        JsonObject param = CatalogueHandlers.param(data, supplierProductParamsId);
        JsonObject row = new JsonObject();
        row.addProperty("supplierProductParamsId", supplierProductParamsId);
        row.addProperty("supplierProductId", Shop.str(product, "supplierProductId"));
        row.addProperty("supplierId", Shop.str(product, "supplierId"));
        row.addProperty("productName", Shop.str(product, "productName"));
        row.addProperty("paramPicture", Shop.strOr(param, "paramPicture", Shop.strOr(product, "logo", "")));
        row.addProperty("proNum", num);
        row.addProperty("sppPrice", Shop.str(param, "sppPrice"));
        row.addProperty("sppStock", Shop.num(param, "sppStock"));
        for (String field : CatalogueHandlers.SKU_FIELDS.values()) {
            row.addProperty(field, Shop.strOr(param, field, ""));
        }
        row.addProperty("wopinde", CatalogueHandlers.wopinde(product, param));
        row.addProperty("isDelete", "0");
        return row;
    }

    /** Groups SKU ids with quantities by dealer: each group is the dealer's fields, its rows and totals. */
    static List<JsonObject> byDealer(StubData data, Map<String, Integer> quantities, Map<String, String> statuses) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : quantities.entrySet()) {
            JsonObject product = CatalogueHandlers.productOfParam(data, entry.getKey());
            String supplierId = Shop.str(product, "supplierId");
            JsonObject group = groups.get(supplierId);
            if (group == null) {
                group = CatalogueHandlers.supplierInfo(CatalogueHandlers.dealer(data, supplierId));
                group.add("suppProductParams", new JsonArray());
                group.addProperty("totalMoney", "0.00");
                group.addProperty("totalProNum", "0");
                groups.put(supplierId, group);
            }
            JsonObject row = paramRow(data, entry.getKey(), entry.getValue());
            if (statuses != null) {
                row.addProperty("status", statuses.get(entry.getKey()));
            }
            group.getAsJsonArray("suppProductParams").add(row);
            BigDecimal line = Shop.money(Shop.str(row, "sppPrice")).multiply(BigDecimal.valueOf(entry.getValue()));
            group.addProperty("totalMoney", Shop.money(Shop.money(Shop.str(group, "totalMoney")).add(line)));
            group.addProperty("totalProNum", String.valueOf(Shop.num(group, "totalProNum") + entry.getValue()));
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Checks a dealer group before ordering: signed, every SKU in stock, the dealer's minimum order
     * reached. Returns the refusal, or null.
     */
    static JsonObject checkGroup(StubData data, String storeId, JsonObject group) {
        String supplierId = Shop.str(group, "supplierId");
        if (!"2".equals(CatalogueHandlers.signStatus(data, storeId, supplierId))) {
            return StubServer.fail("请先与" + Shop.str(group, "name") + "签约");
        }
        for (JsonObject row : Shop.objects(group.getAsJsonArray("suppProductParams"))) {
            if (Shop.num(row, "proNum") > Shop.num(row, "sppStock")) {
                return StubServer.fail(Shop.str(row, "productName") + "(" + Shop.str(row, "wopinde") + ")库存不足");
            }
        }
        int numStarts = Shop.num(CatalogueHandlers.dealer(data, supplierId), "numStarts");
        if (Shop.num(group, "totalProNum") < numStarts) {
            return StubServer.fail(Shop.str(group, "name") + numStarts + "件起送");
        }
        return null;
    }

    private JsonObject add(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject product = CatalogueHandlers.product(data, request.field("supplierProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在或已下架");
        }
        if (!"2".equals(CatalogueHandlers.signStatus(data, storeId, Shop.str(product, "supplierId")))) {
            return StubServer.fail("请先签署代理协议");
        }
        JsonObject param;
        try {
            param = CatalogueHandlers.paramBySku(product, CatalogueHandlers.parseSku(request.field("sku")));
        } catch (RuntimeException e) {
            param = null;
        }
        if (param == null) {
            return StubServer.fail("请先选择规格");
        }
        int num = Shop.toInt(request.field("num"), 0);
        if (num <= 0) {
            return StubServer.fail("至少购买一件商品哦");
        }
        String paramsId = Shop.str(param, "supplierProductParamsId");
        JsonObject existing = row(data, storeId, paramsId);
        int inCart = existing == null ? 0 : Shop.num(existing, "num");
        if (inCart + num > Shop.num(param, "sppStock")) {
            return StubServer.fail("该规格商品库存不足");
        }
        addToCart(data, storeId, paramsId, num, "0");
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "加入购物车成功");
        return reply;
    }

    /** The store's cart grouped by dealer, a page of dealers at a time. */
    private JsonObject cart(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        Map<String, Integer> quantities = new LinkedHashMap<>();
        Map<String, String> statuses = new LinkedHashMap<>();
        for (JsonObject row : Shop.objects(Shop.list(data, "shopCart"))) {
            if (storeId.equals(Shop.str(row, "storeId"))) {
                quantities.put(Shop.str(row, "supplierProductParamsId"), Shop.num(row, "num"));
                statuses.put(Shop.str(row, "supplierProductParamsId"), Shop.strOr(row, "status", "0"));
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : Shop.page(byDealer(data, quantities, statuses), request)) {
            groups.add(group);
        }
        return StubServer.ok(groups);
    }

    /** type "1" adds one, "2" takes one away; data is the new quantity. */
    private JsonObject changeNum(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String paramsId = request.field("supplierProductParamsId");
        JsonObject row = paramsId == null ? null : row(data, Shop.storeId(account), paramsId);
        if (row == null) {
            return StubServer.fail("购物车中没有该商品");
        }
        int num = Shop.num(row, "num");
        String type = request.field("type");
        if ("1".equals(type)) {
            if (num + 1 > Shop.num(CatalogueHandlers.param(data, paramsId), "sppStock")) {
                return StubServer.fail("该规格库存不足啦");
            }
            num++;
        } else if ("2".equals(type)) {
            if (num <= 1) {
                return StubServer.fail("不能再减啦");
            }
            num--;
        } else {
            return StubServer.fail("参数错误");
        }
        row.addProperty("num", num);
        return StubServer.ok(num);
    }

    /**
     * Moves a cart row to another SKU of the same product. data is the new SKU; it is null when the
     * cart already held that SKU and the two rows were joined.
     */
    private JsonObject changeSku(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String oldId = request.field("supplierProductParamsId");
        JsonObject row = oldId == null ? null : row(data, storeId, oldId);
        if (row == null) {
            return StubServer.fail("购物车中没有该商品");
        }
        JsonObject product = CatalogueHandlers.productOfParam(data, oldId);
        JsonObject param;
        try {
            param = CatalogueHandlers.paramBySku(product, CatalogueHandlers.parseSku(request.field("sku")));
        } catch (RuntimeException e) {
            param = null;
        }
        if (param == null) {
            return StubServer.fail("请选择完整的规格");
        }
        String newId = Shop.str(param, "supplierProductParamsId");
        int num = Shop.num(row, "num");
        JsonObject target = row(data, storeId, newId);
        int total = num + (target == null || target == row ? 0 : Shop.num(target, "num"));
        if (total > Shop.num(param, "sppStock")) {
            return StubServer.fail("该规格库存不足，请重新选择");
        }
        if (target != null && target != row) {
            target.addProperty("num", total);
            Shop.list(data, "shopCart").remove(row);
            return StubServer.ok(null);
        }
        row.addProperty("supplierProductParamsId", newId);
        JsonObject changed = paramRow(data, newId, num);
        changed.addProperty("status", Shop.strOr(row, "status", "0"));
        changed.addProperty("createTime", Shop.now());
        return StubServer.ok(changed);
    }

    private JsonObject delete(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String ids = request.field("supplierProductParamsId");
        int removed = 0;
        if (!Shop.empty(ids)) {
            for (String id : ids.split(",")) {
                JsonObject row = row(data, storeId, id.trim());
                if (row != null) {
                    Shop.list(data, "shopCart").remove(row);
                    removed++;
                }
            }
        }
        if (removed == 0) {
            return StubServer.fail("请先选择商品");
        }
        return StubServer.ok(null);
    }

    /** The chosen cart rows grouped by dealer, checked for ordering. */
    private JsonObject confirmFromCart(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String ids = request.field("supplierProductParamsId");
        if (Shop.empty(ids)) {
            return StubServer.fail("请先选择商品");
        }
        Map<String, Integer> quantities = new LinkedHashMap<>();
        for (String id : Arrays.asList(ids.split(","))) {
            JsonObject row = row(data, storeId, id.trim());
            if (row == null) {
                return StubServer.fail("购物车商品已变化，请刷新后重试");
            }
            quantities.put(id.trim(), Shop.num(row, "num"));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : byDealer(data, quantities, null)) {
            JsonObject refusal = checkGroup(data, storeId, group);
            if (refusal != null) {
                return refusal;
            }
            groups.add(group);
        }
        return StubServer.ok(groups);
    }

    /** "Buy now": one SKU of one product, checked for ordering. */
    private JsonObject confirmFromProduct(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject product = CatalogueHandlers.product(data, request.field("supplierProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在或已下架");
        }
        JsonObject param;
        try {
            param = CatalogueHandlers.paramBySku(product, CatalogueHandlers.parseSku(request.field("sku")));
        } catch (RuntimeException e) {
            param = null;
        }
        if (param == null) {
            return StubServer.fail("请先选择规格");
        }
        int num = Shop.toInt(request.field("num"), 0);
        if (num <= 0 || num < Shop.num(product, "startNum")) {
            return StubServer.fail("还未达到起购数量");
        }
        Map<String, Integer> quantities = new LinkedHashMap<>();
        quantities.put(Shop.str(param, "supplierProductParamsId"), num);
        JsonObject group = byDealer(data, quantities, null).get(0);
        JsonObject refusal = checkGroup(data, storeId, group);
        if (refusal != null) {
            return refusal;
        }
        return StubServer.ok(group);
    }
}
