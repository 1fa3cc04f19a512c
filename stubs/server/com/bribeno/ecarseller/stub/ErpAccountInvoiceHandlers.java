/*
 * Registers eight app/custom routes that share one handler: a request without a logged-in account
 * gets the expired reply, and any other request goes to handleFor, which picks the work by path
 * name; pay/payOrder is reached through the default branch. Everything the routes create is kept
 * in StubData lists, so a bill saved by applyInvoice is then returned by getInvoiceRecords and
 * getBillDetail. openAccount allows one verified person per store and sets the user's isInput to
 * "1". It checks the code sent by erp/sendSmsCode and calls sms.use only after every other field
 * has passed.
 */
package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the ERP real-name verification (app/custom/erp/sendSmsCode,
 * idCardDetail, openAccount), the second invoice flow (app/custom/erp/getBillContentList,
 * applyInvoice, getInvoiceRecords, getBillDetail) and the collect-money QR (app/custom/pay/payOrder).
 * The ID card reading stands in for an OCR service: it reads the fields off the QR code the photo
 * carries (FileHandlers.qrFields), and a photo without one is recognised as nothing (every field empty). A
 * collection QR is paid through WeChat/Alipay, billing services, so its order stays unpaid here.
 * Seed keys: "erpInvContents" (invoice contents), "erpInvRecords" (invoice applications); kept in
 * memory: "erpInvAccounts" (verified people), "erpInvCollectOrders" (collection orders).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class ErpAccountInvoiceHandlers {

    /** The SMS code kind of the real-name verification. */
    private static final String SMS_KIND = "erpAccount";

    private final StubData data;
    private final SmsCodes sms;

    ErpAccountInvoiceHandlers(StubData data) {
        this.data = data;
        this.sms = SmsCodes.of(data);
        StoreState.stamp(StoreState.list(data, "erpInvRecords"), "createTime");
    }

    void register(StubServer server) {
        String[] paths = {"erp/sendSmsCode", "erp/idCardDetail", "erp/openAccount", "erp/getBillContentList",
                "erp/applyInvoice", "erp/getInvoiceRecords", "erp/getBillDetail", "pay/payOrder"};
        for (final String name : paths) {
            server.route("app/custom/" + name, new StubServer.Handler() {
                @Override
                public JsonObject handle(StubServer.Request request) {
                    JsonObject account = StoreState.account(data, request);
                    if (account == null) {
                        return StubServer.expired();
                    }
                    return handleFor(name, account, request);
                }
            });
        }
    }

    private JsonObject handleFor(String name, JsonObject account, StubServer.Request r) {
        String storeId = StoreState.storeId(account);
        switch (name) {
            case "erp/sendSmsCode":
                if (!SmsCodes.isPhone(r.field("phone"))) {
                    return StubServer.fail("请输入正确的手机号");
                }
                sms.send(SMS_KIND, r.field("phone"));
                return SignUpHandlers.okWithMsg("发送成功");
            case "erp/idCardDetail":
                return idCardDetail(r);
            case "erp/openAccount":
                return openAccount(account, storeId, r);
            case "erp/getBillContentList":
                return StubServer.ok(StoreState.list(data, "erpInvContents"));
            case "erp/applyInvoice":
                return applyInvoice(storeId, r);
            case "erp/getInvoiceRecords":
                return invoiceRecords(storeId, r);
            case "erp/getBillDetail":
                JsonObject bill = StoreState.findOfStore(data, "erpInvRecords", "id", r.field("billId"), storeId);
                return bill == null ? StubServer.fail("发票不存在") : StubServer.ok(bill);
            default:
                return payOrder(storeId, r);
        }
    }

    /** One side ("0" front, "1" back) of an ID card photo: the fields its QR code gives; without one every field is empty. */
    private JsonObject idCardDetail(StubServer.Request r) {
        byte[] photo = r.files.get("file");
        if (photo == null || photo.length == 0) {
            return StubServer.fail("请上传身份证照片");
        }
        if (!"0".equals(r.field("side")) && !"1".equals(r.field("side"))) {
            return StubServer.fail("请选择身份证正反面");
        }
        Map<String, String> fields = FileHandlers.qrFields(photo);
        JsonObject reply = StubServer.ok(FileHandlers.recognised(fields == null ? Collections.<String, String>emptyMap() : fields, FileHandlers.ID_CARD));
        if (fields == null) {
            reply.addProperty("msg", "未识别到身份证信息");
        }
        return reply;
    }

    /** The form sent as json: both photos uploaded, name, ID number, bank card, phone and its code, 6-digit password. */
    private JsonObject openAccount(JsonObject account, String storeId, StubServer.Request r) {
        if (StoreState.firstOfStore(data, "erpInvAccounts", storeId) != null) {
            return StubServer.fail("该店铺已完成实名认证");
        }
        JsonObject form;
        try {
            form = new JsonParser().parse(r.field("json")).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.fail("参数错误");
        }
        JsonObject uploads = StoreState.object(data, "uploads");
        if (StoreState.isEmpty(StoreState.text(form, "copy")) || !uploads.has(StoreState.text(form, "copy"))) {
            return StubServer.fail("请上传身份证正面");
        }
        if (StoreState.isEmpty(StoreState.text(form, "national")) || !uploads.has(StoreState.text(form, "national"))) {
            return StubServer.fail("请上传身份证反面");
        }
        if (StoreState.isEmpty(StoreState.text(form, "name"))) {
            return StubServer.fail("请输入真实姓名");
        }
        String idCardNum = StoreState.text(form, "idCardNum");
        if (idCardNum == null || !idCardNum.matches("\\d{17}[\\dXx]")) {
            return StubServer.fail("身份证号码不正确");
        }
        String cardNo = StoreState.text(form, "bank_acct_no");
        if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
            return StubServer.fail("银行卡号不正确");
        }
        String phone = StoreState.text(form, "mobile_number");
        if (!SmsCodes.isPhone(phone)) {
            return StubServer.fail("请输入正确的手机号");
        }
        String refusal = sms.check(SMS_KIND, phone, StoreState.text(form, "sms_code"));
        if (refusal != null) {
            return StubServer.fail(refusal);
        }
        String password = StoreState.text(form, "password");
        if (password == null || !password.matches("\\d{6}")) {
            return StubServer.fail("电子支付密码须为6位数字");
        }
        sms.use(SMS_KIND, phone);

        JsonObject input = new JsonObject();
        input.addProperty("personalInputId", StoreState.newId("RN"));
        input.addProperty("storeId", storeId);
        input.addProperty("applicationStatus", "1");
        input.addProperty("idCardName", StoreState.text(form, "name"));
        input.addProperty("idCardNumber", idCardNum);
        input.addProperty("idCardValidTime", StoreState.text(form, "valid_time"));
        input.addProperty("idCardCopy", StoreState.text(form, "copy"));
        input.addProperty("idCardNational", StoreState.text(form, "national"));
        input.addProperty("mobileNumber", phone);
        input.addProperty("settleAcctName", StoreState.text(form, "name"));
        input.addProperty("settleAcctBankAcctNo", cardNo);
        input.addProperty("createTime", StoreState.now());
        StoreState.list(data, "erpInvAccounts").add(input);
        account.getAsJsonObject("user").addProperty("isInput", "1");
        JsonObject reply = StubServer.ok(input);
        reply.addProperty("msg", "实名认证成功");
        reply.addProperty("isInPut", "1");
        return reply;
    }

    /** billRise "0" personal (needs billGrName) or "1" company (needs billQyName and billQyCode); applyType "0" e-invoice or "1" paper. */
    private JsonObject applyInvoice(String storeId, StubServer.Request r) {
        String applyType = r.field("applyType");
        if (!"0".equals(applyType) && !"1".equals(applyType)) {
            return StubServer.fail("请选择发票类型");
        }
        String rise = r.field("billRise");
        if ("0".equals(rise)) {
            if (StoreState.isEmpty(r.field("billGrName"))) {
                return StubServer.fail("请输入个人名称");
            }
        } else if ("1".equals(rise)) {
            if (StoreState.isEmpty(r.field("billQyName")) || StoreState.isEmpty(r.field("billQyCode"))) {
                return StubServer.fail("请输入企业名称和税号");
            }
        } else {
            return StubServer.fail("请选择发票抬头");
        }
        String mail = r.field("collectMaill");
        if (mail == null || !mail.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StubServer.fail("请输入正确的邮箱");
        }
        String content = r.field("collectContent");
        boolean known = false;
        for (JsonElement e : StoreState.list(data, "erpInvContents")) {
            known |= e.getAsString().equals(content);
        }
        if (!known) {
            return StubServer.fail("请选择发票内容");
        }
        BigDecimal money = StoreState.amount(r.field("billMoney"));
        if (money == null) {
            return StubServer.fail("请输入正确的开票金额");
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("id", StoreState.newId("B"));
        bill.addProperty("storeId", storeId);
        bill.addProperty("billRise", rise);
        String[] fields = {"billGrName", "billQyName", "billQyCode", "billQyBank", "billQyBankAccount", "billQyAddress", "billQyTel"};
        for (String field : fields) {
            // a personal title keeps only the name, a company title only the company fields
            boolean kept = "0".equals(rise) == "billGrName".equals(field);
            bill.addProperty(field, kept && r.field(field) != null ? r.field(field).trim() : "");
        }
        bill.addProperty("collectMaill", mail.trim());
        bill.addProperty("collectContent", content);
        bill.addProperty("billMoney", StoreState.format(money));
        bill.addProperty("billType", applyType);
        bill.addProperty("billFpStatus", "0");
        bill.addProperty("billKjStatus", "0");
        bill.addProperty("del", "0");
        bill.addProperty("createTime", StoreState.now());
        StoreState.list(data, "erpInvRecords").add(bill);
        return SignUpHandlers.okWithMsg("申请成功");
    }

    /** The store's invoice applications, newest first, one page (page from 1, limit rows). */
    private JsonObject invoiceRecords(String storeId, StubServer.Request r) {
        List<JsonObject> rows = new ArrayList<>(StoreState.ofStore(data, "erpInvRecords", storeId));
        Collections.sort(rows, (a, b) -> StoreState.text(b, "createTime").compareTo(StoreState.text(a, "createTime")));
        JsonObject reply = StubServer.ok(null);
        reply.add("rows", StoreState.array(StoreState.page(rows, r.field("page"), r.field("limit"))));
        reply.addProperty("total", rows.size());
        return reply;
    }

    /** A collection order for the amount, paid by the customer scanning its QR (payType "0" WeChat, "1" Alipay). */
    private JsonObject payOrder(String storeId, StubServer.Request r) {
        String payType = r.field("payType");
        if (!"0".equals(payType) && !"1".equals(payType)) {
            return StubServer.fail("请选择收款方式");
        }
        BigDecimal amount = StoreState.amount(r.field("total_amount"));
        if (amount == null) {
            return StubServer.fail("请输入正确的收款金额");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", StoreState.newId("CQ"));
        order.addProperty("storeId", storeId);
        order.addProperty("payType", payType);
        order.addProperty("amount", StoreState.format(amount));
        order.addProperty("status", "0");
        order.addProperty("createTime", StoreState.now());
        StoreState.list(data, "erpInvCollectOrders").add(order);
        JsonObject code = new JsonObject();
        code.addProperty("qrCode", Shop.paymentCode(order.get("orderNo").getAsString(), order.get("amount").getAsString()));
        return StubServer.ok(code);
    }
}
