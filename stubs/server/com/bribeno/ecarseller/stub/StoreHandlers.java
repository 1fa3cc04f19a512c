package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's own information (details, update, the Store tab
 * summary, the store QR code) and the public lists the app reads (config, app version, cities,
 * share content), and the tester's post that publishes a new app version. Seed keys: "ebikeConfig",
 * "appVersion", "cities", "shares".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class StoreHandlers {

    private final StubData data;
    private StubServer server;

    StoreHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("app/custom/ryUserLogin/getStoreDetail", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : storeDetail(account);
            }
        });
        server.route("app/custom/ryUserLogin/updateStore", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : updateStore(account, request);
            }
        });
        server.route("app/custom/userCenter/mystore", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : myStore(account);
            }
        });
        server.route("app/custom/pay/getQRcode", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : qrCode(account);
            }
        });
        server.route("share/creartShare", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return share(request.field("view"));
            }
        });
        server.route("app/custom/ebikeConfig/getAllEbikeConfigList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return StubServer.ok(StoreState.object(data, "ebikeConfig"));
            }
        });
        server.route("app/custom/ebikeAppversion/getAllEbikeAppversionList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return appVersion(request.field("build"));
            }
        });
        // a tester publishes a new app version: version, content, force ("true": it must be installed)
        server.route("stub/appVersion/publish", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                if (StoreState.isEmpty(request.field("version"))) {
                    return StubServer.fail("版本号不能为空");
                }
                JsonObject latest = StoreState.object(data, "appVersion");
                latest.addProperty("version", request.field("version"));
                latest.addProperty("content", request.field("content"));
                latest.addProperty("force", "true".equals(request.field("force")));
                return StubServer.ok(null);
            }
        });
        server.route("app/custom/ebikeCity/getAllEbikeCityList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return cities();
            }
        });
    }

    /** A path of this server as a full URL; full URLs are kept as they are. */
    private String absolute(String path) {
        return path.startsWith("http") ? path : server.baseUrl() + path;
    }

    private JsonObject storeDetail(JsonObject account) {
        return StubServer.ok(StoreState.pick(StoreState.store(account), "area", "city", "closeTime", "openTime",
                "province", "salesBrand", "storeAddress", "storeLat", "storeLogo", "storeLon", "storeName"));
    }

    /** Fields that are sent replace the store's; fields left out stay (the logo-only form sends just the logo). */
    private JsonObject updateStore(JsonObject account, StubServer.Request r) {
        String[][] required = {{"storeName", "店铺名称不能为空"}, {"brand", "请选择销售品牌"},
                {"address", "请选择店铺地址"}, {"storeLogo", "请上传门头照片"},
                {"openTime", "请选择营业开始时间"}, {"closeTime", "请选择营业结束时间"}};
        for (String[] field : required) {
            String value = r.field(field[0]);
            if (value != null && value.trim().isEmpty()) {
                return StubServer.fail(field[1]);
            }
        }
        JsonObject store = StoreState.store(account);
        String[][] names = {{"storeName", "storeName"}, {"brand", "salesBrand"}, {"storeLon", "storeLon"},
                {"storeLat", "storeLat"}, {"province", "province"}, {"city", "city"}, {"area", "area"},
                {"address", "storeAddress"}, {"openTime", "openTime"}, {"closeTime", "closeTime"}};
        for (String[] name : names) {
            if (r.field(name[0]) != null) {
                store.addProperty(name[1], r.field(name[0]).trim());
            }
        }
        if (r.field("storeLogo") != null) {
            store.addProperty("storeLogo", FileHandlers.url(data, r.field("storeLogo")));
        }
        JsonObject reply = StubServer.ok(StoreState.pick(store, "adCode", "area", "city", "cityCode", "closeTime",
                "openTime", "proCode", "province", "salesBrand", "storeAddress", "storeLat", "storeLogo", "storeLon", "storeName"));
        reply.addProperty("msg", "店铺信息修改成功");
        return reply;
    }

    /** Store tab: today's paid orders and their amount, the wallet balance, the name and logo. */
    private JsonObject myStore(JsonObject account) {
        JsonObject store = StoreState.store(account);
        String storeId = StoreState.storeId(account);
        BigDecimal[] today = WalletHandlers.todayIncome(data, storeId);
        JsonObject wallet = StoreState.wallet(data, storeId);
        JsonObject view = new JsonObject();
        view.addProperty("countNow", today[0].toPlainString());
        view.addProperty("countNowMoney", StoreState.format(today[1]));
        view.addProperty("countMoney", StoreState.format(wallet == null ? BigDecimal.ZERO : StoreState.money(wallet, "balance")));
        view.add("storeName", store.get("storeName"));
        view.add("storeLogo", store.get("storeLogo"));
        return StubServer.ok(view);
    }

    /** The store's collection code: a QR code (PNG, Base64) of the store's pay link. */
    private JsonObject qrCode(JsonObject account) {
        String link = absolute("app/custom/pay/storePay?storeId=" + StoreState.storeId(account));
        JsonObject code = new JsonObject();
        code.addProperty("qrCode", FileHandlers.qrPng(link, 8));
        return StubServer.ok(code);
    }

    private JsonObject share(String view) {
        JsonObject shares = StoreState.object(data, "shares");
        if (view == null || !shares.has(view)) {
            return StubServer.fail("分享内容不存在");
        }
        JsonObject content = shares.getAsJsonObject(view);
        JsonObject reply = StoreState.pick(content, "title", "text", "img");
        reply.addProperty("url", absolute(content.get("path").getAsString()));
        return StubServer.ok(reply);
    }

    /** isUpdate: "1" up to date, "2" a newer version, "3" a newer version that must be installed. */
    private JsonObject appVersion(String build) {
        JsonObject latest = StoreState.object(data, "appVersion");
        JsonObject reply = new JsonObject();
        String version = StoreState.text(latest, "version");
        if (StoreState.isEmpty(build) || compareVersions(build, version) >= 0) {
            reply.addProperty("isUpdate", "1");
            reply.addProperty("content", "当前已是最新版本");
            reply.addProperty("url", "");
        } else {
            reply.addProperty("isUpdate", latest.has("force") && latest.get("force").getAsBoolean() ? "3" : "2");
            reply.addProperty("content", StoreState.text(latest, "content"));
            reply.addProperty("url", absolute(StoreState.text(latest, "path")));
        }
        return StubServer.ok(reply);
    }

    /** Compares dotted version numbers ("1.2.10" > "1.2.9"); a non-number part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? versionPart(x[i]) : 0;
            int q = i < y.length ? versionPart(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int versionPart(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** list: every city; ebikeCityList: the hot cities shown on top. */
    private JsonObject cities() {
        JsonObject cities = StoreState.object(data, "cities");
        JsonObject reply = new JsonObject();
        reply.add("list", cityRows(cities.getAsJsonArray("all")));
        reply.add("ebikeCityList", cityRows(cities.getAsJsonArray("hot")));
        return StubServer.ok(reply);
    }

    private static JsonArray cityRows(JsonArray names) {
        List<JsonObject> rows = new ArrayList<>();
        if (names != null) {
            for (JsonElement name : names) {
                JsonObject row = new JsonObject();
                row.add("city", name);
                rows.add(row);
            }
        }
        return StoreState.array(rows);
    }
}
