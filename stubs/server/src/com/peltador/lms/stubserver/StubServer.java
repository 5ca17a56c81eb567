// Stand-in for the app's backend: one routing table of "METHOD /path" to handler, over one in-memory Store.
package com.peltador.lms.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The app's backend, small enough to run inside tests. To add an endpoint: write a handler method
 * taking a {@link Req} and returning the JSON body (or a {@link Reply} or {@link Bytes}), then add
 * one line to {@link #routes()}.
 */
public final class StubServer {

    // Response codes the app reads from Data.code (the app's Constants).
    static final int RESPONSE_SUCCESS = 200;
    static final int BAD_REQUEST = 400;
    static final int UNAUTHORIZED_ACCESS = 401;
    static final int NOT_FOUND = 404;
    static final int INTERNAL_SERVER_ERROR = 500;
    static final int BAD_CREDENTIALS = 1001;
    static final int RESP_PAAS_NOT_SET = 1002;
    static final int VERSION_MISMATCH = 1003;
    static final int INACTIVE_USER = 1004;

    private static final Gson GSON = new Gson();

    /** A handler gets the request and returns the JSON body (sent with HTTP 200) or a {@link Reply}. */
    @FunctionalInterface
    interface Handler {
        Object handle(Req r);
    }

    /** A body with an HTTP status other than 200. */
    record Reply(int status, JsonElement body) { }

    /** A file sent as it is (HTTP 200), such as a PDF. */
    record Bytes(String contentType, byte[] bytes) { }

    /** An app-level error: sent with HTTP 200 as {code, resultmsg:[{msgcode, msgdescription}]}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String msgcode;

        ApiError(int code, String msgcode, String description) {
            super(description);
            this.code = code;
            this.msgcode = msgcode;
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** How each area brings the state it keeps outside the store back to its seed files. */
    private final List<Runnable> reseeds = new ArrayList<>();
    final Store store;
    private final HttpServer http;
    private final ExecutorService executor;

    private void routes() {
        // Start-up check (SplashScreen)
        route("POST /LoanService/loan/checksum", this::checksum);
        // Login, sign-up and forgot password
        route("POST /AuthServer/login", this::login);
        route("POST /AuthServer/setupemployeepassword", this::setupPassword);
        route("GET /UserService/user/userdetails", this::userDetails);
        route("GET /SchemesService/schemes/getOptdetail", this::sendOtp);
        route("GET /SchemesService/schemes/getOptveriydetail", this::verifyOtp);
        // Main screen start-up
        route("POST /TaskServer/incentive/categorylist", r -> masterList(r, "categories"));
        route("POST /TaskServer/tasks/getremarks", r -> masterList(r, "remarks"));
        route("GET /UserService/nirman/operationalmaster", r -> masterList(r, "operational_master"));
        route("POST /UserService/user/fetchcollectionmaster", this::collectionMaster);
        route("POST /UserService/nirman/saveGcmToken", this::saveGcmToken);
        // Home tab: visits
        route("GET /TaskServer/getvisitoverview", this::visitOverview);
        route("GET /TaskServer/getMitraVisitCount", this::visitOverview);
        route("POST /TaskServer/getvisitdetailapp", this::visitDetails);
        route("POST /TaskServer/getbranchvisitlist", r -> visitsOfUserParam(r, Store.Kind.BRANCH));
        route("POST /TaskServer/gettownvisitlist", r -> visitsOfUserParam(r, Store.Kind.TOWN));
        route("GET /TaskServer/getMitraVisitDetails", r -> visitsOfUserParam(r, Store.Kind.MITRA));
        route("GET /TaskServer/getEmitraVisit", r -> visitsOfCaller(r, Store.Kind.EMITRA, "fromDate", "toDate"));
        route("GET /TaskServer/getCscVisit", r -> visitsOfCaller(r, Store.Kind.CSC, "start_date", "end_date"));
        route("GET /TaskServer/getCscOfficeVisit", r -> visitsOfCaller(r, Store.Kind.CSC_OFFICE, "start_date", "end_date"));
        PdRoutes.register(this);
        CollectionsRoutes.register(this);
        LeadsRoutes.register(this);
        route("GET /TaskServer/tasks/getRoVisited", this::roVisited);
        TrackingRoutes.register(this);
        TaskRoutes.register(this);
        route("GET /TaskServer/getRoVisited", this::roVisited);
        ScreensRoutes.register(this);
    }

    void route(String methodAndPath, Handler handler) {
        if (routes.put(methodAndPath, handler) != null) {
            throw new IllegalStateException("Route defined twice: " + methodAndPath);
        }
    }

    /** Seeds an area's own state now and again on every reset(). */
    void onReset(Runnable reseed) {
        reseeds.add(reseed);
        reseed.run();
    }

    // ------------------------------------------------------------------ lifecycle

    private StubServer(int port, Path dataDir) throws IOException {
        this.store = new Store(dataDir);
        routes();
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /** Starts the server on the loopback interface; port 0 picks a free port. */
    public static StubServer start(int port) {
        Path dataDir = Paths.get(System.getProperty("lms.server.data", "stubs/server/data"));
        try {
            return new StubServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's lms.server.url setting, with no trailing slash. */
    public String url() {
        return "http://localhost:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Forgets tokens, OTPs and saved changes, and reloads the seed files. */
    public void reset() {
        synchronized (store) {
            store.load();
            reseeds.forEach(Runnable::run);
        }
    }

    /** The last OTP generated for this phone number, or null when none was sent. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.lastOtpByPhone.get(phone);
        }
    }

    /** The push token last saved by this user, or null. */
    public String gcmToken(long userId) {
        synchronized (store) {
            return store.gcmTokens.get(userId);
        }
    }

    /** Makes every issued access token expired (refresh tokens stay valid), to test the refresh flow. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("lms.server.port", "8080"));
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in LMS backend running at " + server.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    // ------------------------------------------------------------------ handlers: start-up check

    /** The app's authorised-source check. The stand-in always refuses it, whatever is sent. */
    private Object checksum(Req r) {
        JsonObject body = new JsonObject();
        body.addProperty("code", RESPONSE_SUCCESS);
        body.add("resultmsg", messages("msg.checksum.refused", "Application is not from authorized source"));
        body.addProperty("result", false);
        return body;
    }

    // ------------------------------------------------------------------ handlers: login

    private Object login(Req r) {
        JsonObject b = r.json();
        String grant = Store.str(b, "grant_type");
        Store.Session session;
        if ("password".equals(grant)) {
            String phone = Store.str(b, "username");
            String password = Store.str(b, "password");
            if (blank(phone) || blank(password)) {
                throw new ApiError(BAD_REQUEST, "msg.bad.request", "username and password are required");
            }
            JsonObject user = store.userByPhone(phone);
            if (user == null) {
                throw new ApiError(NOT_FOUND, "msg.user.not.found", "Phone number is not registered");
            }
            String stored = Store.str(user, "password");
            if (blank(stored)) {
                throw new ApiError(RESP_PAAS_NOT_SET, "msg.password.not.set", "Password is not set up yet");
            }
            if (!MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8))) {
                throw new ApiError(BAD_CREDENTIALS, "msg.bad.credentials", "Invalid phone number or password");
            }
            requireActive(user);
            session = store.issueTokens(user.get("id").getAsLong());
        } else if ("refresh_token".equals(grant)) {
            session = store.refresh(Store.str(b, "refresh_token"));
            if (session == null) {
                throw new ApiError(UNAUTHORIZED_ACCESS, "msg.invalid.refresh.token", "Refresh token is invalid or expired");
            }
            requireActive(store.users.get(session.userId));
        } else {
            throw new ApiError(BAD_REQUEST, "msg.bad.grant.type", "grant_type must be password or refresh_token");
        }
        return data(tokens(session));
    }

    /** ChangePasswordFragment: sets the password of a phone number whose OTP was just verified. */
    private Object setupPassword(Req r) {
        JsonObject b = r.json();
        String phone = Store.str(b, "phoneNumber");
        String password = Store.str(b, "password");
        String confirm = Store.str(b, "confirmPassword");
        if (blank(phone) || blank(password) || blank(confirm)) {
            throw new ApiError(BAD_REQUEST, "msg.bad.request", "phoneNumber, password and confirmPassword are required");
        }
        if (!password.equals(confirm)) {
            throw new ApiError(BAD_REQUEST, "msg.password.mismatch", "Passwords do not match");
        }
        JsonObject user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiError(NOT_FOUND, "msg.user.not.found", "Phone number is not registered");
        }
        Long verifiedUntil = store.verifiedPhones.get(phone.trim());
        if (verifiedUntil == null || verifiedUntil <= System.currentTimeMillis()) {
            throw new ApiError(BAD_REQUEST, "msg.otp.not.verified", "Verify the OTP sent to this phone number first");
        }
        requireActive(user);
        store.verifiedPhones.remove(phone.trim());
        user.addProperty("password", password);
        return data(tokens(store.issueTokens(user.get("id").getAsLong())));
    }

    /** Utility.getuserDetails: the logged-in user's record. */
    private Object userDetails(Req r) {
        JsonObject user = r.user().deepCopy();
        user.remove("password");
        return data(user);
    }

    // ------------------------------------------------------------------ handlers: OTP (OTPResponse shape)

    private Object sendOtp(Req r) {
        String phone = r.q("phonenumber");
        if (phone == null || !phone.trim().matches("\\d{10,15}")) {
            return new Reply(400, otpResponse("Error", "Invalid phone number"));
        }
        phone = phone.trim();
        String session = store.newOtp(phone);
        System.out.println("OTP for " + phone + ": " + store.lastOtpByPhone.get(phone));
        return otpResponse("Success", session);
    }

    /** otpVerifyNew: message = the session id from sendAPIOTP, otp = the code typed in. */
    private Object verifyOtp(Req r) {
        String session = r.q("message");
        String code = r.q("otp");
        if (blank(session) || blank(code)) {
            return new Reply(400, otpResponse("Error", "message and otp are required"));
        }
        Store.Otp otp = store.otpBySession.get(session);
        if (otp == null || otp.expiry <= System.currentTimeMillis()) {
            store.otpBySession.remove(session);
            return otpResponse("Error", "OTP Expired");
        }
        if (!otp.code.equals(code.trim())) {
            if (++otp.attempts >= Store.OTP_MAX_ATTEMPTS) store.otpBySession.remove(session);
            return otpResponse("Error", "OTP Mismatch");
        }
        store.otpBySession.remove(session);
        store.verifiedPhones.put(otp.phone, System.currentTimeMillis() + Store.OTP_VERIFIED_TTL_MS);
        return otpResponse("Success", "OTP Matched");
    }

    // ------------------------------------------------------------------ handlers: master lists and push token

    /** A master list (DataList), narrowed by any query parameter that names a field of its entries. */
    private Object masterList(Req r, String name) {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.masters.get(name).getAsJsonArray()) {
            if (matchesQuery(e.getAsJsonObject(), r.query)) out.add(e.deepCopy());
        }
        return data(out);
    }

    private Object collectionMaster(Req r) {
        r.user();
        return data(store.masters.get("collection_master").deepCopy());
    }

    /** saveGcmToken: keeps the push token per user (GcmResponse shape). */
    private Object saveGcmToken(Req r) {
        JsonObject user = r.user();
        String token = r.q("token");
        if (blank(token)) throw new ApiError(BAD_REQUEST, "msg.bad.request", "token is required");
        store.gcmTokens.put(user.get("id").getAsLong(), token);
        JsonObject body = new JsonObject();
        body.addProperty("code", RESPONSE_SUCCESS);
        body.addProperty("result", "Token saved");
        return body;
    }

    // ------------------------------------------------------------------ handlers: visits

    /** Counts of the caller's visits, month to date (mtd) and previous month (pm). */
    private Object visitOverview(Req r) {
        long userId = r.user().get("id").getAsLong();
        LocalDate firstOfMonth = LocalDate.now(Store.ZONE).withDayOfMonth(1);
        long mtdStart = startOfDay(firstOfMonth);
        long pmStart = startOfDay(firstOfMonth.minusMonths(1));
        JsonObject o = new JsonObject();
        long last = 0;
        for (Store.Kind kind : Store.Kind.values()) {
            for (JsonObject v : store.visits.get(kind)) {
                if (v.get(Store.OWNER).getAsLong() != userId) continue;
                long at = v.get(Store.AT).getAsLong();
                last = Math.max(last, at);
                String suffix = at >= mtdStart ? "mtd" : at >= pmStart ? "pm" : null;
                if (suffix == null) continue;
                String prefix = switch (kind) {
                    case VISIT -> switch (v.get("type").getAsInt()) {
                        case 1 -> "cust";
                        case 3 -> "builder";
                        case 4 -> "lead";
                        default -> null;
                    };
                    case BRANCH -> "brnch";
                    case TOWN -> "town";
                    case MITRA -> "mitraVisit";
                    case EMITRA -> "emitra";
                    case CSC -> "csc";
                    case CSC_OFFICE -> "cscoffice";
                    case DSA -> "dsa";
                };
                if (prefix == null) continue;
                // The app's model names the town previous-month count "townrpm".
                String field = prefix + ("town".equals(prefix) && "pm".equals(suffix) ? "rpm" : suffix);
                o.addProperty(field, (o.has(field) ? o.get(field).getAsLong() : 0) + 1);
            }
        }
        for (String p : new String[]{"town", "cscoffice", "csc", "mitraVisit", "cust", "brnch", "emitra", "lead", "dsa", "builder"}) {
            for (String s : new String[]{"mtd", "town".equals(p) ? "rpm" : "pm"}) {
                if (!o.has(p + s)) o.addProperty(p + s, 0);
            }
        }
        o.addProperty("lastactivedate", last);
        return data(o);
    }

    /** getvisitdetailapp: Visit list for ?userid and ?type (1 customer, 3 builder, 4 lead provider). */
    private Object visitDetails(Req r) {
        r.user();
        long userId = knownUserParam(r);
        long type = r.qLong("type");
        return data(visits(Store.Kind.VISIT, userId, dateRange(r, "fromDate", "toDate"),
                v -> v.get("type").getAsLong() == type));
    }

    /** Lists selected by ?userid (branch, town and mitra visits), optionally ?fromDate/&toDate. */
    private Object visitsOfUserParam(Req r, Store.Kind kind) {
        r.user();
        long userId = knownUserParam(r);
        return data(visits(kind, userId, dateRange(r, "fromDate", "toDate"), v -> true));
    }

    /** Lists of the caller's own visits, optionally within the given date parameters. */
    private Object visitsOfCaller(Req r, Store.Kind kind, String fromParam, String toParam) {
        long userId = r.user().get("id").getAsLong();
        return data(visits(kind, userId, dateRange(r, fromParam, toParam), v -> true));
    }

    /** getRoVisited (DSA tab): the caller's DSA visits, with 1/3/6-month counts. */
    private Object roVisited(Req r) {
        long userId = r.user().get("id").getAsLong();
        String dsa = r.q("dsaname");
        Predicate<JsonObject> byDsa = v -> blank(dsa)
                || String.valueOf(Store.str(v, "dsaname")).toLowerCase().contains(dsa.trim().toLowerCase());
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        int one = 0, three = 0, six = 0;
        for (JsonObject v : store.visits.get(Store.Kind.DSA)) {
            if (v.get(Store.OWNER).getAsLong() != userId || !byDsa.test(v)) continue;
            long age = now - v.get(Store.AT).getAsLong();
            if (age <= 30 * day) one++;
            if (age <= 90 * day) three++;
            if (age <= 180 * day) six++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("onemonthcount", one);
        result.addProperty("threemonthscount", three);
        result.addProperty("sixmonthcount", six);
        result.add("visitDetails", visits(Store.Kind.DSA, userId, dateRange(r, "fromDate", "toDate"), byDsa));
        return data(result);
    }

    private JsonArray visits(Store.Kind kind, long userId, long[] range, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : store.visits.get(kind)) {
            long at = v.get(Store.AT).getAsLong();
            if (v.get(Store.OWNER).getAsLong() == userId && at >= range[0] && at < range[1] && filter.test(v)) {
                found.add(v);
            }
        }
        found.sort(Comparator.comparingLong(v -> v.get(Store.AT).getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject v : found) out.add(publicCopy(v));
        return out;
    }

    // ------------------------------------------------------------------ helpers

    long knownUserParam(Req r) {
        long userId = r.qLong("userid");
        if (!store.users.containsKey(userId)) {
            throw new ApiError(NOT_FOUND, "msg.user.not.found", "No user with id " + userId);
        }
        return userId;
    }

    static void requireActive(JsonObject user) {
        if (!"ACTIVE".equalsIgnoreCase(Store.str(user, "status"))) {
            throw new ApiError(INACTIVE_USER, "msg.inactive.user", "This user is inactive");
        }
    }

    /** [from, to) in epoch millis from optional yyyy-MM-dd parameters, both days included. */
    static long[] dateRange(Req r, String fromParam, String toParam) {
        try {
            String from = r.q(fromParam);
            String to = r.q(toParam);
            return new long[]{
                    blank(from) ? Long.MIN_VALUE : startOfDay(LocalDate.parse(from.trim())),
                    blank(to) ? Long.MAX_VALUE : startOfDay(LocalDate.parse(to.trim()).plusDays(1))};
        } catch (DateTimeParseException e) {
            throw new ApiError(BAD_REQUEST, "msg.bad.date", "Dates must be yyyy-MM-dd");
        }
    }

    private static long startOfDay(LocalDate d) {
        return d.atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
    }

    static boolean matchesQuery(JsonObject o, Map<String, String> query) {
        for (Map.Entry<String, String> q : query.entrySet()) {
            JsonElement e = o.get(q.getKey());
            if (e != null && e.isJsonPrimitive() && !e.getAsString().equalsIgnoreCase(q.getValue())) return false;
        }
        return true;
    }

    static JsonObject publicCopy(JsonObject v) {
        JsonObject c = v.deepCopy();
        for (String key : new ArrayList<>(c.keySet())) {
            if (key.startsWith("_")) c.remove(key);
        }
        return c;
    }

    private static JsonObject tokens(Store.Session s) {
        JsonObject t = new JsonObject();
        t.addProperty("access_token", s.accessToken);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", s.refreshToken);
        t.addProperty("expires_on", s.accessExpiry);
        return t;
    }

    /** Data / DataList success body. */
    static JsonObject data(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", RESPONSE_SUCCESS);
        body.add("result", result);
        return body;
    }

    static JsonObject errorBody(int code, String msgcode, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.add("resultmsg", messages(msgcode, description));
        return body;
    }

    static JsonArray messages(String msgcode, String description) {
        JsonObject m = new JsonObject();
        m.addProperty("msgcode", msgcode);
        m.addProperty("msgdescription", description);
        JsonArray a = new JsonArray();
        a.add(m);
        return a;
    }

    private static JsonObject otpResponse(String status, String details) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Details", details);
        return o;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        Bytes file = null;
        try {
            // The app sometimes builds BASE_URL + "/TaskServer/..." so "//" can appear: collapse it.
            String path = normalise(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod().toUpperCase();
            Handler handler = routes.get(method + " " + path);
            Map<String, String> pathParams = new LinkedHashMap<>();
            if (handler == null) handler = templateRoute(method + " " + path, pathParams);
            if (handler == null) {
                boolean pathKnown = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                status = pathKnown ? 405 : 404;
                body = errorBody(pathKnown ? BAD_REQUEST : NOT_FOUND, pathKnown ? "msg.method.not.allowed" : "msg.not.found",
                        "No endpoint " + method + " " + path);
            } else {
                Req req = new Req(ex);
                req.query.putAll(pathParams);
                Object out;
                synchronized (store) {
                    try {
                        out = handler.handle(req);
                    } catch (ApiError e) {
                        out = errorBody(e.code, e.msgcode, e.getMessage());
                    }
                }
                if (out instanceof Reply reply) {
                    status = reply.status();
                    body = reply.body();
                } else if (out instanceof Bytes b) {
                    file = b;
                    body = null;
                } else {
                    body = (JsonElement) out;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = errorBody(INTERNAL_SERVER_ERROR, "msg.internal.error", String.valueOf(e));
        }
        byte[] bytes = file != null ? file.bytes() : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file != null ? file.contentType() : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A route whose path has {name} segments matches any value there; the values go to params (read with Req.q). */
    private Handler templateRoute(String key, Map<String, String> params) {
        String[] want = key.split("/", -1);
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] have = e.getKey().split("/", -1);
            if (!e.getKey().contains("{") || have.length != want.length) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < have.length && ok; i++) {
                if (have[i].startsWith("{") && have[i].endsWith("}")) found.put(have[i].substring(1, have[i].length() - 1), want[i]);
                else ok = have[i].equals(want[i]);
            }
            if (ok) {
                params.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    /** Collapses "//" into "/" and drops a trailing slash. */
    static String normalise(String rawPath) {
        String path = rawPath.replaceAll("/{2,}", "/");
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** One request: query parameters, body, and the caller behind the Authorization header. */
    final class Req {
        final Map<String, String> query;
        final String body;
        private final String authorization;

        Req(HttpExchange ex) throws IOException {
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        }

        String q(String name) {
            return query.get(name);
        }

        long qLong(String name) {
            String v = q(name);
            try {
                return Long.parseLong(v.trim());
            } catch (RuntimeException e) {
                throw new ApiError(BAD_REQUEST, "msg.bad.request", name + " must be a number");
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // falls through to the error below
            }
            throw new ApiError(BAD_REQUEST, "msg.bad.request", "A JSON object body is required");
        }

        Map<String, String> form() {
            return parseForm(body);
        }

        /** The caller's user record, or Data.code 401 when the Bearer token is missing, unknown or expired. */
        JsonObject user() {
            String token = null;
            if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = authorization.substring(7).trim();
            }
            Store.Session s = store.sessionForAccess(token);
            JsonObject user = s == null ? null : store.users.get(s.userId);
            if (user == null) {
                throw new ApiError(UNAUTHORIZED_ACCESS, "msg.unauthorized", "Access token is missing, invalid or expired");
            }
            return user;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
