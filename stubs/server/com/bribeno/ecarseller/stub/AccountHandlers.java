package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the shop account paths under app/custom/ryUserLogin/.
 */

import com.google.gson.JsonObject;

class AccountHandlers {

    private final StubData data;

    AccountHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/ryUserLogin/verificationPhone", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return verificationPhone(request);
            }
        });
        server.route("app/custom/ryUserLogin/ryUserLogin", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return login(request);
            }
        });
    }

    /** data is the shop's state for a registered phone, "-1" (with a message) for an unknown one. */
    private JsonObject verificationPhone(StubServer.Request request) {
        JsonObject account = data.accountByPhone(request.field("phoneNum"));
        if (account == null) {
            JsonObject reply = StubServer.ok("-1");
            reply.addProperty("msg", "该手机号未注册");
            return reply;
        }
        JsonObject reply = StubServer.ok(account.get("state").getAsString());
        reply.addProperty("msg", "该手机号已注册");
        return reply;
    }

    /** A registered phone with its password gets a new token, the user and the store. */
    private JsonObject login(StubServer.Request request) {
        JsonObject account = data.accountByPhone(request.field("phoneNumber"));
        if (account == null) {
            return StubServer.fail("该手机号未注册");
        }
        if (!account.get("password").getAsString().equals(request.field("passWord"))) {
            return StubServer.fail("密码错误，请重新输入");
        }
        String registrationId = request.field("registrationId");
        if (registrationId != null) {
            account.addProperty("registrationId", registrationId);
        }
        JsonObject user = account.getAsJsonObject("user").deepCopy();
        user.addProperty("token", data.newSession(account));
        if (account.has("registrationId")) {
            user.add("registrationId", account.get("registrationId"));
        }
        user.add("store", account.get("store"));
        return StubServer.ok(user);
    }
}
