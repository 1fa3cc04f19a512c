package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): used cars. Consignment listings (check, publish, list by shelf
 * state, edit, take off shelf, republish, delete), their sale orders (list by state, change the
 * price, cancel, agree to a refund, delete), the video upload and the ID upload with recognition
 * (no recognition service here: it reads the photo's QR code), and the trades of the Sales tools: ownership
 * transfer (tradeType "0"), information change ("1") and delivery-rider registration ("2"), whose
 * fee is paid through WeChat/Alipay (billing: stays unpaid) and whose QR code is given once paid.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class UsedCarHandlers {

    /** The fields a listing must have, with the refusal for each one missing. */
    private static final String[][] CAR_FIELDS = {
            {"carNo", "请输入车牌号码"}, {"brand", "请输入车辆品牌"}, {"model", "请输入车辆型号"},
            {"color", "请输入车辆颜色"}, {"battery", "请输入电池类型"}, {"voltage", "请输入电池电压"},
            {"price", "请输入车辆价格"}, {"carOwnerName", "请输入车主姓名"}, {"idCard", "请输入车主身份证号码"},
            {"carOwnerAddress", "请输入车主户籍地址"}, {"frontUrl", "请上传正面照"}, {"profileUrl", "请上传右后方45°照"},
            {"carCodingUrl", "请上传整车编码照"}, {"motorCodingURL", "请上传电机编码照"}};
    /** Fields a listing keeps from the submitted JSON. */
    private static final String[] CAR_KEEP = {"natStandard", "carPl", "carNo", "brand", "model", "color", "battery",
            "voltage", "price", "remark", "carOwnerName", "idCard", "carOwnerAddress", "videoUrl", "frontUrl",
            "profileUrl", "behindUrl", "carCodingUrl", "motorCodingURL", "otherUrl", "otherBUrl", "idCardFront",
            "idCardBehind", "sign", "soucre"};

    private final StubData data;
    private StubServer server;

    UsedCarHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        this.server = server;
        route(server, "app/custom/xhbTools/getPlate", this::nationStandards);
        route(server, "app/custom/xhbTools/getPlateNewOrOld", this::plateStyles);
        route(server, "app/custom/xhbTools/transferCost", this::transferCost);
        route(server, "app/common/file/uploadVideo", this::uploadVideo);
        route(server, "app/common/file/uploadAndIdentity", this::uploadAndIdentity);
        route(server, "app/custom/xhbTools/checkPerson", this::checkPerson);
        route(server, "app/custom/xhbTools/releaseVehicle", this::release);
        route(server, "app/custom/xhbTools/getReleaseVehicle", this::listings);
        route(server, "app/custom/xhbTools/editReleaseVehicle", this::edit);
        route(server, "app/custom/xhbTools/changeReleaseVehicleStatus", this::changeShelf);
        route(server, "app/custom/xhbTools/releaseVehicleOrderList", this::orders);
        route(server, "app/custom/xhbTools/changeVehicleOrder", this::changeOrder);
        route(server, "app/custom/xhbTools/submitTrade", this::submitTrade);
        route(server, "app/custom/xhbTools/wxPayTrade", r -> payTrade(r, true));
        route(server, "app/custom/xhbTools/aliPayTrade", r -> payTrade(r, false));
        route(server, "app/custom/xhbTools/getQrCode", this::qrCode);
        route(server, "app/custom/xhbTools/tradeList", this::trades);
    }

    private static void route(StubServer server, String path, StubServer.Handler handler) {
        server.route(path, handler);
    }

    private JsonObject nationStandards(StubServer.Request r) {
        return StubServer.ok(Shop.list(data, "ucNationStandards"));
    }

    /** The plate styles of one national standard (dictLabel is the standard's name). */
    private JsonObject plateStyles(StubServer.Request r) {
        JsonObject styles = StoreState.object(data, "ucPlateStyles");
        String label = r.field("dictLabel");
        if (Shop.empty(label) || !styles.has(label)) {
            return StubServer.fail("国标类型不存在");
        }
        return StubServer.ok(styles.get(label));
    }

    private JsonObject transferCost(StubServer.Request r) {
        if (Shop.account(data, r) == null) {
            return StubServer.expired();
        }
        return StubServer.ok(Shop.strOr(data.seed, "ucTransferCost", "0"));
    }

    /** A video of the seller (token in the query), kept and served like the image uploads. */
    private JsonObject uploadVideo(StubServer.Request r) {
        if (Shop.account(data, r) == null) {
            return StubServer.expired();
        }
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        String id = StoreState.newId("V");
        String path = "files/" + id + ".mp4";
        server.serve(path, "video/mp4", bytes);
        String url = server.baseUrl() + path;
        StoreState.object(data, "uploads").addProperty(id, url);
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "上传成功");
        reply.addProperty("filePath", url);
        reply.addProperty("img_file_id", id);
        return reply;
    }

    /**
     * The server reads the name and number off an ID photo with an OCR service; there is none
     * here, so they are read from the QR code the photo carries (FileHandlers.qrFields), and a photo
     * without one is refused as unreadable. A read photo is kept and served like the image uploads.
     */
    private JsonObject uploadAndIdentity(StubServer.Request r) {
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        if (!"0".equals(r.field("type")) && !"1".equals(r.field("type"))) {
            return StubServer.fail("证件类型错误");
        }
        Map<String, String> card = FileHandlers.qrFields(bytes);
        if (card == null) {
            return StubServer.fail("身份证识别失败，请重新拍摄");
        }
        String id = StoreState.newId("F");
        String path = "files/" + id + ".jpg";
        server.serve(path, "image/jpeg", bytes);
        StoreState.object(data, "uploads").addProperty(id, server.baseUrl() + path);
        JsonObject read = FileHandlers.recognised(card, FileHandlers.ID_CARD);
        read.addProperty("path", server.baseUrl() + path);
        return StubServer.ok(read);
    }

    /** The listing JSON sent as goodJson, or null when it is not a JSON object. */
    private static JsonObject goodJson(StubServer.Request r) {
        try {
            JsonElement e = new JsonParser().parse(r.field("goodJson") == null ? "" : r.field("goodJson"));
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The refusal for the first missing field, or null when all are there. */
    private static String missing(JsonObject car) {
        for (String[] field : CAR_FIELDS) {
            if (Shop.empty(Shop.str(car, field[0]))) {
                return field[1];
            }
        }
        if (Shop.toLong(Shop.str(car, "price"), 0) <= 0) {
            return "请输入正确的价格";
        }
        if (!Shop.str(car, "idCard").trim().matches("\\d{17}[\\dXx]")) {
            return "身份证号不正确";
        }
        return null;
    }

    /** A listing of any store with this plate still on sale (not deleted, on shelf). */
    private JsonObject onSale(String carNo, String exceptId) {
        for (JsonObject car : Shop.objects(Shop.list(data, "usedCars"))) {
            if (carNo.equals(Shop.str(car, "carNo")) && "1".equals(Shop.str(car, "shelvesStatus"))
                    && !"1".equals(Shop.str(car, "isDelete")) && !Shop.str(car, "id").equals(exceptId)) {
                return car;
            }
        }
        return null;
    }

    /**
     * Checks the car and owner before the seller's ID step. Code 300 (vehicle information check)
     * when the plate is already on sale in a listing.
     */
    private JsonObject checkPerson(StubServer.Request r) {
        if (Shop.account(data, r) == null) {
            return StubServer.expired();
        }
        JsonObject car = goodJson(r);
        if (car == null) {
            return StubServer.fail("车辆信息有误");
        }
        String refusal = missing(car);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        if (onSale(Shop.str(car, "carNo").trim(), "") != null) {
            JsonObject reply = StubServer.fail("该车辆已在售，车辆信息验证未通过");
            reply.addProperty("code", "300");
            return reply;
        }
        return StubServer.ok(null);
    }

    /** Publishes a listing: checked like checkPerson, plus the seller's ID photos and signature. */
    private JsonObject release(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject sent = goodJson(r);
        if (sent == null) {
            return StubServer.fail("车辆信息有误");
        }
        String refusal = missing(sent);
        if (refusal == null && (Shop.empty(Shop.str(sent, "idCardFront")) || Shop.empty(Shop.str(sent, "idCardBehind")))) {
            refusal = "请上传身份证";
        }
        if (refusal == null && Shop.empty(Shop.str(sent, "sign"))) {
            refusal = "请签名";
        }
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        if (onSale(Shop.str(sent, "carNo").trim(), "") != null) {
            return StubServer.fail("该车辆已在售");
        }
        JsonArray cars = Shop.list(data, "usedCars");
        JsonObject car = new JsonObject();
        car.addProperty("id", Shop.nextId(cars, "id", 31001));
        car.addProperty("sellerId", Shop.storeId(account));
        for (String field : CAR_KEEP) {
            String value = Shop.str(sent, field);
            car.addProperty(field, value == null ? "" : value.trim());
        }
        car.addProperty("shelvesStatus", "1");
        car.addProperty("isDelete", "0");
        car.addProperty("inventory", "1");
        car.addProperty("createTime", Shop.now());
        car.addProperty("releaseTime", Shop.now());
        cars.add(car);
        return StubServer.ok(car);
    }

    /** The store's listing with this id (not deleted), or null. */
    private JsonObject ownCar(JsonObject account, String id) {
        JsonObject car = Shop.find(Shop.list(data, "usedCars"), "id", id);
        if (car == null || !Shop.storeId(account).equals(Shop.str(car, "sellerId")) || "1".equals(Shop.str(car, "isDelete"))) {
            return null;
        }
        return car;
    }

    /** With an id: that listing's detail; without: the store's listings on (1) or off (0) shelf, newest first. */
    private JsonObject listings(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        if (!Shop.empty(r.field("id"))) {
            JsonObject car = ownCar(account, r.field("id"));
            if (car == null) {
                return StubServer.fail("车辆不存在");
            }
            JsonObject detail = car.deepCopy();
            detail.addProperty("natStandardName", natStandardName(Shop.str(car, "natStandard")));
            return StubServer.ok(detail);
        }
        String shelf = r.field("shelvesStatus");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject car : Shop.objects(Shop.list(data, "usedCars"))) {
            if (Shop.storeId(account).equals(Shop.str(car, "sellerId")) && !"1".equals(Shop.str(car, "isDelete"))
                    && (Shop.empty(shelf) || shelf.equals(Shop.str(car, "shelvesStatus")))) {
                found.add(0, car);
            }
        }
        return StubServer.ok(Shop.page(found, r));
    }

    private String natStandardName(String value) {
        for (JsonObject standard : Shop.objects(Shop.list(data, "ucNationStandards"))) {
            if (Shop.strOr(standard, "dictValue", "").equals(value)) {
                return Shop.str(standard, "dictLabel");
            }
        }
        return "";
    }

    /** Re-edit: the car's details, photos and price; plate and standard stay as published. */
    private JsonObject edit(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject car = ownCar(account, r.field("id"));
        if (car == null) {
            return StubServer.fail("车辆不存在");
        }
        JsonObject sent = goodJson(r);
        if (sent == null) {
            return StubServer.fail("车辆信息有误");
        }
        JsonObject merged = car.deepCopy();
        for (String field : CAR_KEEP) {
            String value = Shop.str(sent, field);
            if (!Shop.empty(value) && !"carNo".equals(field) && !"natStandard".equals(field) && !"carPl".equals(field)) {
                merged.addProperty(field, value.trim());
            }
        }
        String refusal = missing(merged);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        for (String field : CAR_KEEP) {
            car.add(field, merged.get(field));
        }
        car.addProperty("updateTime", Shop.now());
        return StubServer.ok(null);
    }

    /** flag "1" republish, "0" take off shelf, "2" delete (only off shelf). */
    private JsonObject changeShelf(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject car = ownCar(account, r.field("id"));
        if (car == null) {
            return StubServer.fail("车辆不存在");
        }
        String flag = r.field("flag");
        String shelf = Shop.str(car, "shelvesStatus");
        if ("0".equals(flag)) {
            if (!"1".equals(shelf)) {
                return StubServer.fail("该车辆已下架");
            }
            car.addProperty("shelvesStatus", "0");
        } else if ("1".equals(flag)) {
            if ("1".equals(shelf)) {
                return StubServer.fail("该车辆已发布");
            }
            if (onSale(Shop.str(car, "carNo"), Shop.str(car, "id")) != null) {
                return StubServer.fail("该车辆已在售");
            }
            car.addProperty("shelvesStatus", "1");
            car.addProperty("releaseTime", Shop.now());
        } else if ("2".equals(flag)) {
            if ("1".equals(shelf)) {
                return StubServer.fail("请先下架车辆");
            }
            car.addProperty("isDelete", "1");
        } else {
            return StubServer.fail("操作类型错误");
        }
        car.addProperty("updateTime", Shop.now());
        return StubServer.ok(null);
    }

    /** The store's sale orders (status filter optional), or with an id the one order's detail. */
    private JsonObject orders(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        if (!Shop.empty(r.field("id"))) {
            JsonObject order = ownOrder(account, r.field("id"));
            return order == null ? StubServer.fail("订单不存在") : StubServer.ok(withGoods(order, true));
        }
        String status = r.field("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : Shop.objects(Shop.list(data, "usedCarOrders"))) {
            if (Shop.storeId(account).equals(Shop.str(order, "sellerId")) && !"1".equals(Shop.str(order, "isDelete"))
                    && (Shop.empty(status) || status.equals(Shop.str(order, "orderStatus")))) {
                found.add(0, withGoods(order, false));
            }
        }
        return StubServer.ok(Shop.page(found, r));
    }

    private JsonObject ownOrder(JsonObject account, String id) {
        JsonObject order = Shop.find(Shop.list(data, "usedCarOrders"), "id", id);
        if (order == null || !Shop.storeId(account).equals(Shop.str(order, "sellerId")) || "1".equals(Shop.str(order, "isDelete"))) {
            return null;
        }
        return order;
    }

    /** The order with its car (goodsInfo) joined in; the detail carries all the car's photos. */
    private JsonObject withGoods(JsonObject order, boolean detail) {
        JsonObject out = order.deepCopy();
        JsonObject car = Shop.find(Shop.list(data, "usedCars"), "id", Shop.str(order, "goodsId"));
        if (car != null) {
            String[] fields = detail ? new String[]{"id", "brand", "model", "color", "battery", "voltage", "price", "sellerId",
                    "frontUrl", "behindUrl", "profileUrl", "carCodingUrl", "motorCodingURL", "otherUrl", "otherBUrl", "soucre"}
                    : new String[]{"id", "brand", "model", "color", "battery", "voltage", "price", "sellerId", "frontUrl"};
            out.add("goodsInfo", StoreState.pick(car, fields));
        }
        return out;
    }

    /** flag 0 change the price (money; only unpaid), 1 cancel (unpaid), 2 agree to a refund (asked), 3 delete (cancelled or refunded). */
    private JsonObject changeOrder(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject order = ownOrder(account, r.field("id"));
        if (order == null) {
            return StubServer.fail("订单不存在");
        }
        String status = Shop.str(order, "orderStatus");
        String flag = r.field("flag");
        if ("0".equals(flag)) {
            if (!"0".equals(status)) {
                return StubServer.fail("订单已付款，不能修改价格");
            }
            String money = r.field("money");
            if (Shop.empty(money) || Shop.money(money) == null || Shop.money(money).signum() <= 0) {
                return StubServer.fail("请输入正确的价格");
            }
            order.addProperty("revisedPrice", Shop.money(Shop.money(money)));
        } else if ("1".equals(flag)) {
            if (!"0".equals(status)) {
                return StubServer.fail("订单已付款，不能取消");
            }
            order.addProperty("orderStatus", "1");
            order.addProperty("cancelTime", Shop.now());
        } else if ("2".equals(flag)) {
            if (!"4".equals(status)) {
                return StubServer.fail("买家未申请退款");
            }
            order.addProperty("orderStatus", "6");
        } else if ("3".equals(flag)) {
            if (!"1".equals(status) && !"6".equals(status)) {
                return StubServer.fail("订单进行中，不能删除");
            }
            order.addProperty("isDelete", "1");
        } else {
            return StubServer.fail("操作类型错误");
        }
        order.addProperty("updateTime", Shop.now());
        return StubServer.ok(null);
    }

    /** The trade JSON's required fields per trade type and seller kind (typeLicence 0 person, 1 company). */
    private static String tradeRefusal(JsonObject t) {
        String type = Shop.strOr(t, "tradeType", "0");
        boolean person = !"1".equals(Shop.str(t, "typeLicence"));
        List<String> need = new ArrayList<>();
        if ("0".equals(type)) {
            if (person) {
                add(need, "sellerName", "sellerIdcardNum", "sellerAddress", "sellerPhone", "sellerRegisteredResidence",
                        "sellerIdcardFront", "sellerIdcardBack");
            } else {
                add(need, "businessName", "businessNum", "businessAddress", "businessLicense");
            }
            add(need, "buyerName", "buyerIdcardNum", "buyerAddress", "buyerPhone", "buyerRegisteredResidence",
                    "buyerIdcardFront", "buyerIdcardBack");
        } else if ("1".equals(type)) {
            add(need, "oldBrand", "oldColor", "oldModel", "oldContractor", "newBrand", "newColor", "newModel", "newVcode",
                    "newMcode", "newContractor");
            if (person) {
                add(need, "buyerName", "buyerIdcardNum", "buyerPhone");
            } else {
                add(need, "businessName", "businessNum", "businessPhone");
            }
        } else if ("2".equals(type)) {
            add(need, "waiBrand", "waiColor", "waiModel", "waiVcode", "waiMcode", "waiContractor", "waiNature", "waiPurpose");
            if (person) {
                add(need, "waiName", "waiIdcardNum", "waiPhone");
            } else {
                add(need, "businessName", "businessNum", "businessPhone");
            }
        } else {
            return "交易类型错误";
        }
        for (String field : need) {
            if (Shop.empty(Shop.str(t, field))) {
                return "请完善信息";
            }
        }
        for (String field : new String[]{"sellerIdcardNum", "buyerIdcardNum", "waiIdcardNum"}) {
            String id = Shop.str(t, field);
            if (need.contains(field) && !id.trim().matches("\\d{17}[\\dXx]")) {
                return "身份证号不正确";
            }
        }
        for (String field : new String[]{"sellerPhone", "buyerPhone", "waiPhone", "businessPhone"}) {
            String phone = Shop.str(t, field);
            if (need.contains(field) && !phone.trim().matches("1\\d{10}")) {
                return "手机号码格式不正确";
            }
        }
        return null;
    }

    private static void add(List<String> need, String... fields) {
        for (String f : fields) {
            need.add(f);
        }
    }

    /** A trade to pay for: kept unpaid (tradeStatus "0") with its fee; replies the trade and the fee (cost). */
    private JsonObject submitTrade(StubServer.Request r) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject sent;
        try {
            JsonElement e = new JsonParser().parse(r.field("tradeJson") == null ? "" : r.field("tradeJson"));
            sent = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            sent = null;
        }
        if (sent == null) {
            return StubServer.fail("交易信息有误");
        }
        String refusal = tradeRefusal(sent);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        String type = Shop.strOr(sent, "tradeType", "0");
        JsonArray trades = Shop.list(data, "usedCarTrades");
        JsonObject trade = new JsonObject();
        for (String field : sent.keySet()) {
            String value = Shop.str(sent, field);
            trade.addProperty(field, value == null ? "" : value.trim());
        }
        trade.addProperty("tradeType", type);
        trade.addProperty("tradeId", Shop.nextId(trades, "tradeId", 41001));
        trade.addProperty("tradeNum", Shop.orderNo("JY", trades));
        trade.addProperty("storeId", Shop.storeId(account));
        trade.addProperty("storeName", Shop.str(account.getAsJsonObject("store"), "storeName"));
        trade.addProperty("tradeStatus", "0");
        trade.addProperty("isDelete", "0");
        trade.addProperty("payAmount", StoreState.object(data, "tradeCosts").get(type).getAsString());
        trade.addProperty("createTime", Shop.now());
        trades.add(trade);
        JsonObject reply = StubServer.ok(trade);
        reply.addProperty("cost", Shop.str(trade, "payAmount"));
        return reply;
    }

    private JsonObject ownTrade(JsonObject account, String tradeNum) {
        JsonObject trade = Shop.find(Shop.list(data, "usedCarTrades"), "tradeNum", tradeNum);
        if (trade == null || !Shop.storeId(account).equals(Shop.str(trade, "storeId"))) {
            return null;
        }
        return trade;
    }

    /** The prepay order for a trade's fee; it stays unpaid until the payment service confirms it. */
    private JsonObject payTrade(StubServer.Request r, boolean weixin) {
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject trade = ownTrade(account, r.field("tradeNum"));
        if (trade == null) {
            return StubServer.fail("交易不存在");
        }
        if (!"0".equals(Shop.str(trade, "tradeStatus"))) {
            return StubServer.fail("该交易已支付");
        }
        String billNo = Shop.str(trade, "tradeNum");
        return weixin ? StubServer.ok(Shop.wxPrepay(billNo)) : StubServer.ok(Shop.alipayOrder(billNo, Shop.str(trade, "payAmount")));
    }

    /** The trade's QR code (PNG, Base64), once its fee is paid. */
    private JsonObject qrCode(StubServer.Request r) {
        JsonObject trade = Shop.find(Shop.list(data, "usedCarTrades"), "tradeNum", r.field("tradeNum"));
        if (trade == null) {
            return StubServer.fail("交易不存在");
        }
        if ("0".equals(Shop.str(trade, "tradeStatus"))) {
            return StubServer.fail("该交易未支付");
        }
        return StubServer.ok(FileHandlers.qrPng("trade:" + Shop.str(trade, "tradeNum"), 6));
    }

    /**
     * With a tradeId: that trade. Otherwise the store's trades of one type (flag; none is the
     * ownership transfer "0"), by status ("0" unpaid, "1" paid; none for all) and by a name.
     */
    private JsonObject trades(StubServer.Request r) {
        if (!Shop.empty(r.field("tradeId"))) {
            JsonObject trade = Shop.find(Shop.list(data, "usedCarTrades"), "tradeId", r.field("tradeId"));
            return trade == null ? StubServer.fail("交易不存在") : StubServer.ok(trade);
        }
        JsonObject account = Shop.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String type = Shop.empty(r.field("flag")) ? "0" : r.field("flag");
        String status = r.field("status");
        String name = r.field("sellerName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trade : Shop.objects(Shop.list(data, "usedCarTrades"))) {
            if (!Shop.storeId(account).equals(Shop.str(trade, "storeId")) || !type.equals(Shop.str(trade, "tradeType"))
                    || (!Shop.empty(status) && !status.equals(Shop.str(trade, "tradeStatus")))) {
                continue;
            }
            if (!Shop.empty(name) && !names(trade).contains(name.trim())) {
                continue;
            }
            found.add(0, trade);
        }
        return StubServer.ok(Shop.page(found, r));
    }

    private static String names(JsonObject trade) {
        StringBuilder s = new StringBuilder();
        for (String field : new String[]{"sellerName", "buyerName", "businessName", "waiName", "tradeNum"}) {
            s.append(Shop.strOr(trade, field, "")).append('|');
        }
        return s.toString();
    }
}
