package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): plate registration (registerPlater/*). A seller gets a serial
 * number (lsh), uploads the application's photos and signature (served back at files/plate/<n>.jpg
 * and kept in "plateUploads" with the seller's phone until the seller's next submit), and submits the form as registerJson: registerFlag
 * "0" applies for a plate, "2" resubmits a returned application, "1" deregisters a plate that the
 * registry (seed key "registerRecords", shared with the registry query) holds. Applications are in
 * "plateApplications" (status "0" under review, "1" done, "-1" returned with checkFail), past
 * deregistrations in "plateDeregistrations".
 *
 * Not an app path: a tester returns or passes an application with
 *   POST stub/registerPlater/check  registerBrandId=<id>&status=-1&checkFail=<reason>   (or status=1)
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PlateHandlers {

    private final StubData data;
    private StubServer server;
    /** The last serial number issued to each seller (by phone), taken by the next new application. */
    private final Map<String, String> issued = new HashMap<>();
    private int serial;
    private int files;

    PlateHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("app/custom/registerPlater/getLsh", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return lsh(request);
            }
        });
        server.route("app/custom/registerPlater/imgWrite", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return image(request);
            }
        });
        server.route("app/custom/registerPlater/addRegisterPlateInfo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return submit(request);
            }
        });
        server.route("app/custom/registerPlater/getRegisterPlateList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return applications(request);
            }
        });
        server.route("app/custom/registerPlater/getRegisterPlateById", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return byOrderItem(request);
            }
        });
        server.route("app/custom/registerPlater/getEbikeInfoByEbikeNo", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return ebikeInfo(request);
            }
        });
        server.route("app/custom/registerPlater/getRegisterPlateListZhuxiao", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return deregistrations(request);
            }
        });
        server.route("stub/registerPlater/check", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return check(request);
            }
        });
    }

    private JsonObject lsh(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String lsh = String.format("SP%s%03d", Shop.now().replaceAll("\\D", "").substring(0, 8), ++serial);
        issued.put(Shop.str(account, "phone"), lsh);
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("lsh", lsh);
        return reply;
    }

    /** registerJson: {city, imgList: [{name, type, base64}]}; answers the stored photo's url. */
    private JsonObject image(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject json = json(request.field("registerJson"));
        JsonArray list = json == null ? null : json.getAsJsonArray("imgList");
        if (list == null || list.size() == 0) {
            return StubServer.fail("请上传图片");
        }
        JsonArray uploads = Shop.list(data, "plateUploads");
        String url = null;
        for (JsonElement e : list) {
            JsonObject img = e.getAsJsonObject();
            String base64 = Shop.str(img, "base64");
            if (Shop.empty(base64)) {
                return StubServer.fail("图片内容为空，请重新上传");
            }
            String path = "files/plate/" + (++files) + ".jpg";
            server.serve(path, "image/jpeg", Base64.getMimeDecoder().decode(base64));
            url = server.baseUrl() + path;
            for (JsonObject old : Shop.objects(uploads)) {
                if (Shop.str(account, "phone").equals(Shop.str(old, "phone")) && Shop.strOr(img, "type", "").equals(Shop.str(old, "type"))) {
                    uploads.remove(old);
                }
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("phone", Shop.str(account, "phone"));
            photo.addProperty("name", Shop.str(img, "name"));
            photo.addProperty("type", Shop.toInt(Shop.str(img, "type"), 0));
            photo.addProperty("url", url);
            uploads.add(photo);
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "上传成功");
        reply.addProperty("url", url);
        return reply;
    }

    private JsonObject submit(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject form = json(request.field("registerJson"));
        if (form == null) {
            return StubServer.fail("提交参数错误");
        }
        String flag = Shop.strOr(form, "registerFlag", "0");
        if ("1".equals(flag)) {
            return deregister(account, form);
        }
        if (Shop.empty(Shop.str(form, "owner_name")) || Shop.empty(Shop.str(form, "identification_no"))) {
            return StubServer.fail("请完善车主信息");
        }
        String engineNo = Shop.str(form, "engine_no");
        if (Shop.empty(engineNo)) {
            return StubServer.fail("请完善车辆信息");
        }
        JsonObject certificate = Shop.find(Shop.list(data, "certificates"), "djbm", engineNo);
        if (certificate == null) {
            return StubServer.fail("未查询到该车辆合格证信息");
        }
        String storeId = Shop.storeId(account);
        JsonArray applications = Shop.list(data, "plateApplications");
        JsonObject record;
        if ("2".equals(flag)) {
            record = null;
            for (JsonObject a : Shop.objects(applications)) {
                if (storeId.equals(Shop.str(a, "storeId")) && "-1".equals(Shop.str(a, "status"))
                        && engineNo.equals(Shop.str(a, "ebikeMotorNo"))) {
                    record = a;
                }
            }
            if (record == null) {
                return StubServer.fail("未找到被退回的申请，无法重新提交");
            }
        } else {
            for (JsonObject a : Shop.objects(applications)) {
                if (engineNo.equals(Shop.str(a, "ebikeMotorNo")) && !"-1".equals(Shop.str(a, "status"))) {
                    return StubServer.fail("该车辆已提交上牌申请，请勿重复提交");
                }
            }
            record = new JsonObject();
            record.addProperty("registerBrandId", Shop.nextId(applications, "registerBrandId", 1));
            record.addProperty("registerBrandNo", issued.remove(Shop.str(account, "phone")));
            record.addProperty("storeId", storeId);
            record.addProperty("applyUserId", Shop.str(account.getAsJsonObject("user"), "userId"));
            record.addProperty("createTime", Shop.now());
            record.addProperty("registerType", "0");
            record.add("imgObj", new JsonArray());
            applications.add(record);
        }
        record.addProperty("brandReceiver", Shop.str(form, "owner_name"));
        record.addProperty("certNo", Shop.str(form, "identification_no"));
        record.addProperty("certType", Shop.str(form, "identification_type"));
        record.addProperty("certAddress", Shop.str(form, "address"));
        record.addProperty("liveAddress", Shop.str(form, "residental_address"));
        record.addProperty("ebikeBrand", Shop.str(form, "factory_card"));
        record.addProperty("ebikeModel", Shop.str(form, "model"));
        record.addProperty("ebikeManufacturer", Shop.str(form, "company"));
        record.addProperty("ebikeColor", Shop.str(form, "color"));
        record.addProperty("ebikeMotorNo", engineNo);
        record.addProperty("ebikeUse", Shop.str(form, "ebike_using"));
        record.addProperty("ebikeUsability", Shop.str(form, "using_nature"));
        record.addProperty("ebikeVehicleCoding", Shop.str(certificate, "vin"));
        record.addProperty("ebikeNo", Shop.str(certificate, "vin"));
        record.addProperty("orderItemId", Shop.str(form, "orderItemId"));
        record.addProperty("registerFlag", flag);
        record.addProperty("applyTime", Shop.now());
        record.addProperty("updateTime", Shop.now());
        record.addProperty("status", "0");
        record.addProperty("checkFail", "");
        attachPhotos(account, record, "imgObj");
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "提交成功，请等待审核");
        return reply;
    }

    /** Deregisters the registry's plate of the vehicle with this motor number. */
    private JsonObject deregister(JsonObject account, JsonObject form) {
        String engineNo = Shop.str(form, "engine_no");
        if (Shop.empty(engineNo)) {
            return StubServer.fail("请完善车辆信息");
        }
        JsonArray registry = Shop.list(data, "registerRecords");
        JsonObject plate = Shop.find(registry, "engine_no", engineNo);
        if (plate == null) {
            return Shop.find(Shop.list(data, "plateDeregistrations"), "engine_no", engineNo) != null
                    ? StubServer.fail("该车辆已办理注销登记，请勿重复提交") : StubServer.fail("未查询到该车辆的登记信息");
        }
        registry.remove(plate);
        JsonObject customer = plate.getAsJsonObject("customer");
        JsonObject done = new JsonObject();
        done.addProperty("storeId", Shop.storeId(account));
        done.addProperty("lsh", issued.remove(Shop.str(account, "phone")));
        done.addProperty("plate_no", Shop.str(plate, "plate_no"));
        done.addProperty("vin", Shop.str(plate, "vin"));
        done.addProperty("engine_no", engineNo);
        done.addProperty("owner_name", Shop.str(customer, "owner_name"));
        done.addProperty("identification_no", Shop.str(customer, "identification_no"));
        done.addProperty("identification_type", Shop.str(form, "identification_type"));
        done.addProperty("source", Shop.str(form, "source"));
        done.addProperty("is_lp", Shop.str(plate, "is_lp"));
        done.addProperty("operator_time", Shop.now());
        done.addProperty("examine_state", "1");
        done.add("photo", new JsonArray());
        attachPhotos(account, done, "photo");
        Shop.list(data, "plateDeregistrations").add(done);
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", "注销成功");
        return reply;
    }

    /** Moves the seller's uploaded photos onto the record, replacing those of the same type. */
    private void attachPhotos(JsonObject account, JsonObject record, String field) {
        JsonArray list = record.getAsJsonArray(field);
        JsonArray uploads = Shop.list(data, "plateUploads");
        for (JsonObject photo : Shop.objects(uploads)) {
            if (!Shop.str(account, "phone").equals(Shop.str(photo, "phone"))) {
                continue;
            }
            uploads.remove(photo);
            for (JsonObject old : Shop.objects(list)) {
                if (Shop.strOr(photo, "type", "").equals(Shop.str(old, "type"))) {
                    list.remove(old);
                }
            }
            photo.remove("phone");
            list.add(photo);
        }
    }

    /** The store's applications, newest first; status and keyword (vehicle number) filter when sent. */
    private JsonObject applications(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String storeId = Shop.storeId(account);
        String status = request.field("status");
        String keyword = request.field("keyword") == null ? "" : request.field("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : Shop.objects(Shop.list(data, "plateApplications"))) {
            if (!storeId.equals(Shop.str(a, "storeId"))) {
                continue;
            }
            if (!Shop.empty(status) && !status.equals(Shop.str(a, "status"))) {
                continue;
            }
            if (!keyword.isEmpty() && !Shop.strOr(a, "ebikeNo", "").contains(keyword)
                    && !Shop.strOr(a, "ebikeVehicleCoding", "").contains(keyword)) {
                continue;
            }
            rows.add(0, a);
        }
        return StubServer.ok(Shop.page(rows, request));
    }

    private JsonObject byOrderItem(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        for (JsonObject a : Shop.objects(Shop.list(data, "plateApplications"))) {
            if (Shop.storeId(account).equals(Shop.str(a, "storeId")) && !Shop.empty(request.field("orderItemId"))
                    && request.field("orderItemId").equals(Shop.str(a, "orderItemId"))) {
                return StubServer.ok(a);
            }
        }
        return StubServer.fail("未查询到上牌信息");
    }

    /** The registry's record of a plate or vehicle number, as {code, msg, desc, list}. */
    private JsonObject ebikeInfo(StubServer.Request request) {
        if (Shop.account(data, request) == null) {
            return StubServer.expired();
        }
        String keywords = request.field("keywords");
        if (Shop.empty(keywords) || keywords.trim().isEmpty()) {
            return StubServer.fail("请输入车牌号");
        }
        String key = keywords.trim().toUpperCase();
        String isLp = request.field("is_lp");
        JsonArray list = new JsonArray();
        for (JsonObject plate : Shop.objects(Shop.list(data, "registerRecords"))) {
            if ((key.equals(Shop.str(plate, "plate_no")) || key.equals(Shop.str(plate, "vin")))
                    && (Shop.empty(isLp) || isLp.equals(Shop.str(plate, "is_lp")))) {
                list.add(plate);
            }
        }
        if (list.size() == 0) {
            for (JsonObject done : Shop.objects(Shop.list(data, "plateDeregistrations"))) {
                if (key.equals(Shop.str(done, "plate_no")) || key.equals(Shop.str(done, "vin"))) {
                    return StubServer.fail("该车牌已注销登记");
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("code", "0");
        info.addProperty("msg", "success");
        info.addProperty("desc", list.size() == 0 ? "未查询到车辆信息" : "查询成功");
        info.add("list", list);
        return StubServer.ok(info);
    }

    private JsonObject deregistrations(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject done : Shop.objects(Shop.list(data, "plateDeregistrations"))) {
            if (Shop.storeId(account).equals(Shop.str(done, "storeId"))) {
                rows.add(0, done);
            }
        }
        return StubServer.ok(Shop.page(rows, request));
    }

    /** The tester's review: status "-1" returns an application with a reason, "1" passes it. */
    private JsonObject check(StubServer.Request request) {
        JsonObject a = Shop.find(Shop.list(data, "plateApplications"), "registerBrandId", request.field("registerBrandId"));
        if (a == null) {
            return StubServer.fail("申请不存在");
        }
        String status = request.field("status");
        if ("-1".equals(status)) {
            if (Shop.empty(request.field("checkFail"))) {
                return StubServer.fail("请填写退回原因");
            }
            a.addProperty("checkFail", request.field("checkFail"));
        } else if (!"1".equals(status)) {
            return StubServer.fail("审核状态错误");
        }
        a.addProperty("status", status);
        a.addProperty("updateTime", Shop.now());
        return StubServer.ok(a);
    }

    private static JsonObject json(String text) {
        if (Shop.empty(text)) {
            return null;
        }
        try {
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
