package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the shop's own products (what it sells to its customers): counts
 * by state, search, put on or take off the shelf (refused while stock or a price is 0), per-SKU price
 * and stock, the shown name, delete. Goods received from a dealer purchase are stocked in here.
 * Product states: "0" on sale, "1" in the warehouse (never listed), "2" taken off; the "3" list is
 * the products with no stock left.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class ShopProductHandlers {

    private final StubData data;

    ShopProductHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/xhbProduct/getXhbProductCountByStatus", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return counts(request);
            }
        });
        server.route("app/custom/xhbProduct/getXhbProductList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return list(request);
            }
        });
        server.route("app/custom/xhbProduct/productUpOrDown", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return upOrDown(request);
            }
        });
        server.route("app/custom/xhbProduct/deleteXhbProductById", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return delete(request);
            }
        });
        server.route("app/custom/xhbProduct/deleteXhbProductBySkuId", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return deleteSku(request);
            }
        });
        server.route("app/custom/xhbProduct/getXhbProductById", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return detail(request);
            }
        });
        server.route("app/custom/xhbProduct/editProduct", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return edit(request);
            }
        });
    }

    /** The store's products, not deleted. */
    static List<JsonObject> products(StubData data, String storeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Shop.objects(Shop.list(data, "shopProducts"))) {
            if (storeId.equals(Shop.str(p, "storeId")) && !"1".equals(Shop.str(p, "isDelete"))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The store's SKU row with this id and its product, or null. */
    static JsonObject[] sku(StubData data, String storeId, String xhbProductParamsId) {
        for (JsonObject p : products(data, storeId)) {
            JsonObject row = Shop.find(p.getAsJsonArray("params"), "xhbProductParamsId", xhbProductParamsId);
            if (row != null) {
                return new JsonObject[]{p, row};
            }
        }
        return null;
    }

    static int stock(JsonObject product) {
        int total = 0;
        for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
            total += Shop.num(row, "xhbStock");
        }
        return total;
    }

    /** The SKU row's values joined for display, e.g. "红色 48V12Ah". */
    static String wopinde(JsonObject row) {
        StringBuilder text = new StringBuilder();
        for (String field : new String[]{"xhbColor", "xhbBattery", "xhbVoltage", "xhbMileage", "xhbBrake"}) {
            String value = Shop.str(row, field);
            if (!Shop.empty(value)) {
                text.append(text.length() > 0 ? " " : "").append(value);
            }
        }
        return text.toString();
    }

    private static BigDecimal[] priceRange(JsonObject product) {
        BigDecimal min = null;
        BigDecimal max = null;
        for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
            BigDecimal price = Shop.money(Shop.strOr(row, "xhbPrice", "0"));
            price = price == null ? BigDecimal.ZERO : price;
            min = min == null || price.compareTo(min) < 0 ? price : min;
            max = max == null || price.compareTo(max) > 0 ? price : max;
        }
        return new BigDecimal[]{min == null ? BigDecimal.ZERO : min, max == null ? BigDecimal.ZERO : max};
    }

    /**
     * Goods received from a dealer: num of the dealer's SKU go into the shop's matching SKU, the
     * product and SKU being made (in the warehouse, with no price yet) the first time.
     */
    static void stockIn(StubData data, String storeId, String supplierProductParamsId, int num) {
        JsonObject dealerProduct = CatalogueHandlers.productOfParam(data, supplierProductParamsId);
        JsonObject dealerParam = CatalogueHandlers.param(data, supplierProductParamsId);
        if (dealerProduct == null) {
            return;
        }
        JsonArray all = Shop.list(data, "shopProducts");
        JsonObject product = null;
        for (JsonObject p : products(data, storeId)) {
            if (Shop.str(dealerProduct, "supplierProductId").equals(Shop.str(p, "supplierProductId"))) {
                product = p;
            }
        }
        if (product == null) {
            product = new JsonObject();
            product.addProperty("xhbProductId", Shop.nextId(all, "xhbProductId", 10001));
            product.addProperty("storeId", storeId);
            product.addProperty("supplierId", Shop.str(dealerProduct, "supplierId"));
            product.addProperty("supplierProductId", Shop.str(dealerProduct, "supplierProductId"));
            product.addProperty("brandName", Shop.str(dealerProduct, "brandName"));
            product.addProperty("productName", Shop.str(dealerProduct, "productName"));
            product.addProperty("xhbSku1", Shop.str(dealerProduct, "productName"));
            product.addProperty("xhbType", Shop.str(dealerProduct, "spType"));
            product.addProperty("xhbModel", Shop.str(dealerProduct, "spModel"));
            product.addProperty("logo", Shop.strOr(dealerProduct, "logo", ""));
            product.addProperty("status", "1");
            product.addProperty("totalSales", "0");
            product.addProperty("createTime", Shop.now());
            product.add("params", new JsonArray());
            all.add(product);
        }
        JsonArray params = product.getAsJsonArray("params");
        JsonObject row = Shop.find(params, "supplierProductParamsId", supplierProductParamsId);
        if (row == null) {
            long base = Shop.toLong(Shop.str(product, "xhbProductId"), 0) * 100 + 1;
            row = new JsonObject();
            row.addProperty("xhbProductParamsId", Shop.nextId(params, "xhbProductParamsId", base));
            row.addProperty("supplierProductParamsId", supplierProductParamsId);
            row.addProperty("xhbColor", Shop.strOr(dealerParam, "sppColor", ""));
            row.addProperty("xhbBattery", Shop.strOr(dealerParam, "sppBattery", ""));
            row.addProperty("xhbVoltage", Shop.strOr(dealerParam, "sppVoltage", ""));
            row.addProperty("xhbMileage", Shop.strOr(dealerParam, "sppMileage", ""));
            row.addProperty("xhbBrake", Shop.strOr(dealerParam, "sppBrake", ""));
            row.addProperty("xhbPrice", "0.00");
            row.addProperty("xhbStock", 0);
            row.addProperty("paramPicture", Shop.strOr(dealerParam, "paramPicture", ""));
            params.add(row);
        }
        row.addProperty("xhbStock", Shop.num(row, "xhbStock") + num);
    }

    private JsonObject counts(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        int[] byStatus = new int[3];
        int noStock = 0;
        for (JsonObject p : products(data, Shop.storeId(account))) {
            int status = Shop.toInt(Shop.str(p, "status"), -1);
            if (status >= 0 && status < 3) {
                byStatus[status]++;
            }
            if (stock(p) <= 0) {
                noStock++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("salesCount", String.valueOf(byStatus[0]));
        result.addProperty("upCount", String.valueOf(byStatus[1]));
        result.addProperty("downCount", String.valueOf(byStatus[2]));
        result.addProperty("buhuoCount", String.valueOf(noStock));
        // used cars (UsedCarHandlers): listings on and off the shelf, and their sale orders
        int[] used = new int[3];
        for (JsonObject car : Shop.objects(Shop.list(data, "usedCars"))) {
            if (Shop.storeId(account).equals(Shop.str(car, "sellerId")) && !"1".equals(Shop.str(car, "isDelete"))) {
                used["1".equals(Shop.str(car, "shelvesStatus")) ? 0 : 1]++;
            }
        }
        for (JsonObject order : Shop.objects(Shop.list(data, "usedCarOrders"))) {
            if (Shop.storeId(account).equals(Shop.str(order, "sellerId")) && !"1".equals(Shop.str(order, "isDelete"))) {
                used[2]++;
            }
        }
        result.addProperty("oldUp", String.valueOf(used[0]));
        result.addProperty("oldDown", String.valueOf(used[1]));
        result.addProperty("sellNum", String.valueOf(used[2]));
        return StubServer.ok(result);
    }

    /** status "0"-"2" filters by state, "3" gives those out of stock; keyWords searches names, brand and model. */
    private JsonObject list(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String status = request.field("status");
        String keyWords = request.field("keyWords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products(data, Shop.storeId(account))) {
            boolean inState = Shop.empty(status) || ("3".equals(status) ? stock(p) <= 0 : status.equals(Shop.str(p, "status")));
            if (inState && (Shop.empty(keyWords) || (Shop.strOr(p, "xhbSku1", "") + " " + Shop.str(p, "productName") + " "
                    + Shop.str(p, "brandName") + " " + Shop.str(p, "xhbModel")).contains(keyWords.trim()))) {
                found.add(0, p);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : Shop.page(found, request)) {
            BigDecimal[] range = priceRange(p);
            JsonObject row = new JsonObject();
            row.addProperty("xhbProductId", Shop.str(p, "xhbProductId"));
            row.addProperty("brandName", Shop.str(p, "brandName"));
            row.addProperty("logo", Shop.strOr(p, "logo", ""));
            row.addProperty("supplierId", Shop.str(p, "supplierId"));
            row.addProperty("xhbModel", Shop.str(p, "xhbModel"));
            row.addProperty("xhbType", Shop.str(p, "xhbType"));
            row.addProperty("totalInventory", String.valueOf(stock(p)));
            row.addProperty("minPrice", Shop.money(range[0]));
            row.addProperty("priceDesc", range[0].compareTo(range[1]) == 0 ? "￥" + Shop.money(range[0])
                    : "￥" + Shop.money(range[0]) + "-" + Shop.money(range[1]));
            row.addProperty("show", false);
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    private JsonObject product(JsonObject account, String xhbProductId) {
        for (JsonObject p : products(data, Shop.storeId(account))) {
            if (Shop.str(p, "xhbProductId").equals(xhbProductId)) {
                return p;
            }
        }
        return null;
    }

    /** prodcutFlag "1" puts on sale, "2" takes off. */
    private JsonObject upOrDown(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject product = product(account, request.field("xhbProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在");
        }
        String flag = request.field("prodcutFlag");
        if ("1".equals(flag)) {
            if ("0".equals(Shop.str(product, "status"))) {
                return StubServer.fail("商品已在出售中");
            }
            if (stock(product) <= 0) {
                return StubServer.fail("库存为0,不允许上架");
            }
            if (priceRange(product)[0].signum() <= 0) {
                return StubServer.fail("价格为0,不允许上架");
            }
            product.addProperty("status", "0");
        } else if ("2".equals(flag)) {
            if (!"0".equals(Shop.str(product, "status"))) {
                return StubServer.fail("商品未在出售中");
            }
            product.addProperty("status", "2");
        } else {
            return StubServer.fail("参数错误");
        }
        product.addProperty("updateTime", Shop.now());
        return StubServer.ok(null);
    }

    private JsonObject delete(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject product = product(account, request.field("xhbProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在");
        }
        product.addProperty("isDelete", "1");
        return StubServer.ok(null);
    }

    private JsonObject deleteSku(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject[] found = sku(data, Shop.storeId(account), request.field("xhbProductParamsId"));
        if (found == null) {
            return StubServer.fail("规格不存在");
        }
        JsonArray params = found[0].getAsJsonArray("params");
        if (params.size() <= 1) {
            return StubServer.fail("商品至少保留一个规格");
        }
        params.remove(found[1]);
        return StubServer.ok(null);
    }

    private JsonObject detail(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject product = product(account, request.field("xhbProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在");
        }
        BigDecimal[] range = priceRange(product);
        JsonObject result = new JsonObject();
        for (String field : new String[]{"xhbProductId", "brandName", "productName", "xhbSku1", "xhbType", "xhbModel",
                "status", "storeId", "createTime", "totalSales"}) {
            result.addProperty(field, Shop.strOr(product, field, ""));
        }
        result.addProperty("logo", Shop.strOr(product, "logo", ""));
        result.addProperty("isDelete", "0");
        result.addProperty("totalInventory", String.valueOf(stock(product)));
        result.addProperty("minPrice", range[0].doubleValue());
        result.addProperty("maxPrice", range[1].doubleValue());
        result.addProperty("startNum", 1);
        JsonArray rows = new JsonArray();
        for (JsonObject param : Shop.objects(product.getAsJsonArray("params"))) {
            JsonObject row = new JsonObject();
            row.addProperty("xhbProductParamsId", Shop.str(param, "xhbProductParamsId"));
            row.addProperty("xhbProductId", Shop.str(product, "xhbProductId"));
            row.addProperty("supplierId", Shop.str(product, "supplierId"));
            row.addProperty("productName", Shop.str(product, "productName"));
            row.addProperty("status", Shop.str(product, "status"));
            row.addProperty("isDelete", "0");
            row.addProperty("xhbPrice", Shop.strOr(param, "xhbPrice", "0.00"));
            row.addProperty("xhbStock", Shop.num(param, "xhbStock"));
            for (String field : new String[]{"xhbColor", "xhbBattery", "xhbVoltage", "xhbMileage", "xhbBrake"}) {
                row.addProperty(field, Shop.strOr(param, field, ""));
            }
            rows.add(row);
        }
        result.add("productParams", rows);
        return StubServer.ok(result);
    }

    /** productParam: {xhbProductId, xhbSku1 (the shown name), params: [{xhbProductParamsId, xhbPrice, xhbStock}]}. */
    private JsonObject edit(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject edit;
        try {
            edit = JsonParser.parseString(request.field("productParam")).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.fail("参数错误");
        }
        JsonObject product = product(account, Shop.str(edit, "xhbProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在");
        }
        String name = Shop.str(edit, "xhbSku1");
        if (Shop.empty(name)) {
            return StubServer.fail("请输入正确的商品名称");
        }
        JsonArray changes = edit.has("params") && edit.get("params").isJsonArray() ? edit.getAsJsonArray("params") : new JsonArray();
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            if (Shop.find(product.getAsJsonArray("params"), "xhbProductParamsId", Shop.str(change, "xhbProductParamsId")) == null) {
                return StubServer.fail("规格不存在");
            }
            String price = Shop.str(change, "xhbPrice");
            String stock = Shop.str(change, "xhbStock");
            if (price != null && (Shop.money(price) == null || Shop.money(price).signum() < 0)
                    || stock != null && Shop.toInt(stock, -1) < 0) {
                return StubServer.fail("价格、库存格式有误");
            }
        }
        product.addProperty("xhbSku1", name.trim());
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            JsonObject row = Shop.find(product.getAsJsonArray("params"), "xhbProductParamsId", Shop.str(change, "xhbProductParamsId"));
            if (Shop.str(change, "xhbPrice") != null) {
                row.addProperty("xhbPrice", Shop.money(Shop.money(Shop.str(change, "xhbPrice"))));
            }
            if (Shop.str(change, "xhbStock") != null) {
                row.addProperty("xhbStock", Shop.toInt(Shop.str(change, "xhbStock"), 0));
            }
        }
        product.addProperty("updateTime", Shop.now());
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "修改成功");
        return reply;
    }
}
