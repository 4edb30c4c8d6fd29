// Stand-in for the app's API server, which cannot be had (see README). No part of the app: it is built with the
// tests. It speaks the app's protocol (form posts and multipart uploads to /v1/<method>, answers {code, msg, data}
// with "01" for success and "07" for a lost login) and computes each answer from the request, its in-memory
// Store and the seed file.
package att.accdab.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ApiServer {

    /** One endpoint: its answer's data, or an ApiError. */
    public interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: its form fields and query parameters together, and its uploaded files. */
    public static class Call {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** This server's address as the caller reached it. */
        public String origin = "";
        /** The caller's address. */
        public String caller = "";

        Call(String method) {
            this.method = method;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String required(String name, String what) throws ApiError {
            String value = param(name);
            if (value.isEmpty()) {
                throw new ApiError("02", what + "不能为空");
            }
            return value;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Endpoint> mEndpoints = new HashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger mInFlight = new java.util.concurrent.atomic.AtomicInteger();
    private final HttpServer mServer;
    public final Store store;

    public ApiServer(int port) throws IOException {
        store = new Store();
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(Executors.newFixedThreadPool(4));
        StartEndpoints.register(this);
        AccountEndpoints.register(this);
        RealNameEndpoints.register(this);
        ProfileEndpoints.register(this);
        AssetEndpoints.register(this);
        OtcEndpoints.register(this);
        StoreEndpoints.register(this);
        ChannelEndpoints.register(this);
        RedPacketEndpoints.register(this);
        ComplaintEndpoints.register(this);
        FriendEndpoints.register(this);
    }

    public void on(String method, Endpoint endpoint) {
        mEndpoints.put(method, endpoint);
    }

    public ApiServer start() {
        mServer.start();
        return this;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** How many requests are being answered now. */
    public int inFlight() {
        return mInFlight.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        mInFlight.incrementAndGet();
        try {
            if (path.startsWith("/files/")) {
                byte[] file = store.file(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            int v1 = path.indexOf("/v1/");
            String method = v1 < 0 ? path.substring(1) : path.substring(v1 + 4);
            Call call = new Call(method);
            call.origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
            call.caller = exchange.getRemoteAddress().getAddress().getHostAddress();
            parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
            parseBody(exchange, call);
            Map<String, Object> answer = new LinkedHashMap<>();
            Endpoint endpoint = mEndpoints.get(method);
            if (endpoint == null) {
                answer.put("code", "404");
                answer.put("msg", "no such method: " + method);
            } else {
                try {
                    Object data = endpoint.handle(call);
                    answer.put("code", "01");
                    answer.put("msg", "操作成功");
                    answer.put("data", data);
                } catch (ApiError e) {
                    answer.put("code", e.code);
                    answer.put("msg", e.getMessage());
                }
            }
            send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            mInFlight.decrementAndGet();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!value.isEmpty() || !into.containsKey(key)) {
                into.put(key, value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseBody(HttpExchange exchange, Call call) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
        }
    }

    /** Splits a multipart body: named text parts become parameters, parts with a file name become files. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                call.files.put(name, bytes);
                call.params.put(name + ".filename", fileName);
            } else if (name != null) {
                call.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the stand-in on the port given (default 8080) and keeps it running. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("API stand-in listening on " + server.address());
    }
}
