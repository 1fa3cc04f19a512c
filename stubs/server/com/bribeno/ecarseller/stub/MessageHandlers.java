package com.bribeno.ecarseller.stub;

/*
 * Stand-in server (see StubServer): the store's messages under app/custom/store_notify/ (categories,
 * a summary row per category with its unread count, reading, marking read, deleting a category).
 * Seed keys: "messageTypes" (categories) and "messages" (per store, with a "read" flag).
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

class MessageHandlers {

    private final StubData data;

    MessageHandlers(StubData data) {
        this.data = data;
        StoreState.stamp(StoreState.list(data, "messages"), "notifyTime");
    }

    void register(StubServer server) {
        for (final String name : new String[]{"list_notify_type", "list_notify_type_info", "message", "reverUnread",
                "reverUnreadAll", "del"}) {
            server.route("app/custom/store_notify/" + name, new StubServer.Handler() {
                @Override
                public JsonObject handle(StubServer.Request request) {
                    JsonObject account = StoreState.account(data, request);
                    if (account == null) {
                        return StubServer.expired();
                    }
                    return answer(name, StoreState.storeId(account), request);
                }
            });
        }
    }

    private JsonObject answer(String name, String storeId, StubServer.Request r) {
        String classType = r.field("classType");
        switch (name) {
            case "list_notify_type":
                List<JsonObject> types = new ArrayList<>();
                for (JsonElement e : StoreState.list(data, "messageTypes")) {
                    types.add(StoreState.pick(e.getAsJsonObject(), "classType", "className", "classIcon"));
                }
                return rows(types);
            case "list_notify_type_info":
                return summaries(storeId, classType);
            case "message":
                List<JsonObject> messages = messages(storeId, classType);
                List<JsonObject> page = new ArrayList<>();
                for (JsonObject m : StoreState.page(messages, r.field("pageNum"), r.field("pageSize"))) {
                    m.addProperty("read", true);
                    page.add(StoreState.pick(m, "notifyMsg", "notifyTime"));
                }
                return rows(page);
            case "reverUnread":
                if (type(classType) == null) {
                    return StubServer.fail("消息分类不存在");
                }
                for (JsonObject m : messages(storeId, classType)) {
                    m.addProperty("read", true);
                }
                return SignUpHandlers.okWithMsg("已标记为已读");
            case "reverUnreadAll":
                for (JsonObject m : messages(storeId, null)) {
                    m.addProperty("read", true);
                }
                return SignUpHandlers.okWithMsg("全部消息已读");
            default:
                if (type(classType) == null) {
                    return StubServer.fail("消息分类不存在");
                }
                Iterator<JsonElement> it = StoreState.list(data, "messages").iterator();
                while (it.hasNext()) {
                    JsonObject m = it.next().getAsJsonObject();
                    if (storeId.equals(StoreState.text(m, "storeId")) && classType.equals(StoreState.text(m, "classType"))) {
                        it.remove();
                    }
                }
                return SignUpHandlers.okWithMsg("删除成功");
        }
    }

    private static JsonObject rows(List<JsonObject> rows) {
        JsonObject page = new JsonObject();
        page.add("rows", StoreState.array(rows));
        return StubServer.ok(page);
    }

    private JsonObject type(String classType) {
        if (classType == null) {
            return null;
        }
        for (JsonElement e : StoreState.list(data, "messageTypes")) {
            if (classType.equals(StoreState.text(e.getAsJsonObject(), "classType"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The store's messages (of one category, or all when classType is empty), newest first. */
    private List<JsonObject> messages(String storeId, String classType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : StoreState.ofStore(data, "messages", storeId)) {
            if (StoreState.isEmpty(classType) || classType.equals(StoreState.text(m, "classType"))) {
                found.add(m);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.get("notifyTime").getAsString().compareTo(a.get("notifyTime").getAsString());
            }
        });
        return found;
    }

    /** One row per category that has messages: its newest message, time and unread count. */
    private JsonObject summaries(String storeId, String classType) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : StoreState.list(data, "messageTypes")) {
            JsonObject type = e.getAsJsonObject();
            String ct = StoreState.text(type, "classType");
            if (!StoreState.isEmpty(classType) && !classType.equals(ct)) {
                continue;
            }
            List<JsonObject> messages = messages(storeId, ct);
            if (messages.isEmpty()) {
                continue;
            }
            int unread = 0;
            for (JsonObject m : messages) {
                if (!m.has("read") || !m.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject row = StoreState.pick(type, "classType", "className", "classIcon");
            row.add("remark", messages.get(0).get("notifyMsg"));
            row.add("updateTime", messages.get(0).get("notifyTime"));
            row.addProperty("unread", unread);
            rows.add(row);
        }
        return rows(rows);
    }
}
