// Stand-in for the app's estate API server and Google's directions API, which can't be had here.
// Store holds the estate's state in memory, seeded from seed.json beside this file, and does the
// work of each endpoint: tokens, patrols, panics, visitors, tasks, billing, retribution, requests
// and complaints. Field names follow the app's models (@SerializedName); lists are HAL
// collections (_links, _embedded, page_count, page_size, total_items, page).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.ApiServer.ApiError;
import server.ApiServer.Part;
import server.ApiServer.Req;

import static server.ApiServer.invalid;
import static server.ApiServer.notFound;

/**
 * The constructor turns the seed into named tables, each a uuid-keyed LinkedHashMap, and moves
 * reference fields to keys starting with '_', which pub drops from the copies it returns. Relative
 * seed dates are resolved against the clock once, at load. Rows derived from the seed, such as ACL
 * entries, series locations, schedules and audits, get name-based uuids, so they keep the same ids
 * on every load. Endpoint methods read r.user, which authenticate sets from a bearer token that
 * oauth issued, so authenticate must run before them. They change rows in place and answer through
 * the per-record Json helpers, with lists going through page. Sessions, uploads and the payment
 * and retribution counters are held only in this instance.
 */
public final class Store {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US),
            DAY = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US);
    private static final int PAGE = 10, ALL = 25;
    /** Access-token lifetime in seconds; -Dserver.tokenTtl=N shortens it (to try the refresh path). */
    private static final int TOKEN_TTL = Integer.getInteger("server.tokenTtl", 3600);
    private static final String[] METHODS = {"Cash", "Credit Card", "Cheque"};

    private final String base;
    private final JsonObject account;
    private final ZoneId tz;
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Session> access = new HashMap<>(), refresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int paymentNo = 0, retributionNo = 0;

    static final class Upload {
        final String type;
        final byte[] data;

        Upload(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    private static final class Session {
        final String user, access, refresh;
        final long expires;

        Session(String user, String access, String refresh, long expires) {
            this.user = user;
            this.access = access;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    // ---------------------------------------------------------------- seed

    /** seed.json from the class path (server/seed.json), else from stubs/server/seed.json. */
    static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in != null)
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            File f = new File("stubs/server/seed.json");
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    Store(JsonObject seed, String base) {
        this.base = base;
        account = seed.getAsJsonObject("account");
        tz = ZoneId.of(s(account, "timezone"));
        for (JsonElement e : seed.getAsJsonArray("profiles")) {
            JsonObject p = row("profile", e);
            move(p, "username", "_username");
            move(p, "password", "_password");
            move(p, "locationGroup", "_group");
            if (p.has("unit")) p.addProperty("unitNumber", s(p, "unit"));
            p.addProperty("timezone", s(account, "timezone"));
            p.addProperty("isActive", true);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("guardModuleAcl").entrySet())
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                JsonObject o = obj("uuid", uuid("module", e.getKey(), m.getAsString()), "guardModule", m.getAsString(), "role", e.getKey());
                row("guardModuleAcl", o);
            }
        for (String[] t : new String[][]{{"visitorTypes", "visitorType"}, {"locationGroups", "locationGroup"},
                {"securityCheckingStatuses", "securityCheckingStatus"}, {"requestStatuses", "requestStatus"},
                {"taskStatuses", "taskStatus"}, {"billingStatuses", "billingStatus"}, {"receiptHeaders", "receiptHeader"},
                {"retributionTypes", "retributionType"}, {"complainCategories", "complainCategory"}})
            for (JsonElement e : seed.getAsJsonArray(t[0])) row(t[1], e);
        for (JsonElement e : seed.getAsJsonArray("securityCheckSeries")) {
            JsonObject series = row("series", e);
            JsonArray locs = series.remove("locations").getAsJsonArray(), times = series.remove("schedules").getAsJsonArray();
            int order = 1;
            for (JsonElement l : locs) {
                JsonObject loc = l.getAsJsonObject();
                row("seriesLocation", obj("uuid", uuid("series-location", s(series, "uuid"), s(loc, "uuid")), "order", order++,
                        "_series", s(series, "uuid"), "_loc", loc, "createdAt", s(series, "createdAt")));
            }
            for (JsonElement t : times) {
                JsonObject sc = t.isJsonObject() ? t.getAsJsonObject() : obj("time", t.getAsString());
                if (!sc.has("isActive")) sc.addProperty("isActive", true);
                sc.addProperty("uuid", uuid("schedule", s(series, "uuid"), s(sc, "time")));
                sc.addProperty("_series", s(series, "uuid"));
                sc.addProperty("createdBy", name(find("profile", s(series, "createdBy"))));
                row("schedule", sc);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("securityCheckings")) {
            JsonObject c = e.getAsJsonObject();
            ZonedDateTime start = when(s(c, "startTime")), end = start.plusMinutes(c.get("minutes").getAsLong());
            JsonObject ck = row("checking", obj("uuid", s(c, "uuid"), "startTime", fmt(start), "endTime", fmt(end),
                    "timeSpentMinutes", c.get("minutes").getAsInt(), "securityCheckingStatus", "Completed", "_series", s(c, "series"),
                    "_schedule", uuid("schedule", s(c, "series"), s(c, "schedule")), "_user", s(c, "userProfile"), "createdAt", fmt(start)));
            List<JsonObject> cps = seriesLocations(s(c, "series"));
            for (int i = 0; i < cps.size(); i++) {
                String at = fmt(start.plusSeconds((end.toEpochSecond() - start.toEpochSecond()) * i / Math.max(1, cps.size() - 1)));
                row("audit", obj("uuid", uuid("audit", s(ck, "uuid"), "" + i), "securityChecking", s(ck, "uuid"), "_loc",
                        s(cps.get(i).getAsJsonObject("_loc"), "uuid"), "userProfile", s(c, "userProfile"), "clientTimestamp", at, "createdAt", at));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("panicAlerts")) {
            JsonObject p = row("panic", e);
            move(p, "userProfile", "_user");
        }
        for (JsonElement e : seed.getAsJsonArray("visitors")) {
            JsonObject v = row("visitor", e);
            move(v, "visitorType", "_type");
            move(v, "requestedBy", "_tenant");
            for (String k : new String[]{"visitStartTime", "visitEndTime"}) v.addProperty(k, fmt(when(s(v, k))));
            for (String k : new String[]{"vehicleType", "vehiclePlateNumber", "vehicleColor"}) if (!v.has(k)) v.addProperty(k, "");
            v.addProperty("visitorFlag", "Registered");
        }
        for (JsonElement e : seed.getAsJsonArray("requests")) move(row("request", e), "requestedBy", "_tenant");
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject t = row("task", e);
            move(t, "assigned", "_assigned");
            move(t, "createdBy", "_createdBy");
            move(t, "requestedBy", "_tenant");
            JsonElement notes = t.remove("notes"), photos = t.remove("photos");
            if (notes != null) for (JsonElement n : notes.getAsJsonArray()) {
                JsonObject note = n.getAsJsonObject();
                note.addProperty("_by", s(t, "_assigned"));
                row("taskNote", attach(note, t));
            }
            if (photos != null) for (JsonElement ph : photos.getAsJsonArray()) {
                JsonObject photo = ph.getAsJsonObject();
                photo.addProperty("path", seedImage(s(photo, "color")));
                photo.remove("color");
                photo.addProperty("_by", s(t, "_assigned"));
                row("taskPhoto", attach(photo, t));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("billings")) {
            JsonObject b = row("billing", e);
            move(b, "userProfile", "_tenant");
            JsonObject tenant = find("profile", s(b, "_tenant"));
            b.addProperty("period", when(s(b, "period")).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)));
            b.addProperty("dueDate", fmt(when(s(b, "dueDate"))));
            b.addProperty("total", money(num(s(b, "amount")) - num(s(b, "discount")) + num(s(b, "tax"))));
            b.addProperty("currency", s(account, "currency"));
            b.addProperty("issuedBy", s(account, "name"));
            b.addProperty("issuedTo", name(tenant));
            if (!b.has("billingTransaction")) b.add("billingTransaction", new JsonArray());
            for (JsonElement tr : b.getAsJsonArray("billingTransaction")) {
                JsonObject o = tr.getAsJsonObject();
                o.addProperty("transactionDateTime", fmt(when(s(o, "transactionDateTime"))));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("complains")) {
            JsonObject c = row("complain", e);
            move(c, "complainCategory", "_category");
            move(c, "userProfile", "_by");
            c.addProperty("role", s(find("profile", s(c, "_by")), "role"));
            if (c.has("inProgressTime")) c.addProperty("inProgressTime", fmt(when(s(c, "inProgressTime"))));
            JsonArray urls = new JsonArray();
            JsonElement photos = c.remove("photos"), responses = c.remove("responses");
            if (photos != null) for (JsonElement ph : photos.getAsJsonArray()) urls.add(seedImage(s(ph.getAsJsonObject(), "color")));
            c.add("_photos", urls);
            if (responses != null) for (JsonElement r : responses.getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                move(o, "userProfile", "_by");
                o.addProperty("complain", s(c, "uuid"));
                row("complainResponse", o);
            }
        }
    }

    /** Adds a seed row to its table: uuid, dates made absolute, updatedAt, account. */
    private JsonObject row(String table, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        if (!o.has("uuid")) o.addProperty("uuid", UUID.randomUUID().toString());
        String at = fmt(o.has("createdAt") ? when(s(o, "createdAt")) : now());
        o.addProperty("createdAt", at);
        if (!o.has("updatedAt")) o.addProperty("updatedAt", at);
        if (!o.has("account")) o.addProperty("account", s(account, "uuid"));
        t(table).put(s(o, "uuid"), o);
        return o;
    }

    private JsonObject attach(JsonObject child, JsonObject task) {
        child.addProperty("task", s(task, "uuid"));
        for (String k : new String[]{"request", "complain", "panicAlert"}) child.addProperty(k, s(task, k) == null ? "" : s(task, k));
        return child;
    }

    /** A small solid-colour JPEG with a white band, served under /uploads, for seeded photos. */
    private String seedImage(String color) {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.decode(color == null ? "#777777" : color);
        for (int y = 0; y < 240; y++)
            for (int x = 0; x < 320; x++) img.setRGB(x, y, y >= 110 && y < 130 ? 0xFFFFFF : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return saveUpload("image/jpeg", ".jpg", out.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private JsonObject find(String table, String uuid) {
        return uuid == null ? null : t(table).get(uuid);
    }

    private JsonObject get(String table, String uuid, String what) {
        JsonObject o = find(table, uuid);
        if (o == null) throw notFound(what);
        return o;
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> keep) {
        return t(table).values().stream().filter(keep).collect(Collectors.toList());
    }

    private JsonObject byName(String table, String name) {
        for (JsonObject o : t(table).values()) if (name != null && name.equalsIgnoreCase(s(o, "name"))) return o;
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void move(JsonObject o, String from, String to) {
        JsonElement e = o.remove(from);
        if (e != null) o.add(to, e);
    }

    /** A JsonObject from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static String uuid(String... parts) {
        return UUID.nameUUIDFromBytes(String.join("|", parts).getBytes(StandardCharsets.UTF_8)).toString();
    }

    private ZonedDateTime now() {
        return ZonedDateTime.now(tz).withNano(0);
    }

    private String fmt(ZonedDateTime t) {
        return t.withZoneSameInstant(tz).format(ISO);
    }

    private static final Pattern REL = Pattern.compile("([+-]\\d+)([dhm])");

    /** A seed date: ISO, or "now" with offsets like -2d+3h and an optional @HH:mm time of day. */
    private ZonedDateTime when(String s) {
        if (!s.startsWith("now")) return ZonedDateTime.parse(s, ISO);
        String[] at = s.split("@");
        ZonedDateTime t = now();
        Matcher m = REL.matcher(at[0]);
        while (m.find()) {
            long n = Long.parseLong(m.group(1));
            t = m.group(2).equals("d") ? t.plusDays(n) : m.group(2).equals("h") ? t.plusHours(n) : t.plusMinutes(n);
        }
        return at.length > 1 ? t.with(LocalTime.parse(at[1])) : t;
    }

    /** A client date: ISO with offset, or a local yyyy-MM-dd'T'HH:mm:ss / yyyy-MM-dd HH:mm:ss. */
    private ZonedDateTime parseClient(String s, String field) {
        if (blank(s)) throw invalid(field + " is required");
        try {
            return ZonedDateTime.parse(s.trim(), ISO);
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(s.trim().replace(' ', 'T')).atZone(tz);
            } catch (DateTimeParseException e2) {
                throw invalid(field + " is not a valid date and time: " + s);
            }
        }
    }

    private static double num(String s) {
        return s == null ? 0 : Double.parseDouble(s);
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String name(JsonObject p) {
        return p == null ? "" : (s(p, "firstName") + " " + (s(p, "lastName") == null ? "" : s(p, "lastName"))).trim();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private String token() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Hex HMAC-SHA256 of the QR text under a user's secret, as the app checks a scanned code. */
    static String hmac(String text, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject href(String path) {
        return obj("href", base + path);
    }

    /** A copy without the server's own fields (keys starting with '_'), with a self link. */
    private JsonObject pub(JsonObject row, String path) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet())
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        if (path != null) o.add("_links", obj("self", href(path + "/" + s(row, "uuid"))));
        return o;
    }

    /** One page of a HAL collection; page comes from the query (default 1). */
    private JsonObject page(Req r, String path, String key, List<JsonObject> items, int size) {
        int total = items.size(), pages = (total + size - 1) / size, page = r.qi("page", 1);
        if (page < 1 || (page > 1 && page > pages)) throw new ApiError(409, "Conflict", "Invalid page provided");
        JsonArray list = new JsonArray();
        for (JsonObject o : items.subList(Math.min((page - 1) * size, total), Math.min(page * size, total))) list.add(o);
        JsonObject links = obj("self", href(path + "?page=" + page), "first", href(path),
                "last", href(path + "?page=" + Math.max(1, pages)));
        if (page < pages) links.add("next", href(path + "?page=" + (page + 1)));
        if (page > 1) links.add("prev", href(path + "?page=" + (page - 1)));
        return obj("_links", links, "_embedded", obj(key, list), "page_count", pages, "page_size", size,
                "total_items", total, "page", page);
    }

    private static <T> List<T> sorted(List<T> l, Comparator<T> c) {
        l.sort(c);
        return l;
    }

    private static Comparator<JsonObject> by(String key) {
        return Comparator.comparing(o -> orEmpty(s(o, key)));
    }

    private JsonObject accountJson() {
        return account.deepCopy();
    }

    // ---------------------------------------------------------------- uploads

    Upload upload(String name) {
        synchronized (this) {
            return uploads.get(name);
        }
    }

    private String saveUpload(String type, String ext, byte[] data) {
        String name = UUID.randomUUID() + ext;
        uploads.put(name, new Upload(type, data));
        return base + "uploads/" + name;
    }

    /** Keeps an uploaded image part and gives the URL it is served back at. */
    private String savePhoto(Part p) {
        String fn = orEmpty(p.filename).toLowerCase(Locale.US), type = orEmpty(p.type).toLowerCase(Locale.US);
        boolean png = fn.endsWith(".png") || type.equals("image/png");
        if (!(type.startsWith("image/") || fn.matches(".*\\.(jpe?g|png)$")))
            throw invalid("File " + p.filename + " is not an image");
        if (p.data.length == 0) throw invalid("File " + p.filename + " is empty");
        return saveUpload(png ? "image/png" : "image/jpeg", png ? ".png" : ".jpg", p.data);
    }

    private List<String> photos(Req r, String... names) {
        List<String> urls = new ArrayList<>();
        for (String n : names) {
            Part p = r.parts().get(n);
            if (p != null && p.filename != null) urls.add(savePhoto(p));
        }
        return urls;
    }

    // ---------------------------------------------------------------- auth

    void authenticate(Req r, String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7))
            throw new ApiError(401, "Unauthorized", "Unauthorized: a bearer access token is required");
        String token = header.substring(7).trim();
        Session s = access.get(token);
        if (s == null) throw new ApiError(401, "invalid_token", "The access token provided is invalid");
        if (System.currentTimeMillis() > s.expires) {
            access.remove(token);
            throw new ApiError(401, "invalid_token", "The access token provided has expired");
        }
        r.user = get("profile", s.user, "User");
        r.token = token;
    }

    private JsonObject issue(JsonObject user) {
        Session session = new Session(s(user, "uuid"), token(), token(), System.currentTimeMillis() + TOKEN_TTL * 1000L);
        access.put(session.access, session);
        refresh.put(session.refresh, session);
        return obj("access_token", session.access, "expires_in", TOKEN_TTL, "token_type", "Bearer", "scope", null, "refresh_token", session.refresh);
    }

    JsonElement oauth(Req r) {
        String grant = r.str("grant_type");
        if ("refresh_token".equals(grant)) {
            String rt = r.str("refresh_token");
            if (blank(rt)) throw new ApiError(400, "invalid_request", "Missing parameter: \"refresh_token\" is required");
            Session s = refresh.remove(rt);
            if (s == null) throw new ApiError(400, "invalid_grant", "Invalid refresh token");
            access.remove(s.access);
            return issue(get("profile", s.user, "User"));
        }
        if (grant != null && !grant.equals("password"))
            throw new ApiError(400, "unsupported_grant_type", "Grant type \"" + grant + "\" not supported");
        String user = r.str("username"), pass = r.str("password");
        if (blank(user) || blank(pass))
            throw new ApiError(400, "invalid_request", "Missing parameters: \"username\" and \"password\" required");
        for (JsonObject p : t("profile").values())
            if ((user.equals(s(p, "_username")) || user.equalsIgnoreCase(s(p, "email"))) && pass.equals(s(p, "_password")))
                return issue(p);
        throw new ApiError(400, "invalid_grant", "Invalid username and password combination");
    }

    JsonElement revoke(Req r) {
        String token = r.str("token");
        if (blank(token)) throw new ApiError(400, "invalid_request", "Missing token parameter to revoke");
        Session session = access.get(token);
        if (session == null) session = refresh.get(token);
        boolean mine = session != null && session.user.equals(s(r.user, "uuid"));
        if (mine) {
            access.remove(session.access);
            refresh.remove(session.refresh);
        }
        return obj("revoked", mine);
    }

    JsonElement me(Req r) {
        return profileJson(r.user, true);
    }

    JsonElement mobileState(Req r) {
        String token = r.str("token");
        if (blank(token)) throw invalid("token is required");
        r.user.addProperty("firebaseId", token);
        r.user.addProperty("androidLastState", "active");
        r.user.addProperty("updatedAt", fmt(now()));
        return obj("uuid", s(r.user, "uuid"), "firebaseId", token, "androidLastState", "active");
    }

    JsonElement changePassword(Req r) {
        String cur = r.str("currentPassword"), nw = r.str("newPassword"),
                conf = r.str("confirmPassword");
        if (blank(cur) || blank(nw) || blank(conf) || nw.length() < 8) throw invalid("Failed Validation");
        if (!cur.equals(s(r.user, "_password"))) throw new ApiError(400, "Bad Request", "Current password is incorrect");
        if (!nw.equals(conf)) throw invalid("New password and confirmation password do not match");
        if (nw.equals(cur)) throw invalid("New password must be different from the current password");
        r.user.addProperty("_password", nw);
        r.user.addProperty("updatedAt", fmt(now()));
        return obj("detail", "Password has been changed");
    }

    // ---------------------------------------------------------------- profiles, lookups

    private JsonObject profileJson(JsonObject p, boolean me) {
        JsonObject o = pub(p, "api/v1/profile");
        if (!me) o.remove("secret");
        o.add("account", accountJson());
        JsonObject g = find("locationGroup", s(p, "_group"));
        o.addProperty("locationGroup", g == null ? null : s(g, "uuid"));
        return o;
    }

    /** A person as other records embed them (requestedBy, assigned, createdBy, submittedBy...). */
    private JsonObject person(String uuid) {
        JsonObject p = find("profile", uuid);
        if (p == null) return null;
        JsonObject g = find("locationGroup", s(p, "_group"));
        return obj("uuid", s(p, "uuid"), "name", name(p), "firstName", s(p, "firstName"), "lastName", orEmpty(s(p, "lastName")),
                "address", orEmpty(s(p, "address")), "unitNumber", orEmpty(s(p, "unit")), "city", orEmpty(s(p, "city")),
                "phone", orEmpty(s(p, "phone")), "email", orEmpty(s(p, "email")), "locationGroup", g == null ? "" : s(g, "name"),
                "relation", orEmpty(s(p, "relation")));
    }

    JsonElement moduleAcl(Req r) {
        String role = s(r.user, "role");
        return page(r, "api/v1/guard-module-acl", "guardModuleAcl",
                all("guardModuleAcl", m -> role.equals(s(m, "role"))).stream().map(m -> pub(m, "api/v1/guard-module-acl")).collect(Collectors.toList()), ALL);
    }

    private JsonElement simple(Req r, String table, String path, String key, boolean accountObject) {
        return page(r, path, key, t(table).values().stream().map(o -> {
            JsonObject p = pub(o, path);
            if (accountObject) p.add("account", accountJson());
            return p;
        }).collect(Collectors.toList()), ALL);
    }

    JsonElement visitorTypes(Req r) {
        return simple(r, "visitorType", "api/v1/visitor-type", "visitorType", false);
    }

    JsonElement locationGroups(Req r) {
        return simple(r, "locationGroup", "api/v1/location-group", "locationGroup", false);
    }

    JsonElement profiles(Req r) {
        String role = r.qs("role"), group = r.qs("location_group_uuid"), address = r.qs("address");
        List<JsonObject> l = all("profile", p -> (role == null || role.equalsIgnoreCase(s(p, "role")))
                && (group == null || group.equals(s(p, "_group")))
                && (address == null || orEmpty(s(p, "address")).toLowerCase(Locale.US).contains(address.toLowerCase(Locale.US))));
        return page(r, "api/v1/profile", "userProfile",
                sorted(l, by("address")).stream().map(p -> profileJson(p, false)).collect(Collectors.toList()), ALL);
    }

    // ---------------------------------------------------------------- patrol

    private JsonObject seriesRef(String uuid) {
        JsonObject series = find("series", uuid);
        return series == null ? null : obj("uuid", s(series, "uuid"), "name", s(series, "name"), "cycle", s(series, "cycle"),
                "cycleTimeMinutes", series.get("cycleTimeMinutes"));
    }

    private List<JsonObject> seriesLocations(String series) {
        return sorted(all("seriesLocation", l -> series.equals(s(l, "_series"))), Comparator.comparingInt(l -> l.get("order").getAsInt()));
    }

    private JsonObject locationJson(JsonObject seriesLocation, JsonObject user) {
        JsonObject loc = seriesLocation.getAsJsonObject("_loc"), o = new JsonObject();
        for (String k : new String[]{"uuid", "name", "location", "latitude", "longitude", "altitude", "mapping"}) o.add(k, loc.get(k));
        String secret = s(user, "secret");
        o.addProperty("qrCodeValue", secret == null ? null : hmac(s(loc, "qrText"), secret));
        return o;
    }

    JsonElement series(Req r) {
        return page(r, "api/v1/security-checking-series", "securityCheckSeries", t("series").values().stream().map(series -> {
            JsonObject o = pub(series, "api/v1/security-checking-series");
            o.addProperty("totalLocation", seriesLocations(s(series, "uuid")).size());
            return o;
        }).collect(Collectors.toList()), ALL);
    }

    JsonElement seriesLocations(Req r) {
        String series = r.qs("security_check_series_uuid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sl : t("seriesLocation").values()) {
            if (series != null && !series.equals(s(sl, "_series"))) continue;
            JsonObject o = pub(sl, "api/v1/security-checking-series-location");
            o.add("location", locationJson(sl, r.user));
            o.addProperty("securityCheckSeries", s(find("series", s(sl, "_series")), "name"));
            o.addProperty("securityCheckSeriesUuid", s(sl, "_series"));
            l.add(o);
        }
        String order = r.qs("order") == null || r.qs("order").equals("order") ? "order" : r.qs("order");
        Comparator<JsonObject> c = order.equals("order") ? Comparator.comparingInt(o -> o.get("order").getAsInt()) : by(order);
        return page(r, "api/v1/security-checking-series-location", "securityCheckSeriesLocation",
                sorted(l, r.qi("ascending", 1) == 0 ? c.reversed() : c), ALL);
    }

    JsonElement schedules(Req r) {
        String series = r.qs("security_check_series_uuid");
        int active = r.qi("active", -1), tolerance = r.qi("tolerance", -1);
        LocalTime now = now().toLocalTime();
        List<JsonObject> l = all("schedule", sc -> {
            if (series != null && !series.equals(s(sc, "_series"))) return false;
            if (active >= 0 && sc.get("isActive").getAsBoolean() != (active == 1)) return false;
            if (tolerance < 0) return true;
            // within the tolerance (hours) either side of now, across midnight
            long d = Math.abs(Duration.between(LocalTime.parse(s(sc, "time")), now).toMinutes());
            return Math.min(d, 1440 - d) <= tolerance * 60L;
        });
        Comparator<JsonObject> c = by("time");
        return page(r, "api/v1/security-checking-series-schedule", "securityCheckSchedule",
                sorted(l, r.qi("ascending", 1) == 0 ? c.reversed() : c).stream().map(sc -> {
                    JsonObject o = pub(sc, "api/v1/security-checking-series-schedule");
                    o.add("securityCheckSeries", seriesRef(s(sc, "_series")));
                    return o;
                }).collect(Collectors.toList()), ALL); // a series' whole day of schedules fits one page
    }

    private JsonObject checkingJson(JsonObject c) {
        JsonObject o = pub(c, "api/v1/security-checking");
        o.add("securityCheckSeries", seriesRef(s(c, "_series")));
        o.addProperty("securityCheckSeriesSchedule", s(c, "_schedule"));
        o.addProperty("userProfile", s(c, "_user"));
        return o;
    }

    JsonElement checkings(Req r) {
        String series = r.qs("security_check_series_uuid");
        List<JsonObject> l = all("checking", c -> series == null || series.equals(s(c, "_series")));
        l.sort(by("startTime").reversed());
        return page(r, "api/v1/security-checking", "securityChecking",
                l.stream().map(this::checkingJson).collect(Collectors.toList()), PAGE);
    }

    JsonElement createChecking(Req r) {
        String series = r.str("securityCheckSeriesUuid"), status = r.str("securityCheckingStatusUuid"),
                schedule = r.str("securityCheckSeriesScheduleUuid");
        if (blank(series)) throw invalid("securityCheckSeriesUuid is required");
        if (find("series", series) == null) throw invalid("Security check series " + series + " not found");
        JsonObject sc = find("schedule", schedule);
        if (!blank(schedule) && (sc == null || !series.equals(s(sc, "_series"))))
            throw invalid("Schedule " + schedule + " does not belong to this series");
        JsonObject st = blank(status) ? byName("securityCheckingStatus", "In Progress") : find("securityCheckingStatus", status);
        if (st == null) throw invalid("Security checking status " + status + " not found");
        String at = fmt(now());
        JsonObject c = obj("uuid", UUID.randomUUID().toString(), "startTime", at, "endTime", null, "timeSpentMinutes", null,
                "securityCheckingStatus", s(st, "name"), "_series", series, "_schedule", schedule, "_user", s(r.user, "uuid"),
                "createdAt", at, "updatedAt", at, "account", s(account, "uuid"));
        t("checking").put(s(c, "uuid"), c);
        return checkingJson(c);
    }

    private JsonObject checking(Req r) {
        String uuid = r.str("uuid");
        if (blank(uuid)) throw invalid("uuid is required");
        return get("checking", uuid, "Security checking " + uuid);
    }

    JsonElement startChecking(Req r) {
        JsonObject c = checking(r);
        if (s(c, "endTime") != null) throw invalid("Security checking has already ended");
        if (s(c, "startTime") == null) c.addProperty("startTime", fmt(now()));
        c.addProperty("securityCheckingStatus", "In Progress");
        c.addProperty("updatedAt", fmt(now()));
        return checkingJson(c);
    }

    JsonElement completeChecking(Req r) {
        JsonObject c = checking(r);
        if (s(c, "endTime") != null) throw invalid("Security checking has already ended");
        finish(c, now());
        return checkingJson(c);
    }

    /** Ends a checking: Completed when every checkpoint of its series was scanned, else Incomplete. */
    private void finish(JsonObject c, ZonedDateTime end) {
        if (s(c, "startTime") == null) c.addProperty("startTime", fmt(end));
        if (s(c, "endTime") == null) {
            c.addProperty("endTime", fmt(end));
            c.addProperty("timeSpentMinutes", Math.max(0, Duration.between(ZonedDateTime.parse(s(c, "startTime"), ISO), end).toMinutes()));
        }
        boolean done = true;
        for (JsonObject sl : seriesLocations(s(c, "_series"))) {
            String loc = s(sl.getAsJsonObject("_loc"), "uuid");
            done &= !all("audit", a -> s(c, "uuid").equals(s(a, "securityChecking")) && loc.equals(s(a, "_loc"))).isEmpty();
        }
        c.addProperty("securityCheckingStatus", done ? "Completed" : "Incomplete");
        c.addProperty("updatedAt", fmt(now()));
    }

    JsonElement checkingStatuses(Req r) {
        return simple(r, "securityCheckingStatus", "api/v1/security-checking-status", "securityCheckingStatus", false);
    }

    private JsonObject auditJson(JsonObject a) {
        JsonObject o = pub(a, "api/v1/security-audit-location");
        JsonObject c = find("checking", s(a, "securityChecking"));
        for (JsonObject sl : seriesLocations(s(c, "_series")))
            if (s(sl.getAsJsonObject("_loc"), "uuid").equals(s(a, "_loc"))) {
                JsonObject loc = locationJson(sl, null);
                loc.remove("qrCodeValue");
                o.add("location", loc);
            }
        return o;
    }

    JsonElement audits(Req r) {
        String ck = r.qs("security_checking_uuid");
        return page(r, "api/v1/security-audit-location", "securityCheckingAuditLocation",
                sorted(all("audit", a -> ck == null || ck.equals(s(a, "securityChecking"))), by("clientTimestamp"))
                        .stream().map(this::auditJson).collect(Collectors.toList()), ALL);
    }

    private JsonObject addAudit(JsonObject c, String loc, String time, JsonObject user) {
        if (blank(loc)) throw invalid("locationUuid is required");
        boolean inSeries = false;
        for (JsonObject sl : seriesLocations(s(c, "_series"))) inSeries |= loc.equals(s(sl.getAsJsonObject("_loc"), "uuid"));
        if (!inSeries) throw invalid("Location " + loc + " is not a checkpoint of this patrol series");
        String at = fmt(now());
        return obj("uuid", UUID.randomUUID().toString(), "securityChecking", s(c, "uuid"), "_loc", loc,
                "userProfile", s(user, "uuid"), "clientTimestamp", fmt(parseClient(time, "time")), "createdAt", at, "updatedAt", at);
    }

    private JsonObject openChecking(String uuid) {
        if (blank(uuid)) throw invalid("securityCheckingUuid is required");
        JsonObject c = find("checking", uuid);
        if (c == null) throw invalid("Security checking " + uuid + " not found");
        return c;
    }

    JsonElement scan(Req r) {
        JsonObject c = openChecking(r.str("securityCheckingUuid"));
        if (s(c, "endTime") != null) throw invalid("Security checking has already ended");
        JsonObject a = addAudit(c, r.str("locationUuid"), r.str("time"), r.user);
        t("audit").put(s(a, "uuid"), a);
        return auditJson(a);
    }

    JsonElement scanMany(Req r) {
        JsonObject c = openChecking(r.str("securityCheckingUuid"));
        JsonElement list = r.json().get("securityCheckingAuditLocation");
        // an empty list is allowed: the app sends it to close a patrol whose scans all went online
        if (list == null || !list.isJsonArray()) throw invalid("securityCheckingAuditLocation must be a list of scans");
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) throw invalid("Each scan must be an object");
            JsonObject scan = e.getAsJsonObject();
            added.add(addAudit(c, s(scan, "locationUuid"), s(scan, "time"), r.user));
        }
        for (JsonObject a : added) t("audit").put(s(a, "uuid"), a);
        String end = r.str("endTime");
        if (!blank(end) || s(c, "endTime") != null) finish(c, blank(end) ? now() : parseClient(end, "endTime"));
        JsonArray out = new JsonArray();
        for (JsonObject a : added) out.add(auditJson(a));
        return obj("securityCheckingAuditLocation", out, "_links", obj("self", href("api/v1/security-audit-locations")));
    }

    // ---------------------------------------------------------------- panic alerts

    private JsonObject panicJson(JsonObject p) {
        JsonObject o = pub(p, "api/v1/panic-alert");
        JsonObject u = person(s(p, "_user"));
        if (u != null) u.addProperty("unit", s(u, "unitNumber"));
        o.add("userProfile", u);
        o.add("respondedBy", person(s(p, "_guard")));
        return o;
    }

    JsonElement panic(Req r) {
        return panicJson(get("panic", r.id, "Panic alert " + r.id));
    }

    private JsonObject panicFromBody(Req r) {
        String uuid = r.str("panicAlert");
        if (blank(uuid)) throw invalid("panicAlert is required");
        return get("panic", uuid, "Panic alert " + uuid);
    }

    JsonElement panicVisit(Req r) {
        JsonObject p = panicFromBody(r);
        if (!"Triggered".equals(s(p, "panicAlertStatus")))
            throw invalid("Panic alert is already " + s(p, "panicAlertStatus").toLowerCase(Locale.US));
        p.addProperty("panicAlertStatus", "In Progress");
        p.addProperty("_guard", s(r.user, "uuid"));
        p.addProperty("visitTime", fmt(now()));
        p.addProperty("updatedAt", fmt(now()));
        return panicJson(p);
    }

    JsonElement panicLocation(Req r) {
        JsonObject p = panicFromBody(r);
        if ("Resolved".equals(s(p, "panicAlertStatus"))) throw invalid("Panic alert is already resolved");
        for (String k : new String[]{"latitude", "longitude"}) {
            String v = r.str(k);
            try {
                Double.parseDouble(orEmpty(v));
            } catch (NumberFormatException e) {
                throw invalid(k + " must be a number");
            }
        }
        p.addProperty("guardLatitude", r.str("latitude"));
        p.addProperty("guardLongitude", r.str("longitude"));
        p.addProperty("guardAltitude", r.str("altitude"));
        p.addProperty("_guard", s(r.user, "uuid"));
        p.addProperty("updatedAt", fmt(now()));
        return panicJson(p);
    }

    // ---------------------------------------------------------------- visitors

    private JsonObject visitorJson(JsonObject v) {
        JsonObject o = pub(v, "api/v1/visitor");
        o.addProperty("visitorType", s(find("visitorType", s(v, "_type")), "type"));
        JsonObject by = person(s(v, "_tenant"));
        o.add("requestedBy", by == null ? obj("name", "", "uuid", "", "address", "", "unitNumber", "") : by);
        JsonArray photos = new JsonArray();
        if (v.has("_photos")) for (JsonElement u : v.getAsJsonArray("_photos")) photos.add(obj("photo", u.getAsString()));
        o.add("visitorWalkInPhoto", photos);
        o.addProperty("visitorFavourite", false);
        o.addProperty("notification", "");
        return o;
    }

    JsonElement visitors(Req r) {
        List<JsonObject> l = new ArrayList<>(t("visitor").values());
        l.sort(by("createdAt").reversed());
        return page(r, "api/v1/visitor", "visitor", l.stream().map(this::visitorJson).collect(Collectors.toList()), PAGE);
    }

    JsonElement walkIn(Req r) {
        String name = r.part("name"), type = r.part("visitorType"), end = r.part("visitEndTime"), purpose = r.part("purpose"),
                tenant = r.part("requestedBy"), plate = r.part("vehiclePlateNumber");
        if (name == null) throw invalid("name is required");
        if (purpose == null) throw invalid("purpose is required");
        if (type == null || find("visitorType", type) == null) throw invalid("visitorType must be a known visitor type");
        JsonObject host = find("profile", tenant);
        if (host == null || !"tenant".equals(s(host, "role"))) throw invalid("requestedBy must be a resident's profile");
        ZonedDateTime until = parseClient(end, "visitEndTime"), now = now();
        if (!until.isAfter(now)) throw invalid("visitEndTime must be in the future");
        List<String> urls = photos(r, "photo0", "photo1");
        String at = fmt(now);
        JsonObject v = obj("uuid", UUID.randomUUID().toString(), "name", name, "visitStartTime", at, "visitEndTime", fmt(until),
                "purpose", purpose, "vehicleType", plate == null ? "" : "Car", "vehiclePlateNumber", orEmpty(plate), "vehicleColor", "",
                "qrCode", "VIS-" + token().substring(0, 8).toUpperCase(Locale.US), "visitorStatus", "Check In", "visitorFlag", "Walk In",
                "checkInTime", at, "createdAt", at, "updatedAt", at, "account", s(account, "uuid"), "_type", type, "_tenant", tenant);
        JsonArray ph = new JsonArray();
        for (String u : urls) ph.add(u);
        v.add("_photos", ph);
        t("visitor").put(s(v, "uuid"), v);
        return visitorJson(v);
    }

    JsonElement checkInOut(Req r, boolean in) {
        String qr = r.str("qrCode");
        if (blank(qr)) throw invalid("qrCode is required");
        String now = fmt(now());
        for (JsonObject v : t("visitor").values()) {
            if (!qr.trim().equals(s(v, "qrCode"))) continue;
            String st = s(v, "visitorStatus");
            if (in) {
                if (!"Registered".equals(st)) throw invalid("Visitor pass " + qr + " has already been used (" + st + ")");
                if (now().isAfter(ZonedDateTime.parse(s(v, "visitEndTime"), ISO))) throw invalid("Visitor pass " + qr + " has expired");
                if (now().plusHours(1).isBefore(ZonedDateTime.parse(s(v, "visitStartTime"), ISO)))
                    throw invalid("Visitor pass " + qr + " is not valid yet");
            } else if (!"Check In".equals(st)) {
                throw invalid("Registered".equals(st) ? "Visitor " + s(v, "name") + " has not checked in"
                        : "Visitor " + s(v, "name") + " has already checked out");
            }
            v.addProperty("visitorStatus", in ? "Check In" : "Check Out");
            v.addProperty(in ? "checkInTime" : "checkOutTime", now);
            v.addProperty("updatedAt", now);
            return visitorJson(v);
        }
        for (JsonObject p : t("profile").values()) {
            if (!qr.trim().equals(s(p, "qrCode"))) continue;
            String want = in ? "Check In" : "Check Out";
            if (want.equals(s(p, "_presence")))
                throw invalid(name(p) + " is already " + (in ? "checked in" : "checked out"));
            p.addProperty("_presence", want);
            return obj("username", s(p, "email"), "name", name(p), "address", orEmpty(s(p, "address")), "status", want,
                    "unitNumber", orEmpty(s(p, "unit")), "uuid", s(p, "uuid"), "time", now);
        }
        throw new ApiError(404, "Not Found", "QR code " + qr + " is not recognised");
    }

    // ---------------------------------------------------------------- tasks

    private JsonObject taskJson(JsonObject t) {
        JsonObject o = pub(t, "api/v1/task");
        o.add("assigned", person(s(t, "_assigned")));
        o.add("createdBy", person(s(t, "_createdBy")));
        o.add("requestedBy", person(s(t, "_tenant")));
        return o;
    }

    private JsonObject myTask(Req r, String uuid) {
        JsonObject t = find("task", uuid);
        if (t == null || !s(r.user, "uuid").equals(s(t, "_assigned"))) throw notFound("Task " + uuid);
        return t;
    }

    JsonElement tasks(Req r) {
        List<JsonObject> l = all("task", t -> s(r.user, "uuid").equals(s(t, "_assigned")));
        l.sort(by("createdAt").reversed());
        return page(r, "api/v1/task", "task", l.stream().map(this::taskJson).collect(Collectors.toList()), PAGE);
    }

    JsonElement task(Req r) {
        return taskJson(myTask(r, r.id));
    }

    JsonElement patchTask(Req r) {
        JsonObject t = myTask(r, r.id);
        String uuid = r.str("taskStatus");
        if (blank(uuid)) throw invalid("taskStatus is required");
        JsonObject st = find("taskStatus", uuid), cur = byName("taskStatus", s(t, "taskStatus"));
        if (st == null) throw invalid("Task status " + uuid + " not found");
        if ("Completed".equals(s(t, "taskStatus"))) throw invalid("Task is already completed");
        if (cur != null && num(s(st, "order")) < num(s(cur, "order")))
            throw invalid("Task cannot go back from " + s(cur, "name") + " to " + s(st, "name"));
        t.addProperty("taskStatus", s(st, "name"));
        t.addProperty("updatedAt", fmt(now()));
        return taskJson(t);
    }

    JsonElement taskStatuses(Req r) {
        return simple(r, "taskStatus", "api/v1/task-status", "taskStatus", true);
    }

    private JsonObject attachmentJson(JsonObject n, String path) {
        JsonObject o = pub(n, path);
        o.add("submittedBy", person(s(n, "_by")));
        return o;
    }

    private JsonElement attachments(Req r, String table, String path, String key) {
        String task = r.qs("task_uuid");
        return page(r, path, key, sorted(all(table, n -> task == null || task.equals(s(n, "task"))), by("createdAt"))
                .stream().map(n -> attachmentJson(n, path)).collect(Collectors.toList()), 100);
    }

    JsonElement taskNotes(Req r) {
        return attachments(r, "taskNote", "api/v1/task-note", "taskNote");
    }

    JsonElement taskPhotos(Req r) {
        return attachments(r, "taskPhoto", "api/v1/task-photo", "taskPhoto");
    }

    private JsonObject attachment(JsonObject task, Req r) {
        String at = fmt(now());
        JsonObject o = obj("uuid", UUID.randomUUID().toString(), "createdAt", at, "updatedAt", at, "account", s(account, "uuid"), "_by", s(r.user, "uuid"));
        return attach(o, task);
    }

    private JsonObject taskRef(Req r, String uuid) {
        if (uuid == null) throw invalid("task is required");
        JsonObject t = find("task", uuid);
        if (t == null || !s(r.user, "uuid").equals(s(t, "_assigned"))) throw invalid("Task " + uuid + " not found");
        if ("Completed".equals(s(t, "taskStatus"))) throw invalid("Task is already completed");
        return t;
    }

    JsonElement postTaskNote(Req r) {
        JsonObject task = taskRef(r, r.str("task"));
        String note = r.str("note");
        if (blank(note)) throw invalid("note is required");
        JsonObject n = attachment(task, r);
        n.addProperty("note", note.trim());
        t("taskNote").put(s(n, "uuid"), n);
        return attachmentJson(n, "api/v1/task-note");
    }

    JsonElement postTaskPhotos(Req r) {
        JsonObject task = taskRef(r, r.part("task"));
        List<String> urls = photos(r, "photo1", "photo2", "photo3", "photo4");
        if (urls.isEmpty()) throw invalid("At least one photo is required");
        JsonObject first = null;
        for (String u : urls) {
            JsonObject p = attachment(task, r);
            p.addProperty("path", u);
            t("taskPhoto").put(s(p, "uuid"), p);
            if (first == null) first = p;
        }
        JsonObject o = attachmentJson(first, "api/v1/task-photo");
        JsonArray all = new JsonArray();
        for (String u : urls) all.add(u);
        o.add("paths", all);
        return o;
    }

    // ---------------------------------------------------------------- billing and retribution

    private JsonObject billingJson(JsonObject b) {
        JsonObject o = pub(b, "api/v1/billing");
        JsonObject p = find("profile", s(b, "_tenant"));
        o.add("userProfile", p == null ? null : obj("uuid", s(p, "uuid"), "firstName", s(p, "firstName"), "lastName", s(p, "lastName"),
                "email", s(p, "email"), "phone", s(p, "phone"), "address", s(p, "address"), "unitNumber", s(p, "unit"),
                "locationGroup", s(p, "_group")));
        return o;
    }

    JsonElement billings(Req r) {
        String address = r.qs("address"), group = r.qs("location_group_uuid"), tenant = r.qs("user_profile_uuid");
        List<JsonObject> l = all("billing", b -> {
            JsonObject p = find("profile", s(b, "_tenant"));
            return (tenant == null || tenant.equals(s(b, "_tenant"))) && (group == null || group.equals(s(p, "_group")))
                    && (address == null || orEmpty(s(p, "address")).toLowerCase(Locale.US).contains(address.toLowerCase(Locale.US)));
        });
        l.sort(by("createdAt").reversed());
        return page(r, "api/v1/billing", "billing", l.stream().map(this::billingJson).collect(Collectors.toList()), PAGE);
    }

    private String method(String m) {
        for (String k : METHODS) if (k.equalsIgnoreCase(orEmpty(m).trim())) return k;
        throw invalid("method must be one of Cash, Credit Card, Cheque");
    }

    /** Records a payment on a billing: new status, method and a transaction. */
    private void pay(JsonObject b, String status, String method, String paidBy, String note) {
        if (!"New".equals(s(b, "billingStatus")))
            throw invalid("Billing " + s(b, "invoiceNumber") + " is already " + s(b, "billingStatus").toLowerCase(Locale.US));
        String at = fmt(now());
        b.addProperty("billingStatus", status);
        b.addProperty("paymentMethod", method);
        b.addProperty("note", note);
        b.addProperty("updatedAt", at);
        b.getAsJsonArray("billingTransaction").add(obj("uuid", UUID.randomUUID().toString(), "info", orEmpty(note), "paidBy", orEmpty(paidBy),
                "amount", s(b, "total"), "status", status, "paymentMethod", method, "transactionDateTime", at));
    }

    JsonElement payBillings(Req r) {
        String method = method(r.str("method"));
        JsonElement ids = r.json().get("billingUuid");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw invalid("billingUuid must list at least one billing");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            String uuid = e.isJsonObject() ? s(e.getAsJsonObject(), "uuid") : e.getAsString();
            JsonObject b = find("billing", uuid);
            if (b == null) throw invalid("Billing " + uuid + " not found");
            if (!"New".equals(s(b, "billingStatus"))) throw invalid("Billing " + s(b, "invoiceNumber") + " is already " + s(b, "billingStatus").toLowerCase(Locale.US));
            if (!bills.contains(b)) bills.add(b);
        }
        String status = method.equals("Cash") ? "Paid" : "Pending";
        double total = 0;
        JsonArray out = new JsonArray();
        for (JsonObject b : bills) {
            pay(b, status, method, r.str("paidBy"), r.str("note"));
            total += num(s(b, "total"));
            out.add(billingJson(b));
        }
        String ref = String.format(Locale.US, "MBP-%s-%04d", now().format(DAY), ++paymentNo);
        return obj("_links", obj("self", href("api/v1/billing")), "billing", out, "ref_number", ref, "total_amount", money(total));
    }

    JsonElement patchBilling(Req r) {
        JsonObject b = get("billing", r.id, "Billing " + r.id);
        String st = r.str("billingStatus");
        JsonObject status = find("billingStatus", st);
        if (status == null) throw invalid("billingStatus must be a known billing status");
        if ("New".equals(s(status, "name"))) throw invalid("A payment cannot set the status back to New");
        pay(b, s(status, "name"), method(r.str("method")), r.str("paidBy"), r.str("note"));
        return billingJson(b);
    }

    JsonElement billingStatuses(Req r) {
        return simple(r, "billingStatus", "api/v1/billing-status", "billingStatus", false);
    }

    JsonElement receiptHeader(String type) {
        for (JsonObject h : t("receiptHeader").values())
            if (type.equals(s(h, "billingReceiptType"))) {
                JsonObject o = pub(h, type.startsWith("Billing") ? "api/v1/billing-receipt-header" : "api/v1/retribution-receipt-header");
                if (!o.has("logoUrl")) o.add("logoUrl", JsonNull.INSTANCE);
                return o;
            }
        throw notFound(type + " header");
    }

    private JsonObject withAccount(JsonObject row, String path) {
        JsonObject o = pub(row, path);
        o.add("account", accountJson());
        return o;
    }

    JsonElement retributionTypes(Req r) {
        List<JsonObject> l = sorted(new ArrayList<>(t("retributionType").values()), by("retributionName"));
        return page(r, "api/v1/retribution-type", "retributionType",
                l.stream().map(o -> withAccount(o, "api/v1/retribution-type")).collect(Collectors.toList()), PAGE);
    }

    JsonElement retributionType(Req r) {
        return withAccount(get("retributionType", r.id, "Retribution type " + r.id), "api/v1/retribution-type");
    }

    JsonElement postRetribution(Req r) {
        String type = r.str("retributionType"), paidBy = r.str("paidBy");
        if (blank(type)) throw invalid("retributionType is required");
        JsonObject rt = find("retributionType", type);
        if (rt == null) throw invalid("Retribution type " + type + " not found");
        if (blank(paidBy)) throw invalid("paidBy is required");
        String at = fmt(now());
        JsonObject o = obj("uuid", UUID.randomUUID().toString(), "retributionNumber",
                String.format(Locale.US, "RTB-%s-%04d", now().format(DAY), ++retributionNo),
                "retributionStatus", "Paid", "retributionType", s(rt, "retributionName"), "amount", s(rt, "amount"),
                "paidBy", paidBy.trim(), "note", orEmpty(r.str("note")), "userProfile", s(r.user, "uuid"), "createdAt", at, "updatedAt", at);
        t("retribution").put(s(o, "uuid"), o);
        return withAccount(o, "api/v1/retribution");
    }

    // ---------------------------------------------------------------- requests

    private JsonObject requestJson(JsonObject q) {
        JsonObject o = withAccount(q, "api/v1/request");
        o.add("requestedBy", person(s(q, "_tenant")));
        if (!o.has("approvedBy")) o.add("approvedBy", JsonNull.INSTANCE);
        return o;
    }

    JsonElement requestStatuses(Req r) {
        return simple(r, "requestStatus", "api/v1/request-status", "requestStatus", true);
    }

    JsonElement requests(Req r) {
        String st = r.qs("request_status_uuid"), address = r.qs("address");
        JsonObject status = find("requestStatus", st);
        if (st != null && status == null) throw invalid("Request status " + st + " not found");
        List<JsonObject> l = all("request", q -> {
            JsonObject p = find("profile", s(q, "_tenant"));
            String where = (orEmpty(s(p, "address")) + " " + orEmpty(s(p, "unit"))).toLowerCase(Locale.US);
            return (status == null || s(status, "name").equals(s(q, "requestStatus")))
                    && (address == null || where.contains(address.toLowerCase(Locale.US)));
        });
        l.sort(by("createdAt").reversed());
        return page(r, "api/v1/request", "request", l.stream().map(this::requestJson).collect(Collectors.toList()), PAGE);
    }

    JsonElement request(Req r) {
        return requestJson(get("request", r.id, "Request " + r.id));
    }

    // ---------------------------------------------------------------- complaints

    private JsonObject complainJson(JsonObject c) {
        JsonObject o = pub(c, "api/v1/complain");
        o.addProperty("complainCategory", s(find("complainCategory", s(c, "_category")), "name"));
        o.addProperty("userProfile", s(c, "_by"));
        JsonArray photos = new JsonArray();
        for (JsonElement u : c.getAsJsonArray("_photos"))
            photos.add(obj("uuid", uuid("photo", u.getAsString()), "photo", u.getAsString(), "complain", s(c, "uuid")));
        o.add("photos", photos);
        for (String k : new String[]{"inProgressTime", "resolvedTime", "timeSpentHour"}) if (!o.has(k)) o.add(k, JsonNull.INSTANCE);
        return o;
    }

    JsonElement complainCategories(Req r) {
        return page(r, "api/v1/complain-category", "complainCategory", sorted(new ArrayList<>(t("complainCategory").values()), by("name"))
                .stream().map(c -> {
                    JsonObject o = pub(c, "api/v1/complain-category");
                    o.addProperty("userProfile", "");
                    return o;
                }).collect(Collectors.toList()), ALL);
    }

    JsonElement complains(Req r) {
        List<JsonObject> l = new ArrayList<>(t("complain").values());
        l.sort(by("createdAt").reversed());
        return page(r, "api/v1/complain", "complain", l.stream().map(this::complainJson).collect(Collectors.toList()), PAGE);
    }

    JsonElement postComplain(Req r) {
        String place = r.part("place"), description = r.part("description"), category = r.part("complainCategory");
        if (place == null) throw invalid("place is required");
        if (description == null) throw invalid("description is required");
        if (category == null || find("complainCategory", category) == null) throw invalid("complainCategory must be a known category");
        List<String> urls = photos(r, "photo1", "photo2", "photo3", "photo4");
        String at = fmt(now());
        JsonArray ph = new JsonArray();
        for (String u : urls) ph.add(u);
        JsonObject c = obj("uuid", UUID.randomUUID().toString(), "place", place, "description", description, "role", s(r.user, "role"),
                "complainStatus", "Pending", "createdAt", at, "updatedAt", at, "account", s(account, "uuid"),
                "_category", category, "_by", s(r.user, "uuid"), "_photos", ph);
        t("complain").put(s(c, "uuid"), c);
        return complainJson(c);
    }

    private JsonObject chatJson(JsonObject c) {
        JsonObject o = pub(c, "api/v1/complain-response");
        o.addProperty("userProfile", name(find("profile", s(c, "_by"))));
        return o;
    }

    JsonElement complainResponses(Req r) {
        String complain = r.qs("complain_uuid");
        if (complain == null) throw new ApiError(400, "Bad Request", "complain_uuid is required");
        get("complain", complain, "Complain " + complain);
        return page(r, "api/v1/complain-response", "complainResponse",
                sorted(all("complainResponse", c -> complain.equals(s(c, "complain"))), by("createdAt"))
                        .stream().map(this::chatJson).collect(Collectors.toList()), 100);
    }

    JsonElement postComplainResponse(Req r) {
        String text = r.str("response"), complain = r.str("complain");
        if (blank(text)) throw invalid("response is required");
        if (blank(complain) || find("complain", complain) == null) throw invalid("Complain " + complain + " not found");
        String at = fmt(now());
        JsonObject c = obj("uuid", UUID.randomUUID().toString(), "response", text, "complain", complain,
                "createdAt", at, "updatedAt", at, "_by", s(r.user, "uuid"));
        t("complainResponse").put(s(c, "uuid"), c);
        return chatJson(c);
    }
}
