// Stand-in endpoints of the tracking area: stored location fixes (LocationSendToServerWorkManager) and
// the asset scanner's barcode CSV upload (feature_asset_scanner). State lives in store.masters under
// "_"-prefixed keys, so StubServer.reset() forgets it with the rest of the store.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class TrackingRoutes {
    private static final String LOCATIONS = "_tracking_locations";
    private static final String BARCODE_UPLOADS = "_tracking_barcode_uploads";
    /** The header line MainViewModel.generateFileData writes. */
    static final String CSV_HEADER = "Input Asset Number,Input Major-Minor Code,Input Tag Number,Email ID";

    private TrackingRoutes() {
    }

    static void register(StubServer s) {
        // ApiList.storeLocation: LocationBody {tracklist: [Tracker]}; the reply is a DataList<Tracker>
        // of the fixes kept.
        s.route("POST /TaskServer/track_location", r -> trackLocation(s, r));
        // feature_asset_scanner ApiService.uploadFile: multipart part "file" (text/csv); CustomResponse<String>.
        s.route("POST /SchemesService/schemes/barCode", r -> barcodeUpload(s, r));
    }

    // ------------------------------------------------------------------ locations

    private static Object trackLocation(StubServer s, StubServer.Req r) {
        long userId = r.user().get("id").getAsLong();
        JsonObject body = r.json();
        JsonElement list = body.get("tracklist");
        if (list == null || !list.isJsonArray()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "tracklist is required");
        }
        JsonArray accepted = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "tracklist entries must be objects");
            }
            JsonObject t = e.getAsJsonObject();
            double lat = number(t, "latitude");
            double lng = number(t, "longitude");
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.location", "latitude/longitude out of range");
            }
            JsonObject fix = new JsonObject();
            for (String k : new String[]{"latitude", "longitude", "accuracy", "altitude", "date"}) {
                String v = Store.str(t, k);
                fix.addProperty(k, v == null ? "" : v);
            }
            accepted.add(fix);
        }
        JsonArray stored = userLocations(s, userId);
        stored.addAll(accepted);
        return StubServer.data(accepted.deepCopy());
    }

    private static double number(JsonObject t, String key) {
        String v = Store.str(t, key);
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException ex) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", key + " must be a number");
        }
    }

    private static JsonArray userLocations(StubServer s, long userId) {
        JsonObject all = state(s, LOCATIONS, new JsonObject()).getAsJsonObject();
        String key = String.valueOf(userId);
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** The fixes this user has uploaded, oldest first (for tests). */
    public static JsonArray locations(StubServer s, long userId) {
        synchronized (s.store) {
            return userLocations(s, userId).deepCopy();
        }
    }

    // ------------------------------------------------------------------ barcode CSV upload

    private static Object barcodeUpload(StubServer s, StubServer.Req r) {
        long userId = r.user().get("id").getAsLong();
        String[] file = filePart(r.body, "file");
        if (file == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "A multipart part named file is required");
        }
        String fileName = file[0];
        if (StubServer.blank(fileName) || !fileName.toLowerCase().endsWith(".csv")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.file", "A .csv file is required");
        }
        String[] lines = file[1].split("\r?\n");
        if (lines.length == 0 || !CSV_HEADER.equals(lines[0].trim())) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.file", "The first line must be: " + CSV_HEADER);
        }
        JsonArray rows = new JsonArray();
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].trim().isEmpty()) continue;
            String[] c = lines[i].split(",", -1);
            if (c.length != 4 || (c[0].isEmpty() && c[2].isEmpty())) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.file", "Bad row " + (i + 1) + ": " + lines[i]);
            }
            JsonObject row = new JsonObject();
            row.addProperty("assetNumber", c[0]);
            row.addProperty("majorMinorCode", c[1]);
            row.addProperty("tagNumber", c[2]);
            row.addProperty("emailId", c[3]);
            rows.add(row);
        }
        if (rows.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.file", "The file holds no barcodes");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("userId", userId);
        upload.addProperty("fileName", fileName);
        upload.add("rows", rows);
        state(s, BARCODE_UPLOADS, new JsonArray()).getAsJsonArray().add(upload);
        JsonObject body = new JsonObject();
        body.addProperty("code", StubServer.RESPONSE_SUCCESS);
        body.addProperty("result", fileName + " uploaded with " + rows.size() + " barcodes");
        return body;
    }

    /** Every upload kept so far: {userId, fileName, rows: [{assetNumber, majorMinorCode, tagNumber, emailId}]} (for tests). */
    public static JsonArray barcodeUploads(StubServer s) {
        synchronized (s.store) {
            return state(s, BARCODE_UPLOADS, new JsonArray()).getAsJsonArray().deepCopy();
        }
    }

    /**
     * The {filename, content} of the named part of a multipart/form-data body, or null. The boundary is
     * the body's first line (Req keeps no Content-Type).
     */
    static String[] filePart(String body, String name) {
        if (body == null || !body.startsWith("--")) return null;
        int eol = body.indexOf("\r\n");
        if (eol < 0) return null;
        String delimiter = body.substring(0, eol);
        List<String> parts = new ArrayList<>();
        int from = eol + 2;
        while (true) {
            int next = body.indexOf("\r\n" + delimiter, from);
            if (next < 0) break;
            parts.add(body.substring(from, next));
            from = next + 2 + delimiter.length();
            if (body.startsWith("--", from)) break;
            from += 2; // the CRLF after the delimiter
        }
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            String disposition = null;
            for (String h : headers.split("\r\n")) {
                if (h.toLowerCase().startsWith("content-disposition:")) disposition = h;
            }
            if (disposition == null || !name.equals(param(disposition, "name"))) continue;
            return new String[]{param(disposition, "filename"), content};
        }
        return null;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) {
                String v = t.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static JsonElement state(StubServer s, String key, JsonElement empty) {
        return s.store.masters.computeIfAbsent(key, k -> empty);
    }
}
