// Stand-in for the app's backend: collections, cheque bouncing, pre-EMI, operational health.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Collections area. The mutable lists live in {@code store.masters} under "collections_*" keys,
 * read again from their seed files on StubServer.reset().
 */
final class CollectionsRoutes {
    private static final String ALLOCATIONS = "collections_allocations";
    private static final String CHEQUES = "collections_cheques";
    private static final String CHEQUE_MASTER = "collections_cheque_master";
    private static final String PRE_EMI = "collections_preemi";
    private static final String OPERATIONAL = "collections_operational";

    /** Pre-EMI update status the app sends when the officer taps call: logged, the row keeps its status. */
    private static final int PRE_EMI_CALL_LOGGED = 100;


    private final StubServer s;

    private CollectionsRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        CollectionsRoutes c = new CollectionsRoutes(s);
        s.onReset(c::seed);
        // Collections (MainCollectionFragment: counts per status are taken from this list)
        s.route("POST /UserService/user/fetchcollectionallocation", c::collectionAllocations);
        s.route("POST /UserService/user/updateallocation", c::updateAllocation);
        // Cheque bouncing (Cheque_Bouncing tabs, Cheque_Update)
        s.route("GET /SchemesService/checkbounce/getCheckbounceData", c::cheques);
        s.route("GET /SchemesService/checkbounce/getMasterList", c::chequeCategories);
        s.route("POST /SchemesService/checkbounce/updatecheckbouncedata", c::updateCheque);
        // Pre-EMI
        s.route("POST /UserService/nirman/fetchemiallocation", c::preEmiList);
        s.route("POST /UserService/nirman/updateemiallocation", c::updatePreEmi);
        // Operational health
        s.route("GET /UserService/nirman/operationalHealth", c::operationalList);
        s.route("PUT /UserService/nirman/operationalHealth", c::updateOperational);
    }

    // ------------------------------------------------------------------ seed state

    private JsonArray list(String key) {
        return s.store.masters.get(key).getAsJsonArray();
    }

    private void seed() {
        s.store.masters.put(ALLOCATIONS, s.store.read("collections_allocations.json"));
        s.store.masters.put(CHEQUES, s.store.read("collections_cheques.json"));
        s.store.masters.put(CHEQUE_MASTER, s.store.read("collections_cheque_master.json"));
        s.store.masters.put(PRE_EMI, s.store.read("collections_preemi.json"));
        s.store.masters.put(OPERATIONAL, s.store.read("collections_operational.json"));
    }

    private static JsonObject byId(JsonArray arr, long id) {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsLong() == id) return o;
        }
        return null;
    }

    private static JsonObject notFound(String what, long id) {
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No " + what + " with id " + id);
    }

    private static String requiredRoId(StubServer.Req r) {
        String roId = r.q("roId");
        if (StubServer.blank(roId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "roId is required");
        }
        return roId.trim();
    }

    /** The rows of a list whose roId is the given one, as sent to the app. */
    private static JsonArray ofRo(JsonArray arr, String roId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (roId.equalsIgnoreCase(Store.str(o, "roId"))) out.add(StubServer.publicCopy(o));
        }
        return out;
    }

    private static long idOf(JsonObject body) {
        JsonElement id = body.get("id");
        if (id == null || id.isJsonNull()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "id is required");
        }
        try {
            return id.getAsLong();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "id must be a number");
        }
    }

    // ------------------------------------------------------------------ collections

    /** fetchcollectionallocation?roId: the allocations of that officer (DataList<CollectionsModel>). */
    private Object collectionAllocations(StubServer.Req r) {
        r.user();
        return StubServer.data(ofRo(list(ALLOCATIONS), requiredRoId(r)));
    }

    /** updateallocation's query parameters past id and status, each with the allocation field it sets. */
    private static final String[][] ALLOCATION_FIELDS = {{"ptpDate", "ptpDate"}, {"message", "message"},
            {"lat", "latitude"}, {"lng", "longitude"}, {"amountCollected", "amountCollected"}, {"otherInput", "otherInput"},
            {"paymentMode", "modeOfPayment"}, {"callMode", "callMode"}, {"stayingMode", "stayingMode"},
            {"timeLine", "timeLine"}, {"reason", "reasons"}, {"imageUrl", "photoUrl"}, {"googleLat", "googleLatitude"},
            {"googleLng", "googleLongitude"}, {"occupancyStatus", "occupancyStatus"}, {"propertyType", "propertyType"}};

    /**
     * updateallocation?id&status&... (ApiList updatecollectionallocation; the body tells of the device):
     * sets the case's status, which moves it between the tabs, and keeps the non-blank values sent.
     * Returns the refreshed list of the case's officer.
     */
    private Object updateAllocation(StubServer.Req r) {
        r.user();
        long id = r.qLong("id");
        JsonObject row = byId(list(ALLOCATIONS), id);
        if (row == null) return notFound("collection allocation", id);
        row.addProperty("status", r.qLong("status"));
        for (String[] f : ALLOCATION_FIELDS) {
            String v = r.q(f[0]);
            if (StubServer.blank(v)) continue;
            row.add(f[1], f[0].equals("amountCollected") ? new JsonPrimitive(Double.parseDouble(v.trim())) : new JsonPrimitive(v.trim()));
        }
        return StubServer.data(ofRo(list(ALLOCATIONS), Store.str(row, "roId")));
    }

    // ------------------------------------------------------------------ cheque bouncing

    /**
     * getCheckbounceData?status: "cnt" gives the caller's tab counts (Data<ChequeTabCount>); "assigned",
     * "ptp" or "complete" gives the caller's cases in that tab (DataList<ChequeResponce>).
     */
    private Object cheques(StubServer.Req r) {
        long userId = r.user().get("id").getAsLong();
        String status = r.q("status");
        if (StubServer.blank(status)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "status is required");
        }
        status = status.trim().toLowerCase();
        if ("cnt".equals(status)) {
            int assigned = 0, ptp = 0, complete = 0;
            for (JsonElement e : list(CHEQUES)) {
                JsonObject c = e.getAsJsonObject();
                if (c.get(Store.OWNER).getAsLong() != userId) continue;
                switch (Store.str(c, "_status")) {
                    case "assigned" -> assigned++;
                    case "ptp" -> ptp++;
                    case "complete" -> complete++;
                    default -> { }
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("assigned", assigned);
            counts.addProperty("ptp", ptp);
            counts.addProperty("complete", complete);
            return StubServer.data(counts);
        }
        if (!status.equals("assigned") && !status.equals("ptp") && !status.equals("complete")) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request",
                    "status must be cnt, assigned, ptp or complete");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : list(CHEQUES)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get(Store.OWNER).getAsLong() == userId && status.equals(Store.str(c, "_status"))) {
                out.add(StubServer.publicCopy(c));
            }
        }
        return StubServer.data(out);
    }

    /** getMasterList?type=<loan category>: the categories with their sub-categories; a blank type gives all. */
    private Object chequeCategories(StubServer.Req r) {
        r.user();
        String type = r.q("type");
        JsonArray out = new JsonArray();
        for (JsonElement e : list(CHEQUE_MASTER)) {
            JsonObject m = e.getAsJsonObject();
            boolean match = StubServer.blank(type);
            if (!match) {
                for (JsonElement t : m.getAsJsonArray("_types")) {
                    if (t.getAsString().equalsIgnoreCase(type.trim())) match = true;
                }
            }
            if (match) out.add(StubServer.publicCopy(m));
        }
        return StubServer.data(out);
    }

    /**
     * updatecheckbouncedata {id, category, subcategory, followupdate, comment}: saves the disposition
     * on the caller's case. A follow-up date moves it to the PTP tab, none to the complete tab.
     */
    private Object updateCheque(StubServer.Req r) {
        long userId = r.user().get("id").getAsLong();
        JsonObject b = r.json();
        long id = idOf(b);
        JsonObject c = byId(list(CHEQUES), id);
        if (c == null || c.get(Store.OWNER).getAsLong() != userId) return notFound("cheque case", id);
        String category = Store.str(b, "category");
        String sub = Store.str(b, "subcategory");
        String date = Store.str(b, "followupdate");
        String comment = Store.str(b, "comment");
        if (StubServer.blank(category) || StubServer.blank(sub)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "category and subcategory are required");
        }
        if (!knownCategory(category, sub)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request",
                    "Unknown category " + category + " / " + sub);
        }
        c.addProperty("category", category);
        c.addProperty("subCategory", sub);
        c.addProperty("followupDate", StubServer.blank(date) ? "" : date.trim());
        c.addProperty("comment", comment == null ? "" : comment);
        c.addProperty("_status", StubServer.blank(date) ? "complete" : "ptp");
        return StubServer.data(new com.google.gson.JsonPrimitive("Cheque details updated"));
    }

    private boolean knownCategory(String category, String sub) {
        for (JsonElement e : list(CHEQUE_MASTER)) {
            JsonObject m = e.getAsJsonObject();
            if (!category.equals(Store.str(m, "category"))) continue;
            for (JsonElement sc : m.getAsJsonArray("subcategory")) {
                if (sub.equals(Store.str(sc.getAsJsonObject(), "subcategoryvalue"))) return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ pre-EMI

    /** fetchemiallocation?roId (DataList<PreEmiModel>). */
    private Object preEmiList(StubServer.Req r) {
        r.user();
        return StubServer.data(ofRo(list(PRE_EMI), requiredRoId(r)));
    }

    /**
     * updateemiallocation (PreEmiUpdateBody): status 100 only logs a call; any other status saves the
     * collection details on the row. Returns the refreshed list of the row's officer.
     */
    private Object updatePreEmi(StubServer.Req r) {
        r.user();
        JsonObject b = r.json();
        long id = idOf(b);
        JsonObject row = byId(list(PRE_EMI), id);
        if (row == null) return notFound("pre-EMI allocation", id);
        int status = b.has("status") && !b.get("status").isJsonNull() ? b.get("status").getAsInt() : 0;
        if (status == PRE_EMI_CALL_LOGGED) {
            row.addProperty("_calls", (row.has("_calls") ? row.get("_calls").getAsInt() : 0) + 1);
        } else {
            row.addProperty("status", status);
            copy(b, "amountCollected", row, "amountCollected");
            copy(b, "tranchStatus", row, "tranchStatus");
            copy(b, "receiptCheque", row, "chkNo");
            copy(b, "depositionDate", row, "depositionDate");
            copy(b, "bankName", row, "bankName");
            copy(b, "remark", row, "remarks");
            copy(b, "paymentMode", row, "modeOfPayment");
            copy(b, "accountHolderName", row, "accHolder");
            copy(b, "accountNumber", row, "legalAcc");
            copy(b, "ifscCode", row, "ifscCode");
            copy(b, "destinationBankName", row, "destinationBankName");
            copy(b, "photoUrl", row, "photoUrl");
            if (b.has("amountCollected") && !b.get("amountCollected").isJsonNull() && row.has("dueAmount")) {
                int pending = Math.max(0, row.get("dueAmount").getAsInt() - b.get("amountCollected").getAsInt());
                row.addProperty("pendingAmount", pending);
            }
        }
        return StubServer.data(ofRo(list(PRE_EMI), Store.str(row, "roId")));
    }

    /** Copies a non-blank value of the body onto the row (blank strings keep what the row had). */
    private static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        JsonElement v = from.get(fromKey);
        if (v == null || v.isJsonNull()) return;
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().trim().isEmpty()) return;
        to.add(toKey, v.deepCopy());
    }

    // ------------------------------------------------------------------ operational health

    /** GET operationalHealth?roId (DataList<OperationalModel>). */
    private Object operationalList(StubServer.Req r) {
        r.user();
        return StubServer.data(ofRo(list(OPERATIONAL), requiredRoId(r)));
    }

    /**
     * PUT operationalHealth (OperationalModel): replaces the case's fields with the body's, keeping
     * its id, owner and creation data, and stamps updatedAt. Returns the officer's refreshed list.
     */
    private Object updateOperational(StubServer.Req r) {
        r.user();
        JsonObject b = r.json();
        long id = idOf(b);
        JsonObject row = byId(list(OPERATIONAL), id);
        if (row == null) return notFound("operational health case", id);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_") || k.equals("id") || k.equals("roId") || k.equals("empId")
                    || k.equals("createdBy") || k.equals("createdAt") || k.equals("updatedAt")) continue;
            if (e.getValue().isJsonNull()) continue;
            row.add(k, e.getValue().deepCopy());
        }
        row.addProperty("updatedAt", LocalDateTime.now(Store.ZONE).truncatedTo(ChronoUnit.SECONDS).toString());
        return StubServer.data(ofRo(list(OPERATIONAL), Store.str(row, "roId")));
    }
}
