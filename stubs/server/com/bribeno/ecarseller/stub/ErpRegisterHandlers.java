package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): ERP registration entry and plate-number requests (app/custom/erp/...).
 * A scanned vehicle code ("erpRegCodes") gives the registration form (getQrCodeInfo); submitPayOrder
 * records the registration fee order in "erpRegRecords" and hands out a WeChat prepay or an Alipay
 * order string: those are billing services, so the order stays unpaid (payStatus "0") and gets no
 * plate number; getPlateNo answers a paid registration's plate, nothing while unpaid;
 * selectMyVehicleList lists the shop's paid registrations. Plate requests: "erpRegPlateQuota" holds
 * each store's remaining count and next plate number, applyPlateNo takes plates from it and records
 * the request (state "1" 待发放) with its allocated plates in "erpRegPlateRequests".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

class ErpRegisterHandlers {

    private final StubData data;
    private StubServer server;

    ErpRegisterHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("app/custom/erp/getQrCodeInfo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return qrCodeInfo(request);
            }
        });
        server.route("app/custom/erp/submitPayOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return payOrder(request);
            }
        });
        server.route("app/custom/erp/getPlateNo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return plateNo(request);
            }
        });
        server.route("app/custom/erp/selectMyVehicleList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return registrations(request);
            }
        });
        server.route("app/custom/erp/getRemainCount", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return remainCount(request);
            }
        });
        server.route("app/custom/erp/applyPlateNo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return applyPlates(request);
            }
        });
        server.route("app/custom/erp/getPlateNoRecords", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return plateRequests(request);
            }
        });
        // the vehicle photos of the seed codes: a plain grey picture each
        for (JsonObject code : Shop.objects(Shop.list(data, "erpRegCodes"))) {
            for (JsonObject image : Shop.objects(code.getAsJsonArray("images"))) {
                server.serve(Shop.str(image, "path"), "image/png", greyPicture());
            }
        }
    }

    private JsonObject qrCodeInfo(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject code = Shop.find(Shop.list(data, "erpRegCodes"), "code", request.field("code"));
        if (code == null || !Shop.storeId(account).equals(Shop.str(code, "storeId"))) {
            return StubServer.fail("未查询到该二维码信息");
        }
        JsonObject record = Shop.find(Shop.list(data, "erpRegRecords"), "yeCodeId", Shop.str(code, "yeCodeId"));
        if (record != null && "1".equals(Shop.str(record, "payStatus"))) {
            return StubServer.fail("该车辆已完成注册登记");
        }
        JsonObject form = new JsonObject();
        for (String field : new String[]{"yeCodeId", "vin", "djbm", "cpxh", "scqymc", "clzwsb", "csys", "identityType",
                "identityNo", "name", "mobile", "address", "nativeAddress"}) {
            form.addProperty(field, Shop.str(code, field));
        }
        JsonArray images = new JsonArray();
        for (JsonObject image : Shop.objects(code.getAsJsonArray("images"))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("name", Shop.str(image, "name"));
            shown.addProperty("path", server.baseUrl() + Shop.str(image, "path"));
            images.add(shown);
        }
        form.add("images", images);
        return StubServer.ok(form);
    }

    /** usingCode: UsingBean id (1-4), propertyCode: PropertyBean id, payType "0" WeChat, "1" Alipay. */
    private JsonObject payOrder(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject code = Shop.find(Shop.list(data, "erpRegCodes"), "yeCodeId", request.field("yeCodeId"));
        if (code == null || !Shop.storeId(account).equals(Shop.str(code, "storeId"))) {
            return StubServer.fail("请先扫码录入信息");
        }
        if (!Arrays.asList("1", "2", "3", "4").contains(request.field("usingCode"))) {
            return StubServer.fail("请选择车辆用途");
        }
        if (!Arrays.asList("A", "H", "G", "D", "L").contains(request.field("propertyCode"))) {
            return StubServer.fail("请选择使用性质");
        }
        String payType = request.field("payType");
        if (!"0".equals(payType) && !"1".equals(payType)) {
            return StubServer.fail("请选择支付方式");
        }
        JsonArray records = Shop.list(data, "erpRegRecords");
        JsonObject record = Shop.find(records, "yeCodeId", Shop.str(code, "yeCodeId"));
        if (record != null && "1".equals(Shop.str(record, "payStatus"))) {
            return StubServer.fail("该车辆已完成注册登记");
        }
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", Shop.nextId(records, "id", 8001));
            record.addProperty("yeCodeId", Shop.str(code, "yeCodeId"));
            record.addProperty("userId", Shop.storeId(account));
            record.addProperty("code", Shop.str(code, "code"));
            record.addProperty("vin", Shop.str(code, "vin"));
            record.addProperty("model", Shop.str(code, "cpxh"));
            record.addProperty("brand", Shop.str(code, "clzwsb"));
            record.addProperty("color", Shop.str(code, "csys"));
            record.addProperty("motorCode", Shop.str(code, "djbm"));
            record.addProperty("company", Shop.str(code, "scqymc"));
            record.addProperty("payAmount", Shop.str(code, "fee"));
            record.addProperty("payStatus", "0");
            records.add(record);
        }
        // a new pay order each time the seller pays again
        record.addProperty("orderNo", Shop.orderNo("ERP", records));
        record.addProperty("clyt", request.field("usingCode"));
        record.addProperty("syxz", request.field("propertyCode"));
        record.addProperty("payType", payType);
        record.addProperty("createTime", Shop.now());
        JsonObject order;
        if ("0".equals(payType)) {
            order = Shop.wxPrepay(Shop.str(record, "orderNo"));
        } else {
            order = new JsonObject();
            order.addProperty("orderStr", Shop.alipayOrder(Shop.str(record, "orderNo"), Shop.str(record, "payAmount")));
        }
        return StubServer.ok(order);
    }

    private JsonObject plateNo(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject record = Shop.find(Shop.list(data, "erpRegRecords"), "yeCodeId", request.field("yeCodeId"));
        if (record == null || !Shop.storeId(account).equals(Shop.str(record, "userId"))) {
            return StubServer.fail("未查询到登记信息");
        }
        // the plate is given once the fee is paid
        return StubServer.ok("1".equals(Shop.str(record, "payStatus")) ? Shop.str(record, "plateNo") : null);
    }

    private JsonObject registrations(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : Shop.objects(Shop.list(data, "erpRegRecords"))) {
            if (Shop.storeId(account).equals(Shop.str(record, "userId")) && "1".equals(Shop.str(record, "payStatus"))) {
                rows.add(0, record);
            }
        }
        JsonObject reply = StubServer.ok(null);
        reply.add("rows", page(rows, request));
        reply.addProperty("total", rows.size());
        return reply;
    }

    private JsonObject remainCount(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        return StubServer.ok(String.valueOf(Shop.num(quota(account), "remain")));
    }

    private JsonObject applyPlates(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        int amount = Shop.toInt(request.field("amount"), 0);
        if (amount <= 0) {
            return StubServer.fail("申请的号牌数量需要大于0");
        }
        if (Shop.empty(request.field("reason"))) {
            return StubServer.fail("请输入申请原因");
        }
        JsonObject quota = quota(account);
        int remain = Shop.num(quota, "remain");
        if (amount > remain) {
            return StubServer.fail("剩余可使用号牌数不足，当前剩余" + remain + "个");
        }
        JsonArray plates = new JsonArray();
        int next = Shop.num(quota, "nextNo");
        for (int i = 0; i < amount; i++) {
            plates.add(Shop.str(quota, "prefix") + String.format("%05d", next + i));
        }
        quota.addProperty("remain", remain - amount);
        quota.addProperty("nextNo", next + amount);
        JsonArray requests = Shop.list(data, "erpRegPlateRequests");
        JsonObject apply = new JsonObject();
        apply.addProperty("guid", Shop.nextId(requests, "guid", 7001));
        apply.addProperty("storeId", Shop.storeId(account));
        apply.addProperty("amount", String.valueOf(amount));
        apply.addProperty("explain", request.field("reason").trim());
        apply.addProperty("apply_time", Shop.now());
        apply.addProperty("state", "1");
        apply.addProperty("start_no", plates.get(0).getAsString());
        apply.addProperty("end_no", plates.get(amount - 1).getAsString());
        apply.add("plates", plates);
        requests.add(apply);
        return StubServer.ok(null);
    }

    private JsonObject plateRequests(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject apply : Shop.objects(Shop.list(data, "erpRegPlateRequests"))) {
            if (Shop.storeId(account).equals(Shop.str(apply, "storeId"))) {
                rows.add(0, apply);
            }
        }
        int limit = Math.max(1, Shop.toInt(request.field("limit"), 10));
        JsonObject list = new JsonObject();
        list.addProperty("totalNumber", rows.size());
        list.addProperty("totalPage", (rows.size() + limit - 1) / limit);
        list.add("modelLst", page(rows, request));
        return StubServer.ok(list);
    }

    /** The store's plate quota (remain, prefix, nextNo); a store without one has none left. */
    private JsonObject quota(JsonObject account) {
        JsonArray quotas = Shop.list(data, "erpRegPlateQuota");
        JsonObject quota = Shop.find(quotas, "storeId", Shop.storeId(account));
        if (quota == null) {
            quota = new JsonObject();
            quota.addProperty("storeId", Shop.storeId(account));
            quota.addProperty("remain", 0);
            quota.addProperty("prefix", "");
            quota.addProperty("nextNo", 1);
            quotas.add(quota);
        }
        return quota;
    }

    /** One page of rows: page counts from 1, limit rows a page (10 when not sent). */
    private static JsonArray page(List<JsonObject> rows, StubServer.Request request) {
        int page = Math.max(1, Shop.toInt(request.field("page"), 1));
        int limit = Math.max(1, Shop.toInt(request.field("limit"), 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static byte[] greyPicture() {
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 80, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
