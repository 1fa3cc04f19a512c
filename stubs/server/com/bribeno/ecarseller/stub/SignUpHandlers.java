package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): SMS codes, shop sign-up and the login password reset, under
 * app/custom/ryUserLogin/. Codes are printed to stdout (see SmsCodes).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class SignUpHandlers {

    private final StubData data;
    private final SmsCodes sms;

    SignUpHandlers(StubData data) {
        this.data = data;
        this.sms = SmsCodes.of(data);
    }

    void register(StubServer server) {
        server.route("app/custom/ryUserLogin/sendCode", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return sendCode(request);
            }
        });
        server.route("app/custom/ryUserLogin/verificationCode", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return verificationCode(request);
            }
        });
        server.route("app/custom/ryUserLogin/resetPassword", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return resetPassword(request);
            }
        });
        server.route("app/custom/ryUserLogin/ryUserRegister", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return register(request);
            }
        });
    }

    static JsonObject okWithMsg(String msg) {
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** Login password rule of the app's own check: 8-16 characters without spaces. */
    static String checkPassword(String password) {
        if (StoreState.isEmpty(password)) {
            return "请输入密码";
        }
        if (password.contains(" ")) {
            return "密码不能包含空格";
        }
        if (password.length() < 8 || password.length() > 16) {
            return "密码长度需为8-16位字符";
        }
        return null;
    }

    private JsonObject sendCode(StubServer.Request request) {
        String phone = request.field("mobile");
        if (!SmsCodes.isPhone(phone)) {
            return StubServer.fail("手机号格式不正确");
        }
        sms.send(SmsCodes.ACCOUNT, phone);
        return okWithMsg("验证码已发送");
    }

    /** A right code also marks the phone as verified (the pay-password change needs that). */
    private JsonObject verificationCode(StubServer.Request request) {
        String phone = request.field("phoneNum");
        String refusal = sms.check(SmsCodes.ACCOUNT, phone, request.field("code"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        sms.markVerified(phone);
        return okWithMsg("验证成功");
    }

    private JsonObject resetPassword(StubServer.Request request) {
        JsonObject account = data.accountByPhone(request.field("phoneNumber"));
        if (account == null) {
            return StubServer.fail("该手机号未注册");
        }
        String password = request.field("passWord");
        String refusal = checkPassword(password);
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        account.addProperty("password", password);
        return okWithMsg("密码修改成功");
    }

    /**
     * A new shop (or a refused one sent again) goes to review (state "2") with its store, its wallet
     * and its Suning e-account opened from the account fields.
     */
    private JsonObject register(StubServer.Request r) {
        String phone = r.field("contactPhone");
        if (!SmsCodes.isPhone(phone)) {
            return StubServer.fail("手机号格式不正确");
        }
        JsonObject account = data.accountByPhone(phone);
        if (account != null && !"3".equals(StoreState.text(account, "state"))) {
            return StubServer.fail("该手机号已注册");
        }
        String refusal = sms.check(SmsCodes.ACCOUNT, phone, r.field("code"));
        if (refusal == null) {
            refusal = checkPassword(r.field("passWord"));
        }
        if (refusal == null) {
            refusal = firstMissing(r, new String[][]{
                    {"storeName", "请输入店铺名称"}, {"contactPeople", "请输入联系人姓名"},
                    {"salesBrand", "请选择销售品牌"}, {"storeAddress", "请选择店铺地址"},
                    {"businessLicense", "请上传营业执照"}, {"storeLogo", "请上传门头照片"},
                    {"autograph", "请完成手写签名"}, {"copy", "请上传身份证人像面"},
                    {"national", "请上传身份证国徽面"}, {"name", "请输入姓名"},
                    {"valid_time", "请选择身份证有效期"}, {"bank_acct_no", "请输入银行卡号"},
                    {"nextBank", "请输入开户支行"}});
        }
        if (refusal == null) {
            refusal = BankHandlers.checkOpening(data, sms, r.field("idCardNum"), r.field("firstBank"),
                    r.field("mobile_number"), r.field("sms_code"));
        }
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        if (account == null) {
            account = new JsonObject();
            account.addProperty("phone", phone);
            data.accounts.add(account);
        }
        JsonObject user = account.getAsJsonObject("user");
        JsonObject store = account.getAsJsonObject("store");
        if (user == null || store == null) {
            user = newUser(phone);
            store = newStore(user);
            account.add("user", user);
            account.add("store", store);
        }
        account.addProperty("password", r.field("passWord"));
        account.addProperty("state", "2");
        if (!StoreState.isEmpty(r.field("registrationId"))) {
            account.addProperty("registrationId", r.field("registrationId"));
        }
        user.addProperty("userName", r.field("contactPeople"));
        store.addProperty("storeName", r.field("storeName"));
        store.addProperty("contactPeople", r.field("contactPeople"));
        store.addProperty("contactPhone", phone);
        store.addProperty("salesBrand", r.field("salesBrand"));
        store.addProperty("storeAddress", r.field("storeAddress"));
        copy(r, store, "storeLon", "storeLat", "province", "city", "area");
        store.addProperty("businessLicense", FileHandlers.url(data, r.field("businessLicense")));
        store.addProperty("storeLogo", FileHandlers.url(data, r.field("storeLogo")));
        store.addProperty("autograph", FileHandlers.url(data, r.field("autograph")));
        String storeId = store.get("storeId").getAsString();
        if (StoreState.wallet(data, storeId) == null) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("storeId", storeId);
            wallet.addProperty("balance", "0.00");
            wallet.addProperty("frozen", "0.00");
            wallet.addProperty("dailyLimit", "2000.00");
            wallet.addProperty("payPassword", "");
            wallet.addProperty("openId", "");
            wallet.addProperty("alipayAccount", "");
            StoreState.list(data, "wallets").add(wallet);
        }
        BankHandlers.openAccount(data, storeId, r.field("name"), r.field("idCardNum"), r.field("mobile_number"),
                r.field("firstBank"), r.field("nextBank"), r.field("bank_acct_no"));
        user.addProperty("status", "0");
        user.addProperty("isInput", "1");
        sms.use(SmsCodes.ACCOUNT, phone);
        sms.use(SmsCodes.SUNING, r.field("mobile_number"));
        return okWithMsg("您的申请已提交，请耐心等待审核");
    }

    private static String firstMissing(StubServer.Request r, String[][] required) {
        for (String[] field : required) {
            if (StoreState.isEmpty(r.field(field[0]))) {
                return field[1];
            }
        }
        return null;
    }

    private static void copy(StubServer.Request r, JsonObject into, String... names) {
        for (String name : names) {
            if (r.field(name) != null) {
                into.addProperty(name, r.field(name));
            }
        }
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(maxId("user", "userId", 1000) + 1));
        user.addProperty("loginName", phone);
        user.addProperty("phonenumber", phone);
        user.addProperty("sex", "0");
        user.addProperty("avatar", "");
        for (String flag : new String[]{"yrToken", "isShiro", "canTrade", "isRegis", "changeTrade", "waiTrade", "registerQuery"}) {
            user.addProperty(flag, flag.equals("yrToken") ? "" : "0");
        }
        return user;
    }

    private JsonObject newStore(JsonObject user) {
        JsonObject store = new JsonObject();
        store.addProperty("storeId", String.valueOf(maxId("store", "storeId", 2000) + 1));
        store.add("managerId", user.get("userId"));
        store.addProperty("registUser", user.get("userId").getAsString());
        store.addProperty("openTime", "08:00");
        store.addProperty("closeTime", "20:00");
        store.addProperty("storeIntro", "");
        store.addProperty("storeBanner", "");
        store.addProperty("fansCount", "0");
        store.addProperty("clickNum", "0");
        store.addProperty("registrationCount", "0");
        store.addProperty("isBusinn", "1");
        store.addProperty("postage", "0");
        return store;
    }

    /** The highest numeric id under account.part.key, or floor when there is none. */
    private long maxId(String part, String key, long floor) {
        long max = floor;
        for (JsonObject account : data.accounts) {
            JsonElement p = account.get(part);
            if (p != null && p.isJsonObject() && p.getAsJsonObject().has(key)) {
                try {
                    max = Math.max(max, Long.parseLong(p.getAsJsonObject().get(key).getAsString()));
                } catch (NumberFormatException ignored) {
                    // a non-numeric id does not take part
                }
            }
        }
        return max;
    }
}
