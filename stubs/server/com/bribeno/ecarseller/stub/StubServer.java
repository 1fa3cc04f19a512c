package com.bribeno.ecarseller.stub;

/*
 * Stand-in for the app's server (the backend behind ServerConfig's base URL), for running and testing
 * the app on this machine. It answers on the loopback address only, keeps its data in memory (seeded
 * from stubs/server/seed.json) and replies in the shape the app's beans parse: {code, msg, data},
 * where code "200" is success.
 *
 * Start: java -cp target/classes:$(cat target/cp.txt) com.bribeno.ecarseller.stub.StubServer [port]
 * then run the app with -Decarseller.server=http://127.0.0.1:PORT/
 */

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    public static final int DEFAULT_PORT = 18080;
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** Handles one path. Returns the whole reply object, usually made with ok(...) or fail(...). */
    public interface Handler {
        JsonObject handle(Request request);
    }

    /** One request: its path and the fields sent in the query string and the form body. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        /** The field's value, or null when it was not sent. */
        public String field(String name) {
            return fields.get(name);
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final StubData data;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port, StubData data) throws IOException {
        this.data = data;
        new AccountHandlers(data).register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
        // No executor: requests are handled one at a time, so the data needs no locking.
        server.setExecutor(null);
    }

    /** Starts a server on 127.0.0.1:port with fresh data from the default seed file. */
    public static StubServer start(int port) throws IOException {
        return start(port, new File(DEFAULT_SEED));
    }

    public static StubServer start(int port, File seed) throws IOException {
        StubServer stub = new StubServer(port, StubData.load(seed));
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app should use for this server, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public StubData data() {
        return data;
    }

    /** Adds a handler for a path as the app writes it, e.g. "app/custom/ryUserLogin/ryUserLogin". */
    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static JsonObject ok(Object payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", "操作成功");
        if (payload != null) {
            reply.add("data", GSON.toJsonTree(payload));
        }
        return reply;
    }

    /** A refusal with the message the app shows (code "500" reaches ResultSubscriber.onFailure). */
    public static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "500");
        reply.addProperty("msg", msg);
        return reply;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        Handler handler = routes.get(path);
        int status = 200;
        JsonObject reply;
        if (handler == null) {
            status = 404;
            reply = new JsonObject();
            reply.addProperty("code", "404");
            reply.addProperty("msg", "no such path: " + path);
        } else {
            Map<String, String> fields = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, "UTF-8"), fields);
            }
            try {
                reply = handler.handle(new Request(exchange.getRequestMethod(), path, fields));
            } catch (RuntimeException e) {
                status = 500;
                reply = fail("stub error: " + e);
            }
        }
        byte[] out = GSON.toJson(reply).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Runs the server until the process is stopped. Port: first argument, else DEFAULT_PORT. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File seed = new File(args.length > 1 ? args[1] : DEFAULT_SEED);
        StubServer stub = start(port, seed);
        System.out.println("stub server on " + stub.baseUrl() + " (seed " + seed + ")");
    }
}
