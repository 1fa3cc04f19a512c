package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the stock-keeping (ERP) intake. The ERP service banner (the
 * service set is a purchase the store has not made: setStatus "2"), certificate data by VIN or
 * certificate number (seed "erpStockCertificates"), the quick stock-in switch ("Y"/"N"), the
 * battery rules, battery codes and photos, the intake photos and video, putting a vehicle in stock
 * (inStorage, addErpBattery) and the Tongling-code intake (serial number, photos per serial
 * number, addErpTl with its QR code). ID card and business licence recognition has no OCR
 * service here: the fields come from the QR code a photo carries (FileHandlers.qrFields), and a photo
 * without one is answered as unreadable. The stock (seed "erpStockVehicles" plus
 * what is put in) is listed by the vehicle archive (selectArchivesList), grouped brand > model >
 * colour > single vehicles. Store settings: seed "erpStockSettings" (by storeId); photo types:
 * "erpStockImageTypes"; battery pack codes of a store: "erpStockBatteryPacks".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ErpStockHandlers {

    private static final String P = "app/custom/erp/";

    /**
     * The stock of every store (the seed list "erpStockVehicles", so other handlers and tests see
     * it in data.seed), one object per vehicle: storeId, code (the vehicle code), vin, brand,
     * model, color, company, motorNo, useStatus ("0" in stock, "1" sold), source, createTime, and
     * what the intake sent (fimage, images, battery, lsh, owner, qrCode).
     */
    public final JsonArray vehicles;
    /** Battery photos by battery code (image1..image4), from earlier intakes. */
    private final Map<String, JsonObject> batteryPhotos = new HashMap<>();
    /** Serial numbers issued for the Tongling-code intake: lsh to storeId. */
    private final Map<String, String> serials = new HashMap<>();
    /** Photos uploaded under a serial number: lsh to (type to url). */
    private final Map<String, Map<String, String>> serialPhotos = new HashMap<>();

    private final StubData data;
    private StubServer server;
    private int files;

    ErpStockHandlers(StubData data) {
        this.data = data;
        this.vehicles = StoreState.list(data, "erpStockVehicles");
    }

    void register(StubServer server) {
        this.server = server;
        server.route(P + "getUserSetStatus", this::userSetStatus);
        server.route(P + "getPayStatus", this::payStatus);
        server.route(P + "getHgzInfo", this::certificate);
        server.route(P + "queryIsQuick", this::queryQuick);
        server.route(P + "setQuickStockInState", this::setQuick);
        server.route(P + "inStorage", this::inStorage);
        server.route(P + "checkBattery", this::checkBattery);
        server.route(P + "checkIsOpenTx", r -> withSettings(r, s -> StubServer.ok(s.get("openTx").getAsString())));
        server.route(P + "getCityUploadCtrl", this::cityUploadCtrl);
        server.route(P + "getBatteryImageList", this::batteryImages);
        server.route(P + "verifShopCode", this::verifyShopCode);
        server.route(P + "addErpBattery", this::addErpBattery);
        server.route(P + "addBatteryInfo", this::addBatteryInfo);
        server.route(P + "saveBatteryCode", this::saveBatteryCode);
        server.route(P + "uploadPicture", r -> upload(r, null));
        server.route(P + "uploadBatteryImage", r -> upload(r, null));
        server.route(P + "uploadErpImage", r -> upload(r, null));
        server.route(P + "uploadErpVideo", this::uploadVideo);
        server.route(P + "getImageTypeList", this::imageTypes);
        server.route(P + "selectArchivesList", this::archives);
        server.route(P + "getLshNew", this::newSerial);
        server.route(P + "recognizeIdCard", r -> recognize(r, FileHandlers.ID_CARD));
        server.route(P + "recognizeBusinessLicense", r -> recognize(r, FileHandlers.LICENCE));
        server.route(P + "uploadImageTl", this::uploadTl);
        server.route(P + "addErpTl", this::addErpTl);
    }

    private interface StoreCall {
        JsonObject handle(JsonObject settings);
    }

    /** The store's ERP settings, or expired() for an unknown token. */
    private JsonObject withSettings(StubServer.Request r, StoreCall call) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        return call.handle(settings(StoreState.storeId(account)));
    }

    private JsonObject settings(String storeId) {
        JsonObject all = StoreState.object(data, "erpStockSettings");
        if (!all.has(storeId)) {
            all.add(storeId, all.get("default").deepCopy());
        }
        return all.getAsJsonObject(storeId);
    }

    private JsonObject userSetStatus(StubServer.Request r) {
        return withSettings(r, s -> {
            JsonObject d = new JsonObject();
            d.addProperty("setStatus", s.get("setStatus").getAsString());
            d.addProperty("setStatusMsg", "2".equals(s.get("setStatus").getAsString()) ? "未开通" : "已开通");
            d.addProperty("expirationTime", StoreState.text(s, "expirationTime"));
            return StubServer.ok(d);
        });
    }

    private JsonObject payStatus(StubServer.Request r) {
        return withSettings(r, s -> {
            JsonObject d = new JsonObject();
            d.addProperty("erp_open_set", s.get("erpOpen").getAsString());
            return StubServer.ok(d);
        });
    }

    /** Certificate data by VIN or by certificate number. */
    private JsonObject certificate(StubServer.Request r) {
        if (StoreState.account(data, r) == null) {
            return StubServer.expired();
        }
        String vin = r.field("vin");
        if (StoreState.isEmpty(vin)) {
            return StubServer.fail("请输入车架号");
        }
        JsonObject cert = findCertificate(vin.trim());
        if (cert == null) {
            return StubServer.fail("未查询到该车辆的合格证信息");
        }
        return StubServer.ok(cert);
    }

    private JsonObject findCertificate(String key) {
        for (JsonElement e : StoreState.list(data, "erpStockCertificates")) {
            JsonObject c = e.getAsJsonObject();
            if (key.equalsIgnoreCase(StoreState.text(c, "vin")) || key.equals(StoreState.text(c, "cphgzbm"))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject queryQuick(StubServer.Request r) {
        return withSettings(r, s -> StubServer.ok(s.get("quick").getAsString()));
    }

    private JsonObject setQuick(StubServer.Request r) {
        return withSettings(r, s -> {
            String state = r.field("state");
            if (!"Y".equals(state) && !"N".equals(state)) {
                return StubServer.fail("快捷入库状态不正确");
            }
            s.addProperty("quick", state);
            JsonObject reply = StubServer.ok(null);
            reply.addProperty("msg", "Y".equals(state) ? "已开启快捷入库" : "已关闭快捷入库");
            return reply;
        });
    }

    private JsonObject checkBattery(StubServer.Request r) {
        return withSettings(r, s -> StubServer.ok(s.getAsJsonObject("battery")));
    }

    private JsonObject cityUploadCtrl(StubServer.Request r) {
        return withSettings(r, s -> {
            JsonObject d = new JsonObject();
            d.addProperty("numld", s.get("numld").getAsInt());
            d.addProperty("numqx", s.get("numqx").getAsInt());
            return StubServer.ok(d);
        });
    }

    private JsonObject batteryImages(StubServer.Request r) {
        if (StoreState.account(data, r) == null) {
            return StubServer.expired();
        }
        JsonObject photos = batteryPhotos.get(r.field("code"));
        return photos == null ? StubServer.fail("暂无该电池的照片") : StubServer.ok(photos);
    }

    /** A pack code of the store (one code for all batteries) passes; any other code is "1001". */
    private JsonObject verifyShopCode(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject battery = json(r.field("battery"));
        String code = battery == null ? null : StoreState.text(battery, "code");
        if (StoreState.isEmpty(code)) {
            return StubServer.fail("请扫描电池码");
        }
        JsonArray packs = StoreState.object(data, "erpStockBatteryPacks").getAsJsonArray(StoreState.storeId(account));
        if (packs != null && packs.contains(new com.google.gson.JsonPrimitive(code))) {
            return StubServer.ok(null);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "1001");
        reply.addProperty("msg", "该电池码不是本店电池组码");
        return reply;
    }

    /** Puts a vehicle in stock from the intake form (vehicle JSON) with its battery data. */
    private JsonObject addErpBattery(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject v = json(r.field("vehicle"));
        JsonObject battery = json(r.field("battery"));
        if (v == null) {
            return StubServer.fail("请完善入库信息");
        }
        String[] fields = {"vin", "clzwsb", "cpxh", "csys", "scqymc", "djbm"};
        for (String f : fields) {
            if (StoreState.isEmpty(StoreState.text(v, f))) {
                return StubServer.fail("请完善入库信息");
            }
        }
        if (StoreState.isEmpty(StoreState.text(v, "fimage"))) {
            return StubServer.fail("请上传车辆右前45°照片");
        }
        String refusal = refuseStocked(StoreState.storeId(account), StoreState.text(v, "vin"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        JsonObject vehicle = stock(account, StoreState.text(v, "vin"), StoreState.text(v, "clzwsb"),
                StoreState.text(v, "cpxh"), StoreState.text(v, "csys"), StoreState.text(v, "scqymc"),
                StoreState.text(v, "djbm"), "addErpBattery");
        vehicle.addProperty("fimage", StoreState.text(v, "fimage"));
        vehicle.addProperty("syxz", StoreState.text(v, "syxz"));
        vehicle.addProperty("yjbz", StoreState.text(v, "yjbz"));
        vehicle.add("images", uploadedImages(v.getAsJsonArray("imgList")));
        String batteryCode = battery == null ? null : StoreState.text(battery, "code");
        if (!StoreState.isEmpty(batteryCode)) {
            vehicle.add("battery", battery);
            rememberBatteryPhotos(batteryCode, StoreState.text(battery, "imgUrl"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", StoreState.text(vehicle, "code"));
        d.addProperty("vecodeId", StoreState.text(vehicle, "code"));
        d.addProperty("codeX", batteryCode);
        d.addProperty("brand", battery == null ? null : StoreState.text(battery, "brand"));
        d.addProperty("model", battery == null ? null : StoreState.text(battery, "model"));
        d.addProperty("imgurl", battery == null ? null : StoreState.text(battery, "imgUrl"));
        d.addProperty("createTime", StoreState.text(vehicle, "createTime"));
        JsonObject reply = StubServer.ok(d);
        reply.addProperty("msg", "入库成功");
        reply.addProperty("alert", "0");
        return reply;
    }

    /** The older intake form: the six certificate fields. */
    private JsonObject inStorage(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String[] fields = {"vin", "color", "model", "companyName", "factoryName", "motorNo"};
        for (String f : fields) {
            if (StoreState.isEmpty(r.field(f))) {
                return StubServer.fail("请完善入库信息");
            }
        }
        String refusal = refuseStocked(StoreState.storeId(account), r.field("vin"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        stock(account, r.field("vin"), r.field("factoryName"), r.field("model"), r.field("color"),
                r.field("companyName"), r.field("motorNo"), "inStorage");
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "入库成功");
        return reply;
    }

    /** Battery name, code and photo of a vehicle already in stock. */
    private JsonObject addBatteryInfo(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject vehicle = vehicle(StoreState.storeId(account), r.field("vin"));
        if (vehicle == null) {
            return StubServer.fail("该车辆未入库");
        }
        if (StoreState.isEmpty(r.field("imgUrl"))) {
            return StubServer.fail("请上传电池照片");
        }
        JsonObject battery = new JsonObject();
        battery.addProperty("model", r.field("batteryName"));
        battery.addProperty("brand", r.field("factoryName"));
        battery.addProperty("code", r.field("code"));
        battery.addProperty("imgUrl", r.field("imgUrl"));
        vehicle.add("battery", battery);
        if (!StoreState.isEmpty(r.field("code"))) {
            rememberBatteryPhotos(r.field("code"), r.field("imgUrl"));
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "保存成功");
        return reply;
    }

    /** Battery codes (comma separated) with their photos, kept for later intakes of the codes. */
    private JsonObject saveBatteryCode(StubServer.Request r) {
        if (StoreState.account(data, r) == null) {
            return StubServer.expired();
        }
        if (StoreState.isEmpty(r.field("batteryInfo"))) {
            return StubServer.fail("请扫描电池码");
        }
        if (StoreState.isEmpty(r.field("picture"))) {
            return StubServer.fail("请上传电池照片");
        }
        String photos = r.field("picture") + (StoreState.isEmpty(r.field("picture2")) ? "" : "," + r.field("picture2"));
        for (String code : r.field("batteryInfo").split(",")) {
            if (!code.trim().isEmpty()) {
                rememberBatteryPhotos(code.trim(), photos);
            }
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "保存成功");
        reply.addProperty("alert", "0");
        return reply;
    }

    /** Stores an uploaded photo (part "file") and answers its URL as data.imgUrl. */
    private JsonObject upload(StubServer.Request r, String subdir) {
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        JsonObject d = new JsonObject();
        d.addProperty("imgUrl", store(bytes, ".jpg", "image/jpeg"));
        JsonObject reply = StubServer.ok(d);
        reply.addProperty("msg", "上传成功");
        return reply;
    }

    private JsonObject uploadVideo(StubServer.Request r) {
        if (StoreState.isEmpty(r.field("vin"))) {
            return StubServer.fail("请先填写车架号");
        }
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        JsonObject d = new JsonObject();
        d.addProperty("imgUrl", store(bytes, ".mp4", "video/mp4"));
        JsonObject reply = StubServer.ok(d);
        reply.addProperty("msg", "上传成功");
        return reply;
    }

    private String store(byte[] bytes, String ext, String type) {
        String path = "files/erp/" + (++files) + ext;
        server.serve(path, type, bytes);
        return server.baseUrl() + path;
    }

    private JsonObject imageTypes(StubServer.Request r) {
        if (StoreState.account(data, r) == null) {
            return StubServer.expired();
        }
        return StubServer.ok(StoreState.list(data, "erpStockImageTypes").deepCopy());
    }

    /**
     * The store's vehicles of one useStatus: no brand groups by brand, a brand by model, a model
     * by colour (each row with its count), and a colour lists the single vehicles with their code.
     */
    private JsonObject archives(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = StoreState.storeId(account);
        String brand = r.field("brand");
        String model = r.field("model");
        String color = r.field("color");
        String[] keys = StoreState.isEmpty(brand) ? new String[]{"brand"}
                : StoreState.isEmpty(model) ? new String[]{"brand", "model"}
                : StoreState.isEmpty(color) ? new String[]{"brand", "model", "color"} : null;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if (!storeId.equals(StoreState.text(v, "storeId")) || !String.valueOf(r.field("useStatus")).equals(StoreState.text(v, "useStatus"))
                    || !matches(brand, StoreState.text(v, "brand")) || !matches(model, StoreState.text(v, "model")) || !matches(color, StoreState.text(v, "color"))) {
                continue;
            }
            if (keys == null) {
                JsonObject row = row(v, new String[]{"brand", "model", "color"});
                row.addProperty("code", StoreState.text(v, "code"));
                row.addProperty("ROW_ID", String.valueOf(rows.size() + 1));
                rows.add(row);
                continue;
            }
            StringBuilder key = new StringBuilder();
            for (String k : keys) {
                key.append(StoreState.text(v, k)).append('\u0001');
            }
            JsonObject row = groups.get(key.toString());
            if (row == null) {
                row = row(v, keys);
                row.addProperty("count", "0");
                row.addProperty("ROW_ID", String.valueOf(groups.size() + 1));
                groups.put(key.toString(), row);
                rows.add(row);
            }
            row.addProperty("count", String.valueOf(Integer.parseInt(row.get("count").getAsString()) + 1));
        }
        JsonObject reply = StubServer.ok(null);
        JsonArray page = new JsonArray();
        for (JsonObject row : StoreState.page(rows, r.field("page"), r.field("limit"))) {
            page.add(row);
        }
        reply.addProperty("total", rows.size());
        reply.add("rows", page);
        return reply;
    }

    private static boolean matches(String filter, Object value) {
        return StoreState.isEmpty(filter) || filter.equals(value);
    }

    private static JsonObject row(JsonObject v, String[] keys) {
        JsonObject row = new JsonObject();
        for (String k : keys) {
            row.addProperty(k, StoreState.text(v, k));
        }
        return row;
    }

    private JsonObject newSerial(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String lsh = StoreState.newId("TL");
        serials.put(lsh, StoreState.storeId(account));
        JsonObject d = new JsonObject();
        d.addProperty("lsh", lsh);
        return StubServer.ok(d);
    }

    /** No OCR service here: the fields are read off the photo's QR code, under the answer's keys. */
    private JsonObject recognize(StubServer.Request r, String[][] keys) {
        if (StoreState.account(data, r) == null) {
            return StubServer.expired();
        }
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("请选择上传文件");
        }
        Map<String, String> fields = FileHandlers.qrFields(bytes);
        return fields == null ? StubServer.fail("未能识别证件信息，请手动填写") : StubServer.ok(FileHandlers.recognised(fields, keys));
    }

    private JsonObject uploadTl(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        String lsh = r.field("lsh");
        if (!StoreState.storeId(account).equals(serials.get(lsh))) {
            return StubServer.fail("流水号无效，请重新入库");
        }
        if (StoreState.isEmpty(r.field("type"))) {
            return StubServer.fail("图片类型不能为空");
        }
        JsonObject reply = upload(r, null);
        if ("200".equals(reply.get("code").getAsString())) {
            serialPhotos.computeIfAbsent(lsh, k -> new LinkedHashMap<>())
                    .put(r.field("type"), reply.getAsJsonObject("data").get("imgUrl").getAsString());
        }
        return reply;
    }

    /** The Tongling-code intake: vehicle, owner and the photos uploaded under its serial number. */
    private JsonObject addErpTl(StubServer.Request r) {
        JsonObject account = StoreState.account(data, r);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject p = json(r.field("json"));
        if (p == null) {
            return StubServer.fail("请完善入库信息");
        }
        String lsh = StoreState.text(p, "lsh");
        if (!StoreState.storeId(account).equals(serials.get(lsh))) {
            return StubServer.fail("流水号无效，请重新入库");
        }
        String[] fields = {"vin", "clzwsb", "cpxh", "csys", "scqymc", "djbm", "cert_type", "cert_no", "owner_name",
                "owner_phone", "address_cert", "address_live", "address_detail"};
        for (String f : fields) {
            if (StoreState.isEmpty(StoreState.text(p, f))) {
                return StubServer.fail("请完善入库信息");
            }
        }
        if (!StoreState.text(p, "owner_phone").matches("1\\d{10}")) {
            return StubServer.fail("请输入正确的手机号码");
        }
        Map<String, String> photos = serialPhotos.getOrDefault(lsh, new HashMap<>());
        for (JsonElement e : StoreState.list(data, "erpStockImageTypes")) {
            JsonObject type = e.getAsJsonObject();
            if ("1".equals(StoreState.text(type, "isMust")) && !photos.containsKey(StoreState.text(type, "type"))) {
                return StubServer.fail("请上传全部必传资料");
            }
        }
        String refusal = refuseStocked(StoreState.storeId(account), StoreState.text(p, "vin"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        JsonObject vehicle = stock(account, StoreState.text(p, "vin"), StoreState.text(p, "clzwsb"),
                StoreState.text(p, "cpxh"), StoreState.text(p, "csys"), StoreState.text(p, "scqymc"),
                StoreState.text(p, "djbm"), "addErpTl");
        serials.remove(lsh);
        vehicle.addProperty("lsh", lsh);
        JsonArray urls = new JsonArray();
        for (String url : photos.values()) {
            urls.add(url);
        }
        vehicle.add("images", urls);
        vehicle.addProperty("ownerName", StoreState.text(p, "owner_name"));
        vehicle.addProperty("ownerPhone", StoreState.text(p, "owner_phone"));
        vehicle.addProperty("certType", StoreState.text(p, "cert_type"));
        vehicle.addProperty("certNo", StoreState.text(p, "cert_no"));
        vehicle.addProperty("address", StoreState.text(p, "address_live") + StoreState.text(p, "address_detail"));
        String qr = FileHandlers.qrPng("erp:" + StoreState.text(vehicle, "code"), 6);
        vehicle.addProperty("qrCode", qr);
        JsonObject d = new JsonObject();
        d.addProperty("qrCode", qr);
        JsonObject reply = StubServer.ok(d);
        reply.addProperty("msg", "入库成功");
        return reply;
    }

    /** Why a VIN cannot be put in stock (not certified, or in stock already), or null. */
    private String refuseStocked(String storeId, String vin) {
        if (findCertificate(vin.trim()) == null) {
            return "未查询到该车辆的合格证信息";
        }
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if (vin.trim().equalsIgnoreCase(StoreState.text(v, "vin"))) {
                return "该车辆已入库";
            }
        }
        return null;
    }

    private JsonObject vehicle(String storeId, String vin) {
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if (storeId.equals(StoreState.text(v, "storeId")) && vin != null && vin.trim().equalsIgnoreCase(StoreState.text(v, "vin"))) {
                return v;
            }
        }
        return null;
    }

    private JsonObject stock(JsonObject account, String vin, String brand, String model, String color,
                                      String company, String motorNo, String source) {
        JsonObject v = new JsonObject();
        v.addProperty("storeId", StoreState.storeId(account));
        v.addProperty("code", StoreState.newId("ZC"));
        v.addProperty("vin", vin.trim());
        v.addProperty("brand", brand);
        v.addProperty("model", model);
        v.addProperty("color", color);
        v.addProperty("company", company);
        v.addProperty("motorNo", motorNo);
        v.addProperty("useStatus", "0");
        v.addProperty("source", source);
        v.addProperty("createTime", StoreState.now());
        vehicles.add(v);
        // Its code joins the shop's code list (ErpCodeHandlers): a Tongling intake comes with its QR, others are bought later.
        JsonArray codes = StoreState.list(data, "erpCodes");
        JsonObject c = new JsonObject();
        c.addProperty("id", Shop.nextId(codes, "id", 1));
        c.addProperty("storeId", StoreState.storeId(account));
        for (String key : new String[]{"code", "brand", "model", "color", "company", "useStatus", "createTime"}) {
            c.add(key, v.get(key));
        }
        c.addProperty("motorCode", motorNo);
        c.addProperty("btnType", "addErpTl".equals(source) ? "1" : "2");
        c.addProperty("payAmount", "");
        if ("addErpTl".equals(source)) {
            c.addProperty("qrCode", FileHandlers.qrPng("erp:" + StoreState.text(v, "code"), 6));
        }
        codes.add(c);
        return v;
    }

    /** URLs of the intake photo rows that were uploaded. */
    private static JsonArray uploadedImages(JsonArray rows) {
        JsonArray urls = new JsonArray();
        if (rows != null) {
            for (JsonElement e : rows) {
                String url = StoreState.text(e.getAsJsonObject(), "url_up");
                if (!StoreState.isEmpty(url)) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }

    private void rememberBatteryPhotos(String code, String urls) {
        if (StoreState.isEmpty(urls)) {
            return;
        }
        JsonObject photos = new JsonObject();
        String[] list = urls.split(",");
        for (int i = 0; i < list.length && i < 4; i++) {
            photos.addProperty("image" + (i + 1), list[i]);
        }
        batteryPhotos.put(code, photos);
    }

    private static JsonObject json(String text) {
        if (StoreState.isEmpty(text)) {
            return null;
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
