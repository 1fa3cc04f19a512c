package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's shipping addresses under app/custom/shippingAddress/
 * (list, add, edit, delete with isDelete "1"; one default address per store). Seed key: "addresses".
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AddressHandlers {

    private final StubData data;

    AddressHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/shippingAddress/getAllShippingAddressList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : list(StoreState.storeId(account), request.field("isDefualt"));
            }
        });
        server.route("app/custom/shippingAddress/insertShippingAddress", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : insert(StoreState.storeId(account), request);
            }
        });
        server.route("app/custom/shippingAddress/updateshippingAddress", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                JsonObject account = StoreState.account(data, request);
                return account == null ? StubServer.expired() : update(StoreState.storeId(account), request);
            }
        });
    }

    /** All the store's addresses, the default one first; isDefualt "1" asks for the default one only. */
    private JsonObject list(String storeId, String isDefault) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : StoreState.ofStore(data, "addresses", storeId)) {
            boolean isDefaultRow = "1".equals(StoreState.text(a, "isDefualt"));
            if ("1".equals(isDefault) && !isDefaultRow) {
                continue;
            }
            JsonObject row = StoreState.pick(a, "addressId", "consignee", "mobile", "provice", "city", "counties", "adress", "isDefualt");
            if (isDefaultRow) {
                rows.add(0, row);
            } else {
                rows.add(row);
            }
        }
        return StubServer.ok(StoreState.array(rows));
    }

    private static String check(StubServer.Request r) {
        if (StoreState.isEmpty(r.field("consignee"))) {
            return "请输入收货人姓名";
        }
        if (!SmsCodes.isPhone(r.field("mobile"))) {
            return "请输入正确的手机号";
        }
        if (StoreState.isEmpty(r.field("provice")) || StoreState.isEmpty(r.field("city")) || StoreState.isEmpty(r.field("counties"))) {
            return "请选择所在地区";
        }
        if (StoreState.isEmpty(r.field("adress"))) {
            return "请输入详细地址";
        }
        return null;
    }

    private void fill(JsonObject address, StubServer.Request r) {
        for (String name : new String[]{"consignee", "mobile", "provice", "city", "counties", "adress"}) {
            address.addProperty(name, r.field(name).trim());
        }
    }

    /** Makes the address the store's only default one. */
    private void makeDefault(String storeId, JsonObject address) {
        for (JsonObject a : StoreState.ofStore(data, "addresses", storeId)) {
            a.addProperty("isDefualt", a == address ? "1" : "0");
        }
    }

    /** The store's first address becomes the default one even when not asked. */
    private JsonObject insert(String storeId, StubServer.Request r) {
        String refusal = check(r);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        boolean first = StoreState.ofStore(data, "addresses", storeId).isEmpty();
        JsonObject address = new JsonObject();
        address.addProperty("addressId", StoreState.newId("A"));
        address.addProperty("storeId", storeId);
        fill(address, r);
        address.addProperty("isDefualt", "0");
        StoreState.list(data, "addresses").add(address);
        if (first || "1".equals(r.field("isDefualt"))) {
            makeDefault(storeId, address);
        }
        return SignUpHandlers.okWithMsg("地址添加成功");
    }

    /** isDelete "1" deletes the address; otherwise the sent fields replace it. */
    private JsonObject update(String storeId, StubServer.Request r) {
        JsonObject address = StoreState.findOfStore(data, "addresses", "addressId", r.field("addressId"), storeId);
        if (address == null) {
            return StubServer.fail("地址不存在");
        }
        if ("1".equals(r.field("isDelete"))) {
            Iterator<JsonElement> it = StoreState.list(data, "addresses").iterator();
            while (it.hasNext()) {
                if (it.next() == address) {
                    it.remove();
                }
            }
            return SignUpHandlers.okWithMsg("地址删除成功");
        }
        String refusal = check(r);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        fill(address, r);
        if ("1".equals(r.field("isDefualt"))) {
            makeDefault(storeId, address);
        } else {
            address.addProperty("isDefualt", "0");
        }
        return SignUpHandlers.okWithMsg("地址修改成功");
    }
}
