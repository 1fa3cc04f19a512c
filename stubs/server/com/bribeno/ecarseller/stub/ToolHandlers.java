package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): two tools of the Sales tab. Invoices: apply for one (a fee to pay),
 * list them, and the WeChat/Alipay prepay orders for the fee, which stay unpaid. Registration records:
 * the outside registry's query (the app posts it to a full address of its own; served here under the
 * same path), searched by plate, vehicle code or ID number.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ToolHandlers {

    static final String INVOICE_FEE = "100.00";

    private final StubData data;

    ToolHandlers(StubData data) {
        this.data = data;
    }

    void register(StubServer server) {
        server.route("app/custom/xhbTools/drawInvoice", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return drawInvoice(request);
            }
        });
        server.route("app/custom/xhbTools/getInvoiceList", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return invoices(request);
            }
        });
        server.route("app/custom/xhbTools/wxpayCreateOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, true);
            }
        });
        server.route("app/custom/xhbTools/alipayCreateOrder", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return prepay(request, false);
            }
        });
        server.route("api/app_get_transfer_data_for_yier", new StubServer.Handler() {
            @Override
            public JsonObject handle(StubServer.Request request) {
                return registerRecords(request);
            }
        });
    }

    private JsonObject drawInvoice(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        String type = request.field("headUpType");
        String title = request.field("invoiceTitle");
        String content = request.field("invoiceContent");
        String mail = request.field("mail");
        if (Shop.empty(type) || Shop.empty(title) || Shop.empty(content) || Shop.empty(mail)) {
            return StubServer.fail("请完善内容");
        }
        if (!mail.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StubServer.fail("邮箱格式不正确");
        }
        JsonArray invoices = Shop.list(data, "invoices");
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceId", Shop.nextId(invoices, "invoiceId", 12001));
        invoice.addProperty("storeId", Shop.storeId(account));
        invoice.addProperty("headUpType", type.trim());
        invoice.addProperty("invoiceTitle", title.trim());
        invoice.addProperty("invoiceContent", content.trim());
        invoice.addProperty("mail", mail.trim());
        invoice.addProperty("amount", INVOICE_FEE);
        invoice.addProperty("paid", "0");
        invoice.addProperty("status", "0");
        invoice.addProperty("createTime", Shop.now());
        invoices.add(invoice);
        JsonObject result = new JsonObject();
        result.addProperty("invoiceId", Shop.str(invoice, "invoiceId"));
        return StubServer.ok(result);
    }

    /**
     * The store's invoices whose fee is paid, newest first. status as the record screen reads it:
     * "0" paid and not yet issued, "1" cancelled, "2" paid and issued (sent to the mail).
     */
    private JsonObject invoices(StubServer.Request request) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject invoice : Shop.objects(Shop.list(data, "invoices"))) {
            if (Shop.storeId(account).equals(Shop.str(invoice, "storeId")) && "1".equals(Shop.str(invoice, "paid"))) {
                found.add(0, invoice);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject invoice : Shop.page(found, request)) {
            JsonObject row = new JsonObject();
            for (String field : new String[]{"invoiceId", "createTime", "headUpType", "invoiceTitle", "mail", "status"}) {
                row.addProperty(field, Shop.str(invoice, field));
            }
            rows.add(row);
        }
        return StubServer.ok(rows);
    }

    private JsonObject prepay(StubServer.Request request, boolean weixin) {
        JsonObject account = Shop.account(data, request);
        if (account == null) {
            return StubServer.expired();
        }
        JsonObject invoice = Shop.find(Shop.list(data, "invoices"), "invoiceId", request.field("invoiceId"));
        if (invoice == null || !Shop.storeId(account).equals(Shop.str(invoice, "storeId"))) {
            return StubServer.fail("发票申请不存在");
        }
        if ("1".equals(Shop.str(invoice, "paid"))) {
            return StubServer.fail("该发票已支付");
        }
        String billNo = "FP" + Shop.str(invoice, "invoiceId");
        if (weixin) {
            return StubServer.ok(Shop.wxPrepay(billNo));
        }
        return StubServer.ok(Shop.alipayOrder(billNo, Shop.strOr(invoice, "amount", INVOICE_FEE)));
    }

    /** The registry answers {code, msg, desc, list}; keywords is a plate, a vehicle code or an ID number. */
    private JsonObject registerRecords(StubServer.Request request) {
        if (!"app".equals(request.field("appid")) || Shop.empty(request.field("timestamp")) || Shop.empty(request.field("nonce"))) {
            return StubServer.fail("签名参数错误");
        }
        String keywords = request.field("keywords");
        if (Shop.empty(keywords)) {
            return StubServer.fail("请输入查询内容");
        }
        String key = keywords.trim();
        JsonArray list = new JsonArray();
        for (JsonObject record : Shop.objects(Shop.list(data, "registerRecords"))) {
            JsonObject customer = record.getAsJsonObject("customer");
            if (key.equals(Shop.str(record, "plate_no")) || key.equals(Shop.str(record, "vin"))
                    || key.equals(Shop.str(record, "engine_no")) || key.equals(Shop.str(customer, "identification_no"))) {
                list.add(record);
            }
        }
        JsonObject reply = StubServer.ok(null);
        reply.addProperty("desc", list.size() == 0 ? "未查询到登记记录" : "查询成功");
        reply.add("list", list);
        return reply;
    }
}
