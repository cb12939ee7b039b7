// Replacement for the app's own server, which can't be had: a small JSON-over-HTTP server on 127.0.0.1 (JDK HttpServer + Gson).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Routes POST paths to handlers; replies with the envelope {code, message, data} the app reads. */
public class LmsServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler returns the reply's data, or throws ApiError for any other code. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its body, its session (null when not logged in) and the cookie to set. */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public Session session;
        String setCookie;
        public final LmsServer server;

        Call(LmsServer server, String path, JsonObject body) {
            this.server = server;
            this.path = path;
            this.body = body;
        }

        public String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public long num(String name) {
            String s = str(name);
            try {
                return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The logged-in session; a call without one is answered with the app's "session expired" code. */
        public Session login() {
            if (session == null) throw new ApiError("10004", "登录已过期，请重新登录");
            return session;
        }

        public void startSession(long userId, long mchId) {
            session = new Session(userId, mchId);
            String token = UUID.randomUUID().toString();
            server.sessions.put(token, session);
            setCookie = "SESSION=" + token + "; Path=/";
        }
    }

    public static class Session {
        public final long userId;
        public long mchId;

        Session(long userId, long mchId) {
            this.userId = userId;
            this.mchId = mchId;
        }
    }

    public final Store store = new Store();
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private int port;

    public LmsServer() {
        Accounts.register(this);
        MasterData.register(this);
        Documents.register(this);
        Staff.register(this);
        ESign.register(this);
        Payments.register(this);
        Reports.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public static LmsServer start(int port) throws IOException {
        LmsServer server = new LmsServer();
        server.port = port;
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        java.net.URI uri = ex.getRequestURI();
        String path = ((uri.getAuthority() == null ? "" : "/" + uri.getAuthority()) + uri.getPath()).replaceAll("^/+", "");
        byte[] reply;
        String type = "application/json; charset=utf-8";
        Call call = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                reply = Uploads.receive(store, body);
                ex.getResponseHeaders().add("X-Reqid", "lms" + store.all("upload").size());
                ex.getResponseHeaders().add("Content-Type", type);
                ex.sendResponseHeaders(200, reply.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply);
                }
                return;
            }
            String text = new String(body, StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            call = new Call(this, path, parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject());
            call.session = sessions.get(cookie(ex, "SESSION"));
            Handler handler = routes.get(path);
            Object data;
            if (handler == null) throw new ApiError("1", "接口不存在：" + path);
            data = handler.handle(call);
            if (data instanceof byte[]) {
                reply = (byte[]) data;
                type = path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                reply = envelope("0", "成功", data).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage(), null).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            reply = envelope("1", "服务器错误：" + e, null).getBytes(StandardCharsets.UTF_8);
        }
        if (call != null && call.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", call.setCookie);
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, reply.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply);
        }
    }

    static String envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    /** Runs the server alone: java stubserver.LmsServer [port] */
    public static void main(String[] args) throws IOException {
        LmsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("replacement server on " + server.baseUrl());
    }
}
