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
        /** Files of a multipart upload: part name to bytes (the part's file name is in fields). */
        public final Map<String, byte[]> files = new LinkedHashMap<>();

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
    /** Plain content (uploaded files, web pages): path to {content type, bytes}. */
    private final Map<String, Object[]> statics = new HashMap<>();

    private StubServer(int port, StubData data) throws IOException {
        this.data = data;
        new AccountHandlers(data).register(this);
        new CatalogueHandlers(data).register(this);
        new CartHandlers(data).register(this);
        new PurchaseOrderHandlers(data).register(this);
        new DealerDeskHandlers(data).register(this);
        new GroupBuyHandlers(data).register(this);
        new RescueHandlers(data).register(this);
        new ShopProductHandlers(data).register(this);
        new SalesOrderHandlers(data).register(this);
        new ToolHandlers(data).register(this);
        new SignUpHandlers(data).register(this);
        new StoreHandlers(data).register(this);
        new WalletHandlers(data).register(this);
        new MessageHandlers(data).register(this);
        new AddressHandlers(data).register(this);
        new CouponHandlers(data).register(this);
        new BankHandlers(data).register(this);
        new FileHandlers(data).register(this);
        new PlateHandlers(data).register(this);
        new UsedCarHandlers(data).register(this);
        new ErpRegisterHandlers(data).register(this);
        new ErpCodeHandlers(data).register(this);
        new ErpStockHandlers(data).register(this);
        new ErpAccountInvoiceHandlers(data).register(this);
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

    /** Serves fixed content (not JSON) at a path, e.g. an uploaded image or a web page. */
    public void serve(String path, String contentType, byte[] body) {
        statics.put(path, new Object[]{contentType, body});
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

    /** The reply to a call with an unknown or expired token (the app logs the seller out on 2010). */
    public static JsonObject expired() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "2010");
        reply.addProperty("msg", "登录已过期，请重新登录");
        return reply;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        Object[] content = statics.get(path);
        if (content != null) {
            byte[] bytes = (byte[]) content[1];
            exchange.getResponseHeaders().set("Content-Type", (String) content[0]);
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream os = exchange.getResponseBody();
            os.write(bytes);
            os.close();
            return;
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
            Request request = new Request(exchange.getRequestMethod(), path, fields);
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(type, body, request);
            }
            try {
                reply = handler.handle(request);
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

    /**
     * Splits a multipart body at its boundary. A part with a file name goes to request.files (its
     * file name to fields under the same name); any other part is a plain field.
     */
    private static void parseMultipart(String type, byte[] body, Request request) throws UnsupportedEncodingException {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
        String text = new String(body, "ISO-8859-1");
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headStart = start + delimiter.length();
            if (text.startsWith("--", headStart)) {
                break;
            }
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, "UTF-8");
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) {
                if (fileName != null) {
                    request.files.put(name, value);
                    request.fields.put(name, fileName);
                } else {
                    request.fields.put(name, new String(value, "UTF-8"));
                }
            }
            start = next + 2;
        }
    }

    /** The quoted value of name="..." in a part's headers, or null. */
    private static String headerParam(String head, String param) {
        String key = " " + param + "=\"";
        int at = head.indexOf(key);
        if (at < 0) {
            key = ";" + param + "=\"";
            at = head.indexOf(key);
        }
        if (at < 0) {
            return null;
        }
        int end = head.indexOf('"', at + key.length());
        return end < 0 ? null : head.substring(at + key.length(), end);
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
