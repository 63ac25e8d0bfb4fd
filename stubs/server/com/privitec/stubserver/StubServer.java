// Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK's
// com.sun.net.httpserver that answers the app's form-encoded Retrofit POSTs with JSON computed
// from an in-memory State (seeded from stubs/server/seed.json).
package com.privitec.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class StubServer {

    /** The setting that points the app (and this server) at this machine. */
    public static final String URL_PROPERTY = "privitec.server.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8089/";

    /** Each part of the backend registers its routes here; add one line per group. */
    static final List<Consumer<StubServer>> GROUPS = List.of(
            StartRoutes::register,
            TeamRoutes::register,
            ContestRoutes::register,
            WalletRoutes::register,
            GameRoutes::register,
            VerificationRoutes::register,
            ProfileRoutes::register
    );

    /** A handler for one path name (the last segment of the request path). */
    public interface Route {
        Object handle(Request req, State state);
    }

    /** Thrown by a handler to answer with another HTTP status. */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final transient Object body;

        public HttpError(int code, Object body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    /** One parsed request: path name, form and query fields, and the bearer token. */
    public static final class Request {
        public final String name;
        public final Map<String, String> fields;
        public final String token;

        Request(String name, Map<String, String> fields, String token) {
            this.name = name;
            this.fields = fields;
            this.token = token;
        }

        /** The field's value, or "" when absent. */
        public String field(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        public int intField(String key, int fallback) {
            try {
                return Integer.parseInt(field(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final State state;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final String baseUrl;

    private StubServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        URI configured = URI.create(configuredUrl());
        String path = configured.getPath() == null || configured.getPath().isEmpty() ? "/" : configured.getPath();
        if (!path.endsWith("/")) path += "/";
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + path;
        state.setBaseUrl(baseUrl);
        for (Consumer<StubServer> group : GROUPS) group.accept(this);
        http.start();
    }

    /** Starts a server on the given port (0 = a free port) with a fresh State from the seed. */
    public static StubServer start(int port) {
        return start(port, State.fromSeed());
    }

    public static StubServer start(int port, State state) {
        try {
            return new StubServer(port, state);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = URI.create(configuredUrl()).getPort();
        StubServer server = start(port < 0 ? 8089 : port);
        System.out.println("Stub server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    static String configuredUrl() {
        return System.getProperty(URL_PROPERTY, DEFAULT_URL);
    }

    /** Registers a handler for a path name; a name may be registered once only. */
    public void route(String name, Route route) {
        if (routes.putIfAbsent(name, route) != null) {
            throw new IllegalStateException("route registered twice: " + name);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app should use for every call, e.g. http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return baseUrl;
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String name = path.substring(path.lastIndexOf('/') + 1).trim();
            if (ex.getRequestMethod().equalsIgnoreCase("PUT")) {
                // A file upload (the app's S3 client): kept by path; the ETag is the body's MD5, as S3 answers.
                byte[] bytes = ex.getRequestBody().readAllBytes();
                // The chunk signatures of an aws-chunked body are dropped without being checked
                // here, unlike S3, which verifies each chunk signature and rejects the upload when
                // one does not match.
                if (ex.getRequestHeaders().containsKey("x-amz-decoded-content-length")) bytes = unchunk(bytes);
                // Any PUT is stored whatever its Authorization header holds, unlike S3, which
                // refuses an upload without a valid request signature.
                state.putUpload(path, bytes);
                ex.getResponseHeaders().set("ETag", "\"" + md5Hex(bytes) + "\"");
                ex.sendResponseHeaders(200, -1);
                return;
            }

            Map<String, String> fields = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), fields);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);

            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();

            Route route = routes.get(name);
            if (route == null) {
                JsonObject body = new JsonObject();
                body.addProperty("status", "notfound");
                body.addProperty("message", "No such endpoint: " + name);
                send(ex, 404, body);
                return;
            }
            Object result;
            try {
                result = route.handle(new Request(name, fields, token), state);
            } catch (HttpError e) {
                send(ex, e.code, e.body);
                return;
            }
            send(ex, 200, result);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("status", "error");
            body.addProperty("message", String.valueOf(e.getMessage()));
            send(ex, 500, body);
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The data of an "aws-chunked" body: chunks of "hex-size;chunk-signature=...\r\n" data "\r\n", ending with size 0. */
    private static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int eol = pos;
            while (eol + 1 < body.length && !(body[eol] == '\r' && body[eol + 1] == '\n')) eol++;
            String header = new String(body, pos, eol - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, Object body) throws IOException {
        if (body instanceof byte[]) { // an image, a PDF or an info page a route draws
            String head = new String((byte[]) body, 0, 4, StandardCharsets.ISO_8859_1);
            ex.getResponseHeaders().set("Content-Type", head.equals("%PDF") ? "application/pdf" : head.startsWith("<") ? "text/html; charset=utf-8" : "image/png");
            ex.sendResponseHeaders(code, ((byte[]) body).length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write((byte[]) body);
            }
            return;
        }
        String json = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
