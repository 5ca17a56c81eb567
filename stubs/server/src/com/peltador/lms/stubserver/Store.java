// Stand-in for the app's backend: the one in-memory store, seeded from the JSON files in the data directory.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives here: users (with passwords), issued tokens, OTPs, push tokens, master lists and
 * visits. Not thread-safe by itself; the server calls it under one lock.
 */
final class Store {
    static final long ACCESS_TTL_MS = Long.getLong("lms.server.tokenTtlSeconds", 3600L) * 1000L;
    static final long REFRESH_TTL_MS = 7L * 24 * 3600 * 1000;
    static final long OTP_TTL_MS = 5L * 60 * 1000;
    static final long OTP_VERIFIED_TTL_MS = 10L * 60 * 1000;
    static final int OTP_MAX_ATTEMPTS = 5;

    /** Zone used for "today", month boundaries and date filters. */
    static final ZoneId ZONE = ZoneId.systemDefault();

    /**
     * The visit kinds, each with the field that names its owner (null when the app's model has
     * none) and the field and format of its date, as the app's adapters parse them.
     */
    enum Kind {
        VISIT("visit", "userid", false, "createdAt", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
        BRANCH("branch", "user_id", false, "createdAt", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
        TOWN("town", null, false, "createdat", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
        MITRA("mitra", null, false, "createdDate", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true),
        EMITRA("emitra", "userId", true, "dateTime", "yyyy-MM-dd'T'HH:mm:ss.SSS", false),
        CSC("csc", "userId", true, "dateTime", "yyyy-MM-dd'T'HH:mm:ss.SSS", false),
        CSC_OFFICE("cscoffice", "userId", true, "dateTime", "yyyy-MM-dd'T'HH:mm:ss.SSS", false),
        DSA("dsa", "userid", true, "visited_date", "yyyy-MM-dd HH:mm:ss", false);

        final String key;
        final String ownerField;
        final boolean ownerAsString;
        final String dateField;
        final DateTimeFormatter format;

        Kind(String key, String ownerField, boolean ownerAsString, String dateField, String pattern, boolean utc) {
            this.key = key;
            this.ownerField = ownerField;
            this.ownerAsString = ownerAsString;
            this.dateField = dateField;
            this.format = DateTimeFormatter.ofPattern(pattern).withZone(utc ? ZoneOffset.UTC : ZONE);
        }
    }

    static final class Session {
        final long userId;
        final String accessToken;
        final String refreshToken;
        long accessExpiry;
        final long refreshExpiry;

        Session(long userId, String accessToken, String refreshToken, long accessExpiry, long refreshExpiry) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpiry = accessExpiry;
            this.refreshExpiry = refreshExpiry;
        }
    }

    static final class Otp {
        final String phone;
        final String code;
        final long expiry;
        int attempts;

        Otp(String phone, String code, long expiry) {
            this.phone = phone;
            this.code = code;
            this.expiry = expiry;
        }
    }

    /** Internal keys in seed records start with "_" and are never sent. */
    static final String OWNER = "_userId";
    static final String AT = "_at";

    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();

    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Session> byAccess = new HashMap<>();
    final Map<String, Session> byRefresh = new HashMap<>();
    final Map<String, Otp> otpBySession = new HashMap<>();
    final Map<String, String> lastOtpByPhone = new HashMap<>();
    final Map<String, Long> verifiedPhones = new HashMap<>();
    final Map<Long, String> gcmTokens = new HashMap<>();
    final Map<String, JsonElement> masters = new HashMap<>();
    final Map<Kind, List<JsonObject>> visits = new EnumMap<>(Kind.class);

    Store(Path dataDir) {
        this.dataDir = dataDir;
        load();
    }

    /** Drops all state and reloads the seed files. */
    void load() {
        users.clear();
        byAccess.clear();
        byRefresh.clear();
        otpBySession.clear();
        lastOtpByPhone.clear();
        verifiedPhones.clear();
        gcmTokens.clear();
        masters.clear();
        visits.clear();

        for (JsonElement e : read("users.json").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsLong(), u);
        }
        masters.put("categories", read("categories.json"));
        masters.put("remarks", read("remarks.json"));
        masters.put("operational_master", read("operational_master.json"));
        masters.put("collection_master", read("collection_master.json"));

        JsonObject seed = read("visits.json").getAsJsonObject();
        LocalDate today = LocalDate.now(ZONE);
        long now = System.currentTimeMillis();
        for (Kind kind : Kind.values()) {
            List<JsonObject> list = new ArrayList<>();
            JsonArray arr = seed.has(kind.key) ? seed.getAsJsonArray(kind.key) : new JsonArray();
            for (JsonElement e : arr) {
                JsonObject v = e.getAsJsonObject();
                int daysAgo = v.has("_daysAgo") ? v.remove("_daysAgo").getAsInt() : 0;
                int hour = v.has("_hour") ? v.remove("_hour").getAsInt() : 11;
                long at = Math.min(now, today.minusDays(daysAgo).atTime(hour, 0).atZone(ZONE).toInstant().toEpochMilli());
                v.addProperty(AT, at);
                String date = kind.format.format(Instant.ofEpochMilli(at));
                v.addProperty(kind.dateField, date);
                if (kind == Kind.DSA) v.addProperty("dateTime", date);
                if (kind.ownerField != null) {
                    long owner = v.get(OWNER).getAsLong();
                    if (kind.ownerAsString) v.addProperty(kind.ownerField, String.valueOf(owner));
                    else v.addProperty(kind.ownerField, owner);
                }
                list.add(v);
            }
            visits.put(kind, list);
        }
    }

    /** A seed file of the data folder (lms.server.data), parsed. */
    JsonElement read(String name) {
        Path file = dataDir.resolve(name);
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + file.toAbsolutePath(), e);
        }
    }

    // ---- users and tokens ----

    JsonObject userByPhone(String phone) {
        if (phone == null) return null;
        for (JsonObject u : users.values()) {
            if (phone.trim().equals(str(u, "phoneNumber"))) return u;
        }
        return null;
    }

    Session issueTokens(long userId) {
        long now = System.currentTimeMillis();
        Session s = new Session(userId, newToken(), newToken(), now + ACCESS_TTL_MS, now + REFRESH_TTL_MS);
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** The session for a live access token, or null when unknown or expired. */
    Session sessionForAccess(String token) {
        Session s = token == null ? null : byAccess.get(token);
        if (s == null) return null;
        if (s.accessExpiry <= System.currentTimeMillis()) return null;
        return s;
    }

    /**
     * Swaps a live refresh token for a new pair; the old refresh token stops working, the old access
     * token lives on until it expires (calls already sent with it still pass). Null when unknown or expired.
     */
    Session refresh(String refreshToken) {
        Session s = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (s == null || s.refreshExpiry <= System.currentTimeMillis()) return null;
        byRefresh.remove(s.refreshToken);
        return issueTokens(s.userId);
    }

    void expireAccessTokens() {
        for (Session s : byAccess.values()) s.accessExpiry = 0;
    }

    private String newToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- OTP ----

    /** Makes a fresh 6-digit code for the phone and returns the session id that verifies it. */
    String newOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String session = newToken();
        otpBySession.put(session, new Otp(phone, code, System.currentTimeMillis() + OTP_TTL_MS));
        lastOtpByPhone.put(phone, code);
        return session;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
