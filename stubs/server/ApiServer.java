// Stand-in for the app's estate API server and Google's directions API, which can't be had here.
// A small HTTP server (JDK com.sun.net.httpserver + Gson) on 127.0.0.1: routing, bearer-token
// checks, JSON/multipart bodies and problem+json errors. The estate state lives in Store, the
// directions in Directions. Start in-process with ApiServer.start(port) (0 = a free port) or from
// the command line: java server.ApiServer [port]  (default 8080).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        store = new Store(Store.loadSeed(), baseUrl());
        routes();
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server listening on " + s.baseUrl());
        System.out.println("  BASE_URL_ENDPOINT=" + s.baseUrl() + "  BASE_URL_GOOGLE_API=" + s.baseUrl());
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        JsonElement apply(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final int status;
        final boolean auth;
        final Handler h;

        Route(String method, String path, int status, boolean auth, Handler h) {
            this.method = method;
            this.parts = path.split("/");
            this.status = status;
            this.auth = auth;
            this.h = h;
        }

        /** The {id} segment when the path matches, "" when it matches without one, else null. */
        String match(String[] p) {
            if (p.length != parts.length) return null;
            String id = "";
            for (int i = 0; i < p.length; i++) {
                if (parts[i].equals("{id}")) id = p[i];
                else if (!parts[i].equals(p[i])) return null;
            }
            return id;
        }
    }

    private void on(String method, String path, Handler h) {
        on(method, path, method.equals("POST") ? 201 : 200, h);
    }

    private void on(String method, String path, int status, Handler h) {
        routes.add(new Route(method, path, status, true, h));
    }

    private void routes() {
        Store s = store;
        routes.add(new Route("POST", "oauth", 200, false, s::oauth));
        // Only origin and destination are passed to Directions.route, so a key parameter is
        // ignored and no credential is checked, unlike Google's directions API, which refuses
        // requests that lack a valid API key.
        routes.add(new Route("GET", "directions/json", 200, false, r -> Directions.route(r.q("origin"), r.q("destination"))));
        routes.add(new Route("GET", "maps/api/directions/json", 200, false, r -> Directions.route(r.q("origin"), r.q("destination"))));
        on("GET", "api/me", s::me);
        String v = "api/v1/";
        on("POST", v + "authrevoke", 200, s::revoke);
        on("POST", v + "mobilestate", s::mobileState);
        on("POST", v + "change-password", 200, s::changePassword);
        on("GET", v + "guard-module-acl", s::moduleAcl);
        on("GET", v + "visitor-type", s::visitorTypes);
        on("GET", v + "location-group", s::locationGroups);
        on("GET", v + "profile", s::profiles);
        on("GET", v + "security-checking-series", s::series);
        on("GET", v + "security-checking-series-location", s::seriesLocations);
        on("GET", v + "security-checking-series-schedule", s::schedules);
        on("GET", v + "security-checking", s::checkings);
        on("POST", v + "security-checking", s::createChecking);
        on("POST", v + "security-checking-start", 200, s::startChecking);
        on("POST", v + "security-checking-complete", 200, s::completeChecking);
        on("GET", v + "security-checking-status", s::checkingStatuses);
        on("GET", v + "security-audit-location", s::audits);
        on("POST", v + "security-audit-location", s::scan);
        on("POST", v + "security-audit-locations", s::scanMany);
        on("GET", v + "panic-alert/{id}", s::panic);
        on("POST", v + "panic-alert-visit", 200, s::panicVisit);
        on("POST", v + "panic-alert-location", 200, s::panicLocation);
        on("GET", v + "visitor", s::visitors);
        on("POST", v + "visitor-walk-in", s::walkIn);
        on("POST", v + "visitor-check-in", 200, r -> s.checkInOut(r, true));
        on("POST", v + "visitor-check-out", 200, r -> s.checkInOut(r, false));
        on("GET", v + "task", s::tasks);
        on("GET", v + "task/{id}", s::task);
        on("PATCH", v + "task/{id}", s::patchTask);
        on("GET", v + "task-status", s::taskStatuses);
        on("GET", v + "task-note", s::taskNotes);
        on("POST", v + "task-note", s::postTaskNote);
        on("GET", v + "task-photo", s::taskPhotos);
        on("POST", v + "task-photo", s::postTaskPhotos);
        on("GET", v + "billing", s::billings);
        on("POST", v + "billing", s::payBillings);
        on("PATCH", v + "billing/{id}", s::patchBilling);
        on("GET", v + "billing-status", s::billingStatuses);
        on("GET", v + "billing-receipt-header", r -> s.receiptHeader("Billing Receipt"));
        on("GET", v + "retribution-type", s::retributionTypes);
        on("GET", v + "retribution-type/{id}", s::retributionType);
        on("POST", v + "retribution", s::postRetribution);
        on("GET", v + "retribution-receipt-header", r -> s.receiptHeader("Retribution Receipt"));
        on("GET", v + "request-status", s::requestStatuses);
        on("GET", v + "request", s::requests);
        on("GET", v + "request/{id}", s::request);
        on("GET", v + "complain-category", s::complainCategories);
        on("GET", v + "complain", s::complains);
        on("POST", v + "complain", s::postComplain);
        on("GET", v + "complain-response", s::complainResponses);
        on("POST", v + "complain-response", s::postComplainResponse);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] body;
        String type = "application/hal+json";
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            if (path.startsWith("uploads/") && ex.getRequestMethod().equals("GET")) {
                Store.Upload u = store.upload(path.substring("uploads/".length()));
                if (u == null) throw new ApiError(404, "Not Found", "No file at /" + path);
                send(ex, 200, u.type, u.data);
                return;
            }
            Req r = new Req(ex);
            String[] p = path.split("/");
            Route hit = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                String id = rt.match(p);
                if (id == null) continue;
                pathKnown = true;
                if (rt.method.equals(ex.getRequestMethod())) {
                    hit = rt;
                    r.id = id;
                    break;
                }
            }
            if (hit == null) {
                if (pathKnown) throw new ApiError(405, "Method Not Allowed", "Method " + ex.getRequestMethod() + " is not allowed on /" + path);
                throw new ApiError(404, "Not Found", "Page not found.");
            }
            JsonElement out;
            synchronized (store) {
                if (hit.auth) store.authenticate(r, ex.getRequestHeaders().getFirst("Authorization"));
                out = hit.h.apply(r);
            }
            status = hit.status;
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            if (hit.parts[0].equals("directions") || hit.parts[0].equals("maps") || hit.parts[0].equals("oauth"))
                type = "application/json";
        } catch (ApiError e) {
            status = e.status;
            type = "application/problem+json";
            body = GSON.toJson(e.toJson()).getBytes(StandardCharsets.UTF_8);
            if (status == 401) ex.getResponseHeaders().add("WWW-Authenticate", "Bearer realm=\"Service\"");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            type = "application/problem+json";
            body = GSON.toJson(new ApiError(500, "Internal Server Error", String.valueOf(e)).toJson()).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, status, type, body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image/") ? "" : "; charset=utf-8"));
        boolean empty = status == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!empty) os.write(body);
        }
    }

    // ---------------------------------------------------------------- requests and errors

    /** An error answered as problem+json; the app's ErrorBodyResponse reads status and detail. */
    public static final class ApiError extends RuntimeException {
        final int status;
        final String title;

        ApiError(int status, String title, String detail) {
            super(detail);
            this.status = status;
            this.title = title;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("type", "http://www.w3.org/Protocols/rfc2616/rfc2616-sec10.html");
            o.addProperty("title", title);
            o.addProperty("status", status);
            o.addProperty("detail", getMessage());
            return o;
        }
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "Not Found", what + " not found");
    }

    static ApiError invalid(String detail) {
        return new ApiError(422, "Unprocessable Entity", detail);
    }

    /** One uploaded multipart part. */
    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a request the handlers read. */
    static final class Req {
        final String method;
        final Map<String, String> query = new LinkedHashMap<>();
        final String contentType;
        final byte[] body;
        String id = "";
        JsonObject user;
        String token;
        private JsonObject json;
        private Map<String, Part> parts;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String kv : raw.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            body = readAll(ex.getRequestBody());
        }

        String q(String k) {
            return query.get(k);
        }

        /** A query value, or null when absent or blank. */
        String qs(String k) {
            String v = query.get(k);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        int qi(String k, int def) {
            String v = qs(k);
            if (v == null) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "Bad Request", "Query parameter " + k + " must be a number");
            }
        }

        /** The JSON body (form bodies are read as flat objects too). */
        JsonObject json() {
            if (json != null) return json;
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                json = new JsonObject();
                for (String kv : s.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) json.addProperty(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
                return json;
            }
            if (s.isEmpty()) throw new ApiError(400, "Bad Request", "Missing request body");
            try {
                JsonElement e = JsonParser.parseString(s);
                if (!e.isJsonObject()) throw new ApiError(400, "Bad Request", "JSON body must be an object");
                return json = e.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new ApiError(400, "Bad Request", "JSON decoding error: " + e.getMessage());
            }
        }

        /** A string field of the JSON body, or null. */
        String str(String name) {
            JsonElement e = json().get(name);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        }

        Map<String, Part> parts() {
            if (parts == null) parts = multipart(contentType, body);
            return parts;
        }

        /** A text part, or null when missing or blank. */
        String part(String name) {
            Part p = parts().get(name);
            if (p == null || p.filename != null) return null;
            String t = p.text().trim();
            return t.isEmpty() ? null : t;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into its named parts. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> out = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/") || b < 0)
            throw new ApiError(400, "Bad Request", "Expected a multipart/form-data body");
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part p = new Part();
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            p.data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, p.data, 0, p.data.length);
            if (p.name != null) out.put(p.name, p);
            pos = next;
        }
        return out;
    }

    private static String param(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] n, int from) {
        outer:
        for (int i = from; i <= a.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
