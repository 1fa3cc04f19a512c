package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the ERP vehicle codes and service sets (app/custom/erp/...).
 * A shop's vehicle codes are in "erpCodes" (btnType "1" bought: its QR can be shown, "2" not bought
 * yet, "3" sold through the unified cashier); a pre-recorded vehicle (addHgzInfo) becomes a new,
 * unbought code. The price of one code is "erpCodePrice" (yuan), the service sets are "erpCodeSets"
 * (setPrice in fen).
 * Buying a code or a set makes an order in "erpCodeOrders" that is paid through WeChat/Alipay,
 * which are billing services, so it stays unpaid ("0") here and the code stays unbought.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ErpCodeHandlers {

    private final StubData data;
    /** The vehicle codes of all shops (seed "erpCodes"), newest last. */
    public final JsonArray codes;

    ErpCodeHandlers(StubData data) {
        this.data = data;
        this.codes = Shop.list(data, "erpCodes");
    }

    void register(StubServer server) {
        server.route("app/custom/erp/selectCodeList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return codeList(request);
            }
        });
        server.route("app/custom/erp/selectQrcode", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return qrCode(request);
            }
        });
        server.route("app/custom/erp/getSinglePrice", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return singlePrice(request);
            }
        });
        server.route("app/custom/erp/getAllSet", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return sets(request);
            }
        });
        server.route("app/custom/erp/createWxOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return order(request, "wx");
            }
        });
        server.route("app/custom/erp/createAlipayOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return order(request, "alipay");
            }
        });
        server.route("app/custom/erp/addHgzInfo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return addVehicle(request);
            }
        });
    }

    /** The shop's codes whose code contains the keyword (all for an empty one), newest first, paged by page (from 1) and limit. */
    private JsonObject codeList(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String keyword = request.field("keyword") == null ? "" : request.field("keyword").trim().toUpperCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject code : shopCodes(Shop.storeId(account))) {
            if (Shop.strOr(code, "code", "").toUpperCase().contains(keyword)) {
                rows.add(0, code);
            }
        }
        int page = Math.max(1, Shop.toInt(request.field("page"), 1));
        int limit = Shop.toInt(request.field("limit"), 10);
        if (limit <= 0) {
            limit = 10;
        }
        int from = Math.min(rows.size(), (page - 1) * limit);
        JsonArray out = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + limit))) {
            out.add(row);
        }
        JsonObject reply = StubServer.ok(null);
        reply.add("rows", out);
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** The QR code of one of the shop's codes; an unbought code has none yet. */
    private JsonObject qrCode(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject code = shopCode(Shop.storeId(account), request.field("id"));
        if (code == null) {
            return StubServer.fail("整车编码不存在");
        }
        if ("2".equals(Shop.str(code, "btnType"))) {
            return StubServer.fail("该整车编码未购买");
        }
        JsonObject qr = new JsonObject();
        qr.addProperty("qrCode", FileHandlers.qrPng("erp:" + Shop.str(code, "code"), 4));
        return StubServer.ok(qr);
    }

    private JsonObject singlePrice(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        JsonObject price = new JsonObject();
        price.addProperty("price", Shop.str(data.seed, "erpCodePrice"));
        return StubServer.ok(price);
    }

    private JsonObject sets(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        return StubServer.ok(Shop.list(data, "erpCodeSets"));
    }

    /**
     * An order for a service set (buyType "1" open, "3" renew: setId) or one vehicle code (buyType
     * "2": vin, the code); it waits for the payment service, so it stays unpaid.
     */
    private JsonObject order(StubServer.Request request, String channel) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String buyType = request.field("buyType");
        BigDecimal amount;
        if ("2".equals(buyType)) {
            JsonObject code = Shop.find(shopCodesArray(storeId), "code", request.field("vin"));
            if (code == null) {
                return StubServer.fail("整车编码不存在");
            }
            if (!"2".equals(Shop.str(code, "btnType"))) {
                return StubServer.fail("该整车编码已购买");
            }
            amount = Shop.money(Shop.str(data.seed, "erpCodePrice"));
        } else if ("1".equals(buyType) || "3".equals(buyType)) {
            JsonObject set = Shop.find(Shop.list(data, "erpCodeSets"), "id", request.field("setId"));
            if (set == null) {
                return StubServer.fail("请选择套餐");
            }
            // set prices are kept in fen
            amount = Shop.money(Shop.str(set, "setPrice")).movePointLeft(2);
        } else {
            return StubServer.fail("购买类型错误");
        }
        JsonArray orders = Shop.list(data, "erpCodeOrders");
        String orderNo = Shop.orderNo("ERP", orders);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("storeId", storeId);
        order.addProperty("payChannel", channel);
        order.addProperty("buyType", buyType);
        order.addProperty("setId", request.field("setId"));
        order.addProperty("vin", request.field("vin"));
        order.addProperty("amount", Shop.money(amount));
        order.addProperty("payStatus", "0");
        order.addProperty("createTime", Shop.now());
        orders.add(order);
        if ("wx".equals(channel)) {
            return StubServer.ok(Shop.wxPrepay(orderNo));
        }
        return StubServer.ok(Shop.alipayOrder(orderNo, Shop.money(amount)));
    }

    /** Pre-records a vehicle from its certificate data (json: the register form): a new, unbought code. */
    private JsonObject addVehicle(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject form;
        try {
            form = JsonParser.parseString(request.field("json")).getAsJsonObject();
        } catch (Exception e) {
            return refuse("参数错误");
        }
        String vin = Shop.str(form, "vin");
        if (Shop.empty(vin)) {
            return refuse("车架号不能为空");
        }
        vin = vin.trim().toUpperCase();
        String storeId = Shop.storeId(account);
        if (Shop.find(shopCodesArray(storeId), "code", vin) != null) {
            return refuse("该车辆已录入");
        }
        JsonObject code = new JsonObject();
        code.addProperty("id", Shop.nextId(codes, "id", 1));
        code.addProperty("storeId", storeId);
        code.addProperty("userId", Shop.str(account.getAsJsonObject("user"), "userId"));
        code.addProperty("code", vin);
        code.addProperty("brand", Shop.str(form, "factory_card"));
        code.addProperty("model", Shop.str(form, "model"));
        code.addProperty("color", Shop.str(form, "color"));
        code.addProperty("company", Shop.str(form, "company"));
        code.addProperty("motorCode", Shop.str(form, "engine_no"));
        code.addProperty("useStatus", "0");
        code.addProperty("btnType", "2");
        code.addProperty("payAmount", "");
        code.addProperty("createTime", Shop.now());
        codes.add(code);
        JsonObject out = new JsonObject();
        out.addProperty("vin", vin);
        out.addProperty("qrCode", FileHandlers.qrPng("erp:" + vin, 4));
        JsonObject reply = StubServer.ok(out);
        reply.addProperty("desc", "录入成功");
        return reply;
    }

    /** A refusal for the screens that show the reply's desc. */
    private static JsonObject refuse(String msg) {
        JsonObject reply = StubServer.fail(msg);
        reply.addProperty("desc", msg);
        return reply;
    }

    private List<JsonObject> shopCodes(String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject code : Shop.objects(codes)) {
            if (storeId.equals(Shop.str(code, "storeId"))) {
                out.add(code);
            }
        }
        return out;
    }

    private JsonArray shopCodesArray(String storeId) {
        JsonArray out = new JsonArray();
        for (JsonObject code : shopCodes(storeId)) {
            out.add(code);
        }
        return out;
    }

    private JsonObject shopCode(String storeId, String id) {
        return Shop.find(shopCodesArray(storeId), "id", id);
    }
}
