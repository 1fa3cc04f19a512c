package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the dealer catalogue the seller buys stock from (the first tab's
 * banner and main brands, brands, a brand's dealers, a dealer's products with filters, product detail
 * with SKUs) and agent cooperation with dealers (sign, list, cancel, stop). Agent prices are shown
 * only once a cooperation is accepted; the dealer accepts on its own side, outside this app.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CatalogueHandlers {

    /** SKU names as the app shows them, and the SKU row field holding each one's value. */
    static final Map<String, String> SKU_FIELDS = new LinkedHashMap<>();

    static {
        SKU_FIELDS.put("颜色", "sppColor");
        SKU_FIELDS.put("电池", "sppBattery");
        SKU_FIELDS.put("电压", "sppVoltage");
        SKU_FIELDS.put("刹车", "sppBrake");
        SKU_FIELDS.put("续航", "sppMileage");
    }

    private final StubData data;

    CatalogueHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/supplier/indexBanner", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return indexBanner(request);
            }
        });
        server.route("app/custom/supplier/mainBrand", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return mainBrand(request);
            }
        });
        server.route("app/custom/ryUserLogin/getBrand", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return allBrands(request, false);
            }
        });
        server.route("app/custom/product/getBrandList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                // Sign-up's brand picker calls it before there is a session.
                return allBrands(request, false);
            }
        });
        server.route("app/custom/supplier/getSupplierList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return supplierList(request);
            }
        });
        server.route("app/custom/supplier/getConditions", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return conditions(request);
            }
        });
        server.route("app/custom/supplier/getSupplierProductList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return supplierProductList(request);
            }
        });
        server.route("app/custom/supplier/toProductDetail", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return productDetail(request);
            }
        });
        server.route("app/custom/supplier/selectProductBySku", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return selectBySku(request);
            }
        });
        server.route("app/custom/supplier/signCooperation", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return signCooperation(request);
            }
        });
        server.route("app/custom/supplier/cooperationList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cooperationList(request);
            }
        });
        server.route("app/custom/supplier/cancleCooperation", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return endCooperation(request, "0", "3", "经销商已处理该申请，无法取消");
            }
        });
        server.route("app/custom/supplier/stopCooperation", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return endCooperation(request, "1", "4", "当前未与该经销商合作");
            }
        });
    }

    // ---- lookups the cart and order groups use too ----

    static JsonObject dealer(StubData data, String supplierId) {
        for (JsonObject d : data.dealers) {
            if (d.get("supplierId").getAsString().equals(supplierId)) {
                return d;
            }
        }
        return null;
    }

    static JsonObject product(StubData data, String supplierProductId) {
        for (JsonObject p : data.products) {
            if (p.get("supplierProductId").getAsString().equals(supplierProductId)) {
                return p;
            }
        }
        return null;
    }

    /** The SKU row with this id, or null. */
    static JsonObject param(StubData data, String supplierProductParamsId) {
        for (JsonObject p : data.products) {
            JsonObject row = Shop.find(p.getAsJsonArray("params"), "supplierProductParamsId", supplierProductParamsId);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The product a SKU row belongs to, or null. */
    static JsonObject productOfParam(StubData data, String supplierProductParamsId) {
        for (JsonObject p : data.products) {
            if (Shop.find(p.getAsJsonArray("params"), "supplierProductParamsId", supplierProductParamsId) != null) {
                return p;
            }
        }
        return null;
    }

    static List<String> skuKeys(JsonObject product) {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : product.getAsJsonArray("skuKeys")) {
            keys.add(e.getAsString());
        }
        return keys;
    }

    /** The SKU row's values joined for display, e.g. "红色 48V12Ah". */
    static String wopinde(JsonObject product, JsonObject row) {
        StringBuilder text = new StringBuilder();
        for (String key : skuKeys(product)) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(Shop.strOr(row, SKU_FIELDS.get(key), ""));
        }
        return text.toString();
    }

    /** The SKU row of the product matching every SKU name of the selection, or null. */
    static JsonObject paramBySku(JsonObject product, Map<String, String> selection) {
        for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
            if (matches(product, row, selection) && selection.keySet().containsAll(skuKeys(product))) {
                return row;
            }
        }
        return null;
    }

    /** The selection sent as a JSON object of SKU name to value; empty when nothing was sent. */
    static Map<String, String> parseSku(String json) {
        Map<String, String> selection = new LinkedHashMap<>();
        if (Shop.empty(json)) {
            return selection;
        }
        JsonElement parsed = JsonParser.parseString(json);
        if (parsed.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    selection.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return selection;
    }

    /**
     * "0" the store may sign with the dealer, "1" its request waits for the dealer, "2" signed (agent
     * prices shown).
     */
    static String signStatus(StubData data, String storeId, String supplierId) {
        JsonObject cooperation = cooperation(data, storeId, supplierId);
        if (cooperation == null) {
            return "0";
        }
        String status = Shop.str(cooperation, "cooperationStatus");
        return "1".equals(status) ? "2" : "0".equals(status) ? "1" : "0";
    }

    /** The store's latest cooperation with the dealer, or null. */
    static JsonObject cooperation(StubData data, String storeId, String supplierId) {
        JsonObject latest = null;
        for (JsonObject c : Shop.objects(Shop.list(data, "cooperations"))) {
            if (storeId.equals(Shop.str(c, "storeId")) && supplierId.equals(Shop.str(c, "supplierId"))) {
                latest = c;
            }
        }
        return latest;
    }

    static int totalStock(JsonObject product) {
        int total = 0;
        for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
            total += Shop.num(row, "sppStock");
        }
        return total;
    }

    private static boolean matches(JsonObject product, JsonObject row, Map<String, String> selection) {
        for (Map.Entry<String, String> chosen : selection.entrySet()) {
            String field = SKU_FIELDS.get(chosen.getKey());
            if (field != null && skuKeys(product).contains(chosen.getKey())
                    && !chosen.getValue().equals(Shop.str(row, field))) {
                return false;
            }
        }
        return true;
    }

    private static BigDecimal[] priceRange(JsonObject product) {
        BigDecimal min = null;
        BigDecimal max = null;
        for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
            BigDecimal price = Shop.money(Shop.str(row, "sppPrice"));
            if (price == null) {
                continue;
            }
            min = min == null || price.compareTo(min) < 0 ? price : min;
            max = max == null || price.compareTo(max) > 0 ? price : max;
        }
        return new BigDecimal[]{min, max};
    }

    /**
     * The product's SKU names, each with its values; a value is "1" (none left) when no SKU row
     * holding it and the rest of the selection has stock.
     */
    private static JsonArray skuList(JsonObject product, Map<String, String> selection, boolean withDec) {
        JsonArray list = new JsonArray();
        for (String key : skuKeys(product)) {
            String field = SKU_FIELDS.get(key);
            Set<String> values = new LinkedHashSet<>();
            for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
                values.add(Shop.strOr(row, field, ""));
            }
            Map<String, String> others = new LinkedHashMap<>(selection);
            others.remove(key);
            JsonArray valueList = new JsonArray();
            StringBuilder dec = new StringBuilder();
            for (String value : values) {
                boolean inStock = false;
                for (JsonObject row : Shop.objects(product.getAsJsonArray("params"))) {
                    if (value.equals(Shop.str(row, field)) && matches(product, row, others) && Shop.num(row, "sppStock") > 0) {
                        inStock = true;
                    }
                }
                JsonObject v = new JsonObject();
                v.addProperty("skuLabel", value);
                v.addProperty("remarks", key);
                v.addProperty("status", inStock ? "0" : "1");
                valueList.add(v);
                dec.append(dec.length() > 0 ? "/" : "").append(value);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            if (withDec) {
                entry.addProperty("dec", dec.toString());
            }
            entry.add("value", valueList);
            list.add(entry);
        }
        return list;
    }

    // ---- handlers ----

    private JsonObject indexBanner(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        return StubServer.ok(Shop.list(data, "purchaseBanners"));
    }

    private JsonObject mainBrand(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonArray brands = new JsonArray();
        for (JsonObject brand : Shop.objects(Shop.list(data, "brands"))) {
            if ("1".equals(Shop.str(brand, "mainBrand"))) {
                brands.add(brandRow(brand, storeId));
            }
        }
        return StubServer.ok(brands);
    }

    /** Every brand; with a token the store's signed dealers are counted, without one (sign-up) they are not. */
    private JsonObject allBrands(StubServer.Request request, boolean needsToken) {
        String storeId = null;
        if (needsToken || !Shop.empty(request.field("token"))) {
            JsonObject account = Shop.account(data, request);
            if (account == null) {
                return StubServer.expired();
            }
            storeId = Shop.storeId(account);
        }
        JsonArray brands = new JsonArray();
        for (JsonObject brand : Shop.objects(Shop.list(data, "brands"))) {
            brands.add(brandRow(brand, storeId));
        }
        return StubServer.ok(brands);
    }

    private JsonObject brandRow(JsonObject brand, String storeId) {
        String name = Shop.str(brand, "brandName");
        int signed = 0;
        if (storeId != null) {
            for (JsonObject dealer : data.dealers) {
                if (name.equals(Shop.str(dealer, "brandName"))
                        && "2".equals(signStatus(data, storeId, Shop.str(dealer, "supplierId")))) {
                    signed++;
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("brandId", Shop.str(brand, "brandId"));
        row.addProperty("brandName", name);
        row.addProperty("brandLogo", Shop.str(brand, "brandLogo"));
        row.addProperty("brandTag", Shop.str(brand, "brandTag"));
        row.addProperty("signNum", signed);
        return row;
    }

    private JsonObject supplierList(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String brandName = request.field("brandName");
        JsonArray dealers = new JsonArray();
        for (JsonObject dealer : data.dealers) {
            if (!Shop.empty(brandName) && !brandName.equals(Shop.str(dealer, "brandName"))) {
                continue;
            }
            String supplierId = Shop.str(dealer, "supplierId");
            JsonObject row = new JsonObject();
            row.addProperty("supplierId", supplierId);
            row.addProperty("name", Shop.str(dealer, "supplierName"));
            row.addProperty("isSign", "2".equals(signStatus(data, storeId, supplierId)) ? "1" : "0");
            dealers.add(row);
        }
        return StubServer.ok(dealers);
    }

    /** Without a type: the dealer's vehicle types; with one: the models of that type. */
    private JsonObject conditions(StubServer.Request request) {
        String supplierId = request.field("supplierId");
        if (dealer(data, supplierId) == null) {
            return StubServer.fail("经销商不存在");
        }
        String type = request.field("type");
        Set<String> types = new LinkedHashSet<>();
        Map<String, JsonObject> models = new LinkedHashMap<>();
        for (JsonObject product : data.products) {
            if (!supplierId.equals(Shop.str(product, "supplierId"))) {
                continue;
            }
            types.add(Shop.str(product, "spType"));
            if (!Shop.empty(type) && type.equals(Shop.str(product, "spType"))) {
                JsonObject model = new JsonObject();
                model.addProperty("model", Shop.str(product, "spModel"));
                model.addProperty("logo", Shop.strOr(product, "logo", ""));
                models.put(Shop.str(product, "spModel"), model);
            }
        }
        JsonObject result = new JsonObject();
        JsonArray typeList = new JsonArray();
        for (String t : types) {
            typeList.add(t);
        }
        result.add("skuDataList", typeList);
        JsonArray modelList = new JsonArray();
        for (JsonObject m : models.values()) {
            modelList.add(m);
        }
        result.add("carModelList", modelList);
        return StubServer.ok(result);
    }

    /**
     * A dealer's products, filtered by brand, model and type. sort: empty = by sales, "1"/"2" stock
     * up/down, "3"/"4" price up/down.
     */
    private JsonObject supplierProductList(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String supplierId = request.field("supplierId");
        String brandName = request.field("brandName");
        String model = request.field("model");
        String type = request.field("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : data.products) {
            if (!Shop.empty(supplierId) && !supplierId.equals(Shop.str(product, "supplierId"))
                    || !Shop.empty(brandName) && !brandName.equals(Shop.str(product, "brandName"))
                    || !Shop.empty(model) && !model.equals(Shop.str(product, "spModel"))
                    || !Shop.empty(type) && !type.equals(Shop.str(product, "spType"))) {
                continue;
            }
            found.add(product);
        }
        final String sort = request.field("sort") == null ? "" : request.field("sort");
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                switch (sort) {
                    case "1":
                        return totalStock(a) - totalStock(b);
                    case "2":
                        return totalStock(b) - totalStock(a);
                    case "3":
                        return priceRange(a)[0].compareTo(priceRange(b)[0]);
                    case "4":
                        return priceRange(b)[0].compareTo(priceRange(a)[0]);
                    default:
                        return Shop.num(b, "salesNum") - Shop.num(a, "salesNum");
                }
            }
        });
        JsonArray rows = new JsonArray();
        for (JsonObject product : Shop.page(found, request)) {
            String productSupplier = Shop.str(product, "supplierId");
            String signStatus = signStatus(data, storeId, productSupplier);
            BigDecimal[] range = priceRange(product);
            JsonObject row = new JsonObject();
            row.addProperty("supplierProductId", Shop.str(product, "supplierProductId"));
            row.addProperty("supplierId", productSupplier);
            row.addProperty("brandName", Shop.str(product, "brandName"));
            row.addProperty("productName", Shop.str(product, "productName"));
            row.addProperty("logo", Shop.strOr(product, "logo", ""));
            row.addProperty("spType", Shop.str(product, "spType"));
            row.addProperty("totalInventory", String.valueOf(totalStock(product)));
            row.addProperty("signStatus", signStatus);
            row.addProperty("minPrice", "2".equals(signStatus) && range[0] != null ? Shop.money(range[0]) : "");
            row.addProperty("maxPrice", "2".equals(signStatus) && range[1] != null ? Shop.money(range[1]) : "");
            row.addProperty("agreementHtml", Shop.strOr(dealer(data, productSupplier), "agreementHtml", ""));
            rows.add(row);
        }
        JsonArray ads = new JsonArray();
        JsonObject dealer = dealer(data, supplierId);
        if (dealer != null && dealer.has("ads")) {
            for (JsonElement url : dealer.getAsJsonArray("ads")) {
                JsonObject ad = new JsonObject();
                ad.addProperty("adMessageImgurl", url.getAsString());
                ads.add(ad);
            }
        }
        JsonObject result = new JsonObject();
        result.add("supplierProductList", rows);
        result.add("ebikeTAdMessageList", ads);
        return StubServer.ok(result);
    }

    private JsonObject productDetail(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject product = product(data, request.field("supplierProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在或已下架");
        }
        String supplierId = Shop.str(product, "supplierId");
        JsonObject dealer = dealer(data, supplierId);
        String signStatus = signStatus(data, Shop.storeId(account), supplierId);
        BigDecimal[] range = priceRange(product);

        JsonObject supplierProduct = new JsonObject();
        supplierProduct.addProperty("productName", Shop.str(product, "productName"));
        supplierProduct.addProperty("brandName", Shop.str(product, "brandName"));
        supplierProduct.addProperty("spModel", Shop.str(product, "spModel"));
        supplierProduct.addProperty("highSpeed", Shop.str(product, "highSpeed"));
        supplierProduct.addProperty("logo", Shop.strOr(product, "logo", ""));
        supplierProduct.addProperty("ppPicture", Shop.strOr(product, "ppPicture", ""));
        supplierProduct.addProperty("ppText", Shop.strOr(product, "ppText", ""));
        supplierProduct.addProperty("signStatus", signStatus);
        supplierProduct.addProperty("minPrice", "2".equals(signStatus) && range[0] != null ? Shop.money(range[0]) : "");
        supplierProduct.addProperty("maxPrice", "2".equals(signStatus) && range[1] != null ? Shop.money(range[1]) : "");
        supplierProduct.addProperty("startNum", Shop.num(product, "startNum"));
        supplierProduct.addProperty("totalInventory", totalStock(product));
        supplierProduct.addProperty("agreementHtml", Shop.strOr(dealer, "agreementHtml", ""));

        JsonObject result = new JsonObject();
        result.add("supplierProduct", supplierProduct);
        result.add("supplier", supplierInfo(dealer));
        result.add("skuList", skuList(product, new LinkedHashMap<String, String>(), true));
        return StubServer.ok(result);
    }

    /** The dealer's fields the app shows (detail page, cart groups, order confirmation). */
    static JsonObject supplierInfo(JsonObject dealer) {
        JsonObject supplier = new JsonObject();
        supplier.addProperty("supplierId", Shop.str(dealer, "supplierId"));
        supplier.addProperty("name", Shop.str(dealer, "supplierName"));
        supplier.addProperty("brandName", Shop.str(dealer, "brandName"));
        supplier.addProperty("preSalesPhone", Shop.strOr(dealer, "preSalesPhone", ""));
        supplier.addProperty("afterSalesPhone", Shop.strOr(dealer, "afterSalesPhone", ""));
        supplier.addProperty("province", Shop.strOr(dealer, "province", ""));
        supplier.addProperty("city", Shop.strOr(dealer, "city", ""));
        supplier.addProperty("area", Shop.strOr(dealer, "area", ""));
        supplier.addProperty("address", Shop.strOr(dealer, "address", ""));
        supplier.addProperty("numStarts", Shop.num(dealer, "numStarts"));
        supplier.addProperty("buslicensePicture", Shop.strOr(dealer, "buslicensePicture", ""));
        supplier.addProperty("brandAuthorizationPicture", Shop.strOr(dealer, "brandAuthorizationPicture", ""));
        supplier.addProperty("storePicture", Shop.strOr(dealer, "storePicture", ""));
        return supplier;
    }

    /**
     * Which values can still be chosen given the selection; once every SKU name is chosen, that SKU's
     * price, stock and picture too.
     */
    private JsonObject selectBySku(StubServer.Request request) {
        JsonObject product = product(data, request.field("supplierProductId"));
        if (product == null) {
            return StubServer.fail("商品不存在或已下架");
        }
        Map<String, String> selection;
        try {
            selection = parseSku(request.field("sku"));
        } catch (RuntimeException e) {
            return StubServer.fail("规格参数有误");
        }
        JsonObject result = new JsonObject();
        result.add("skuList", skuList(product, selection, false));
        result.addProperty("price", "");
        result.addProperty("skuNum", "");
        result.addProperty("picture", Shop.strOr(product, "logo", ""));
        if (selection.keySet().containsAll(skuKeys(product))) {
            JsonObject row = paramBySku(product, selection);
            if (row == null) {
                return StubServer.fail("该规格暂无商品，请重新选择");
            }
            result.addProperty("price", Shop.str(row, "sppPrice"));
            result.addProperty("skuNum", String.valueOf(Shop.num(row, "sppStock")));
            result.addProperty("picture", Shop.strOr(row, "paramPicture", Shop.strOr(product, "logo", "")));
            result.addProperty("supplierProductParamsId", Shop.str(row, "supplierProductParamsId"));
        }
        return StubServer.ok(result);
    }

    private JsonObject signCooperation(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        JsonObject dealer = dealer(data, request.field("supplierId"));
        if (dealer == null) {
            return StubServer.fail("经销商不存在");
        }
        String supplierId = Shop.str(dealer, "supplierId");
        String status = signStatus(data, storeId, supplierId);
        if ("1".equals(status)) {
            return StubServer.fail("已提交签约申请，请等待经销商确认");
        }
        if ("2".equals(status)) {
            return StubServer.fail("您已签约该经销商");
        }
        String brandName = request.field("brandName");
        JsonArray cooperations = Shop.list(data, "cooperations");
        JsonObject cooperation = new JsonObject();
        cooperation.addProperty("cooperationId", Shop.nextId(cooperations, "cooperationId", 5001));
        cooperation.addProperty("storeId", storeId);
        cooperation.addProperty("supplierId", supplierId);
        cooperation.addProperty("cooperationBrand", Shop.empty(brandName) ? Shop.str(dealer, "brandName") : brandName);
        cooperation.addProperty("cooperationStatus", "0");
        cooperation.addProperty("createTime", Shop.now());
        cooperation.addProperty("cooperationStartTime", "");
        cooperation.addProperty("updateTime", Shop.now());
        cooperation.addProperty("cooperationStopTime", "");
        cooperations.add(cooperation);
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "签约申请已提交，等待经销商确认");
        return reply;
    }

    /** The store's cooperations, newest first; cooperationStatus filters when sent. */
    private JsonObject cooperationList(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String status = request.field("cooperationStatus");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Shop.objects(Shop.list(data, "cooperations"))) {
            if (storeId.equals(Shop.str(c, "storeId")) && (Shop.empty(status) || status.equals(Shop.str(c, "cooperationStatus")))) {
                found.add(0, c);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : Shop.page(found, request)) {
            JsonObject dealer = dealer(data, Shop.str(c, "supplierId"));
            JsonObject row = new JsonObject();
            row.addProperty("cooperationId", Shop.str(c, "cooperationId"));
            row.addProperty("cooperationBrand", Shop.str(c, "cooperationBrand"));
            row.addProperty("cooperationStatus", Shop.str(c, "cooperationStatus"));
            row.addProperty("createTime", Shop.str(c, "createTime"));
            row.addProperty("cooperationStartTime", Shop.str(c, "cooperationStartTime"));
            row.addProperty("updateTime", Shop.str(c, "updateTime"));
            row.addProperty("cooperationStopTime", Shop.str(c, "cooperationStopTime"));
            row.addProperty("name", Shop.str(dealer, "supplierName"));
            row.addProperty("storePicture", Shop.strOr(dealer, "storePicture", ""));
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    /** Moves one of the store's cooperations from status from to status to (cancel a request, stop a cooperation). */
    private JsonObject endCooperation(StubServer.Request request, String from, String to, String refusal) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject cooperation = Shop.find(Shop.list(data, "cooperations"), "cooperationId", request.field("cooperationId"));
        if (cooperation == null || !Shop.storeId(account).equals(Shop.str(cooperation, "storeId"))) {
            return StubServer.fail("合作记录不存在");
        }
        if (!from.equals(Shop.str(cooperation, "cooperationStatus"))) {
            return StubServer.fail(refusal);
        }
        cooperation.addProperty("cooperationStatus", to);
        cooperation.addProperty("updateTime", Shop.now());
        if ("4".equals(to)) {
            cooperation.addProperty("cooperationStopTime", Shop.now());
        }
        return StubServer.ok(null);
    }
}
