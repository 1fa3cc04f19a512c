package com.bribeno.ecarseller.stub;

/*
 * In-memory data of the stand-in server (see StubServer), read from the seed file at start. Each start
 * begins again from the seed; nothing is written back.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubData {

    /** Shop accounts: phone, password, state ("0" open, "1" taken down, "2" in review, "3" refused), user, store. */
    public final List<JsonObject> accounts = new ArrayList<>();
    public final List<JsonObject> dealers = new ArrayList<>();
    public final List<JsonObject> products = new ArrayList<>();
    /** The whole seed, for handler groups that keep their own lists (each reads its own keys). */
    public JsonObject seed;
    /** Logged-in sessions: token to account. */
    public final Map<String, JsonObject> sessions = new HashMap<>();

    static StubData load(File seed) throws IOException {
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(seed), "UTF-8")) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StubData data = new StubData();
        data.seed = root;
        addAll(root.getAsJsonArray("accounts"), data.accounts);
        addAll(root.getAsJsonArray("dealers"), data.dealers);
        addAll(root.getAsJsonArray("products"), data.products);
        return data;
    }

    private static void addAll(JsonArray array, List<JsonObject> into) {
        if (array == null) {
            return;
        }
        for (JsonElement e : array) {
            into.add(e.getAsJsonObject());
        }
    }

    /** The account registered with this phone, or null. */
    public JsonObject accountByPhone(String phone) {
        for (JsonObject account : accounts) {
            if (account.get("phone").getAsString().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    /** The account a token was issued to, or null. */
    public JsonObject accountByToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Opens a session for the account and returns its new token. */
    public String newSession(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }
}
