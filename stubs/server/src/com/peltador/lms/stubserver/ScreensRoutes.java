// Stand-in for the app's backend: profile, notifications, incentives, NHOP, training videos, ROI calculator and the tracker.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.peltador.lms.stubserver.StubServer.BAD_REQUEST;
import static com.peltador.lms.stubserver.StubServer.NOT_FOUND;
import static com.peltador.lms.stubserver.StubServer.RESPONSE_SUCCESS;
import static com.peltador.lms.stubserver.StubServer.blank;
import static com.peltador.lms.stubserver.StubServer.data;
import static com.peltador.lms.stubserver.StubServer.publicCopy;

/**
 * Endpoints of the screens area. Seed: data/screens_seed.json. Mutable state (NHOP answers and
 * statuses) lives here and is rebuilt whenever the store reloads its seed files (StubServer.reset).
 * Profile image and phone number changes are written to the user record in the store.
 */
final class ScreensRoutes {
    /** The app parses tracker and task times with this pattern in the device's zone. */
    private static final DateTimeFormatter TRACK_TIME =
            DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm:ss a", Locale.US).withZone(Store.ZONE);
    private static final DateTimeFormatter MONTH_LABEL = DateTimeFormatter.ofPattern("MMM yy", Locale.US);
    private static final int FORBIDDEN = 403;

    private final StubServer s;
    private JsonObject seed;

    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> tracks = new ArrayList<>();
    private final List<JsonObject> taskLocations = new ArrayList<>();
    /** NHOP state per new hire's employee id. */
    private final Map<String, Hire> hires = new LinkedHashMap<>();

    private static final class Hire {
        JsonObject info;
        final Map<String, String> managerRemarks = new LinkedHashMap<>();
        final Map<String, String> employeeRemarks = new LinkedHashMap<>();
        final Map<String, String> managerPopUp = new LinkedHashMap<>();
        final Map<String, String> employeePopUp = new LinkedHashMap<>();
        boolean managerSubmitted;
        boolean employeeSubmitted;
    }

    private ScreensRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        ScreensRoutes x = new ScreensRoutes(s);
        s.onReset(x::load);
        // Profile
        s.route("POST /UserService/user/saveprofileimage", x::saveProfileImage);
        s.route("POST /UserService/user/phonenumberupdate", x::phoneNumberUpdate);
        // Notifications (notifytype: normal, followup, "Mitra followup")
        s.route("POST /SchemesService/schemes/getnotifylist", x::notifications);
        // Incentives
        s.route("GET /TaskServer/incentive/getincentive", x::incentive);
        s.route("GET /SchemesService/incentive/getIncentiveMonthList", x::incentiveYears);
        s.route("POST /SchemesService/incentive/getCutomerDataIncentive", x::roIncentiveList);
        s.route("POST /SchemesService/incentive/getCutomerDataPayment", x::roPaymentList);
        s.route("POST /SchemesService/incentive/getCutomerDataPendency", x::roPendingList);
        // NHOP
        s.route("GET /SchemesService/nhop/newHiringsForManager", x::nhopEmployees);
        s.route("GET /SchemesService/nhop/getManagerOrEmployeeStatus", x::nhopStatus);
        s.route("GET /SchemesService/nhop/newHiringsDetails", x::nhopQuestionsForManager);
        s.route("GET /SchemesService/nhop/getEmployeeView", x::nhopQuestionsForEmployee);
        s.route("GET /SchemesService/nhop/popUpQuestions", x::nhopPopUp);
        s.route("POST /SchemesService/nhop/saveManagerRemarks", r -> x.managerRemarks(r, false));
        s.route("POST /SchemesService/nhop/submitManagerRemarks", r -> x.managerRemarks(r, true));
        s.route("POST /SchemesService/nhop/saveEmployeeRemarks", r -> x.employeeRemarks(r, false));
        s.route("POST /SchemesService/nhop/submitEmployeeRemarks", r -> x.employeeRemarks(r, true));
        s.route("GET /SchemesService/nhop/getNhopCustomerList", x::nhopCustomers);
        // FAQ: the help bot's page among the enabled payment gateways
        s.route("GET /UserService/getAllEnabledPaymentGateway", x::gateways);
        // Training videos
        s.route("GET /SchemesService/videos/getAllVideosSource", x::videoFolders);
        s.route("GET /SchemesService/videos/getAllVideosPerSource", x::videos);
        // ROI calculator
        s.route("GET /UserService/user/getVerticalEmpMapList", x::roiTypes);
        s.route("POST /SchemesService/schemes/roiCalc", x::roiCalc);
        // Tracker
        s.route("GET /UserService/user/getgroupuser", x::groupUsers);
        s.route("GET /UserService/user/branchmap", x::branches);
        s.route("POST /TaskServer/track_data", r -> x.dayPoints(r, x.tracks));
        s.route("POST /TaskServer/tasks/getTasks_detail", r -> x.dayPoints(r, x.taskLocations));
    }

    // ------------------------------------------------------------------ seed and state

    /** (Re)reads the seed, dropping the state kept since. */
    private void load() {
        seed = s.store.read("screens_seed.json").getAsJsonObject();
        // Incentive rows carry the month label the app sends ("Jan 26"): RO incentives in "month",
        // payments in "_month".
        for (String list : new String[]{"roIncentive", "roPayments"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                int ago = o.has("_monthsAgo") ? o.get("_monthsAgo").getAsInt() : 0;
                String label = MONTH_LABEL.format(LocalDate.now(Store.ZONE).minusMonths(ago));
                o.addProperty("roIncentive".equals(list) ? "month" : "_month", label);
            }
        }
        notifications.clear();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("sendAt", placed(n));
            notifications.add(n);
        }
        placeAll(seed.getAsJsonArray("tracks"), tracks);
        placeAll(seed.getAsJsonArray("taskLocations"), taskLocations);
        hires.clear();
        for (JsonElement e : seed.getAsJsonArray("nhopHires")) {
            Hire h = new Hire();
            h.info = e.getAsJsonObject();
            if (h.info.has("_managerRemarks")) {
                for (Map.Entry<String, JsonElement> m : h.info.getAsJsonObject("_managerRemarks").entrySet()) h.managerRemarks.put(m.getKey(), m.getValue().getAsString());
            }
            h.managerSubmitted = h.info.has("_managerSubmitted") && h.info.get("_managerSubmitted").getAsBoolean();
            hires.put(Store.str(h.info, "employeeId"), h);
        }
    }

    private static void placeAll(JsonArray from, List<JsonObject> to) {
        to.clear();
        for (JsonElement e : from) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            long at = placed(p);
            p.addProperty(Store.AT, at);
            p.addProperty("date", TRACK_TIME.format(Instant.ofEpochMilli(at)));
            to.add(p);
        }
        to.sort(Comparator.comparingLong(p -> p.get(Store.AT).getAsLong()));
    }

    /**
     * Epoch millis of a seed record's "_daysAgo" day at its "_time" (default 10:00). Today's times
     * are scaled into the part of today that has passed, so they keep their order and none lies
     * in the future.
     */
    private static long placed(JsonObject o) {
        int daysAgo = o.has("_daysAgo") ? o.get("_daysAgo").getAsInt() : 0;
        LocalTime time = o.has("_time") ? LocalTime.parse(o.get("_time").getAsString()) : LocalTime.of(10, 0);
        LocalDate day = LocalDate.now(Store.ZONE).minusDays(daysAgo);
        long start = day.atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
        long offset = time.toSecondOfDay() * 1000L;
        if (daysAgo > 0) return start + offset;
        long elapsed = System.currentTimeMillis() - start;
        return start + (long) (offset * (elapsed / 86_400_000.0));
    }

    private JsonObject caller(StubServer.Req r) {
        return r.user();
    }

    private static String empCode(JsonObject user) {
        return Store.str(user, "empCode");
    }

    // ------------------------------------------------------------------ profile

    /** Multipart part "imageFile": the user's profile_img becomes the stored file's path. */
    private Object saveProfileImage(StubServer.Req r) {
        JsonObject user = caller(r);
        Map<String, Part> parts = multipart(r);
        Part image = parts.get("imageFile");
        if (image == null || image.filename == null || image.value.isEmpty()) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "imageFile is required");
        }
        String name = image.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        user.addProperty("profile_img", "/profile/" + user.get("id").getAsLong() + "_" + System.currentTimeMillis() + "_" + name);
        return data(new com.google.gson.JsonPrimitive(true));
    }

    /** ?id (the caller's) and ?phonenumber, which must have passed OTP verification just before. */
    private Object phoneNumberUpdate(StubServer.Req r) {
        JsonObject user = caller(r);
        long id = r.qLong("id");
        if (id != user.get("id").getAsLong()) {
            if (!s.store.users.containsKey(id)) throw new StubServer.ApiError(NOT_FOUND, "msg.user.not.found", "No user with id " + id);
            throw new StubServer.ApiError(FORBIDDEN, "msg.forbidden", "A user can change only their own phone number");
        }
        String phone = r.q("phonenumber");
        if (phone == null || !phone.trim().matches("\\d{10}")) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "phonenumber must have 10 digits");
        }
        phone = phone.trim();
        JsonObject owner = s.store.userByPhone(phone);
        if (owner != null && owner != user) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.phone.taken", "This phone number belongs to another user");
        }
        Long verifiedUntil = s.store.verifiedPhones.get(phone);
        if (verifiedUntil == null || verifiedUntil <= System.currentTimeMillis()) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.otp.not.verified", "Verify the OTP sent to this phone number first");
        }
        s.store.verifiedPhones.remove(phone);
        user.addProperty("phoneNumber", phone);
        return data(new com.google.gson.JsonPrimitive(true));
    }

    // ------------------------------------------------------------------ notifications

    /** NotificationResponse: the caller's notifications of ?notifytype, newest first. */
    private Object notifications(StubServer.Req r) {
        JsonObject user = caller(r);
        String type = r.q("notifytype");
        if (blank(type)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "notifytype is required");
        long userId = user.get("id").getAsLong();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (n.get("userid").getAsLong() == userId && type.trim().equalsIgnoreCase(Store.str(n, "_type"))) found.add(n);
        }
        found.sort(Comparator.comparingLong((JsonObject n) -> n.get("sendAt").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : found) out.add(publicCopy(n));
        return data(out);
    }

    // ------------------------------------------------------------------ incentives

    /** Data<IncentiveResponse> for ?id = an employee code: the caller's own, or a report's. */
    private Object incentive(StubServer.Req r) {
        JsonObject user = caller(r);
        String id = r.q("id");
        if (blank(id)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "id is required");
        id = id.trim();
        JsonObject target = null;
        for (JsonObject u : s.store.users.values()) if (id.equalsIgnoreCase(Store.str(u, "empCode"))) target = u;
        if (target == null) throw new StubServer.ApiError(NOT_FOUND, "msg.user.not.found", "No employee " + id);
        if (target != user && !empCode(user).equalsIgnoreCase(String.valueOf(Store.str(target, "reportEmpCode")))) {
            throw new StubServer.ApiError(FORBIDDEN, "msg.forbidden", "Not your incentive");
        }
        JsonObject all = seed.getAsJsonObject("incentive");
        JsonObject result = new JsonObject();
        if (all.has(empCode(target))) {
            JsonObject mine = all.getAsJsonObject(empCode(target));
            result.add("incentiveDataList", mine.get("incentiveDataList").deepCopy());
            result.add("printingData", mine.get("printingData").deepCopy());
        } else {
            result.add("incentiveDataList", new JsonArray());
        }
        return data(result);
    }

    /** DataList<Result>: the years (value and display_name "2026") of the caller's incentive and payment months, newest first. */
    private Object incentiveYears(StubServer.Req r) {
        String code = empCode(caller(r));
        Set<Integer> years = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (JsonElement e : seed.getAsJsonArray("roIncentive")) {
            JsonObject o = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Store.str(o, "code_ro"))) years.add(yearOf(Store.str(o, "month")));
        }
        for (JsonElement e : seed.getAsJsonArray("roPayments")) {
            JsonObject o = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Store.str(o, "_empCode"))) years.add(yearOf(Store.str(o, "_month")));
        }
        if (years.isEmpty()) years.add(LocalDate.now(Store.ZONE).getYear());
        JsonArray out = new JsonArray();
        for (int y : years) {
            JsonObject o = new JsonObject();
            o.addProperty("value", String.valueOf(y));
            o.addProperty("display_name", String.valueOf(y));
            out.add(o);
        }
        return data(out);
    }

    /** "Nov 26" -> 2026. */
    private static int yearOf(String monthLabel) {
        return 2000 + Integer.parseInt(monthLabel.trim().substring(monthLabel.trim().length() - 2));
    }

    /** The multipart field "month" ("Jan 26"), checked and normalised. */
    private static String month(StubServer.Req r) {
        Part p = multipart(r).get("month");
        String month = p == null ? r.form().get("month") : p.value;
        if (blank(month)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "month is required");
        month = month.trim();
        try {
            java.time.YearMonth.parse("01 " + month, DateTimeFormatter.ofPattern("dd MMM yy", Locale.US));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.month", "month must look like \"Jan 26\"");
        }
        return month;
    }

    /** Raw array of RoincentiveItem: the caller's loans of the given month. */
    private Object roIncentiveList(StubServer.Req r) {
        String code = empCode(caller(r));
        String month = month(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roIncentive")) {
            JsonObject o = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Store.str(o, "code_ro")) && month.equalsIgnoreCase(Store.str(o, "month"))) out.add(publicCopy(o));
        }
        return out;
    }

    /** Raw array of RopaymentItem: the caller's payments for the given month. */
    private Object roPaymentList(StubServer.Req r) {
        String code = empCode(caller(r));
        String month = month(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roPayments")) {
            JsonObject o = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Store.str(o, "_empCode")) && month.equalsIgnoreCase(Store.str(o, "_month"))) out.add(publicCopy(o));
        }
        return out;
    }

    /** Raw array of RoPendingItem: the caller's pending loans. */
    private Object roPendingList(StubServer.Req r) {
        String code = empCode(caller(r));
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roPending")) {
            JsonObject o = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Store.str(o, "_empCode"))) out.add(publicCopy(o));
        }
        return out;
    }

    // ------------------------------------------------------------------ NHOP

    private List<Hire> hiresOf(String managerCode) {
        List<Hire> list = new ArrayList<>();
        for (Hire h : hires.values()) if (managerCode.equalsIgnoreCase(Store.str(h.info, "managerEmpCode"))) list.add(h);
        return list;
    }

    private int managerCompletion(Hire h) {
        JsonArray questions = seed.getAsJsonArray("nhopQuestions");
        int done = 0;
        for (JsonElement e : questions) {
            String id = Store.str(e.getAsJsonObject(), "id");
            if (!blank(h.managerRemarks.get(id))) done++;
        }
        return questions.size() == 0 ? 0 : done * 100 / questions.size();
    }

    private boolean employeeDone(Hire h) {
        for (JsonElement e : seed.getAsJsonArray("nhopQuestions")) {
            if (blank(h.employeeRemarks.get(Store.str(e.getAsJsonObject(), "id")))) return false;
        }
        return true;
    }

    private JsonObject hireRow(Hire h) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(h.info, "employeeId"));
        for (String k : new String[]{"employeeName", "employeeId", "phoneNumber", "designation", "joiningDate"}) {
            o.addProperty(k, Store.str(h.info, k));
        }
        o.addProperty("managerCompletion", String.valueOf(managerCompletion(h)));
        return o;
    }

    /** "Manager" with the caller's new hires, "Employee" for a new hire, else "" with no list. */
    private JsonObject role(JsonObject user) {
        String code = empCode(user);
        JsonObject result = new JsonObject();
        JsonArray list = new JsonArray();
        List<Hire> mine = hiresOf(code);
        if (!mine.isEmpty()) {
            result.addProperty("userType", "Manager");
            for (Hire h : mine) list.add(hireRow(h));
        } else if (hires.containsKey(code)) {
            result.addProperty("userType", "Employee");
            list.add(hireRow(hires.get(code)));
        } else {
            result.addProperty("userType", "");
        }
        result.add("listOfHiringResponse", list);
        return result;
    }

    private Object nhopEmployees(StubServer.Req r) {
        return data(role(caller(r)));
    }

    /**
     * GetStatusNHOP: the caller's role; for a manager, completion is the share (%) of their hires
     * already submitted, for a new hire "Yes"/"No" for all remarks given; status = all submitted.
     */
    private Object nhopStatus(StubServer.Req r) {
        JsonObject user = caller(r);
        String type = Store.str(role(user), "userType");
        JsonObject o = new JsonObject();
        o.addProperty("userType", type);
        if ("Manager".equals(type)) {
            List<Hire> mine = hiresOf(empCode(user));
            int done = 0;
            for (Hire h : mine) if (h.managerSubmitted) done++;
            o.addProperty("completion", String.valueOf(done * 100 / mine.size()));
            o.addProperty("status", done == mine.size());
        } else if ("Employee".equals(type)) {
            Hire h = hires.get(empCode(user));
            o.addProperty("completion", employeeDone(h) ? "Yes" : "No");
            o.addProperty("status", h.employeeSubmitted);
        } else {
            o.addProperty("completion", "");
            o.addProperty("status", false);
        }
        return data(o);
    }

    private JsonObject questions(Hire h) {
        JsonObject q = new JsonObject();
        for (String k : new String[]{"employeeId", "employeeName", "designation", "joiningDate", "phoneNumber"}) {
            q.addProperty(k, Store.str(h.info, k));
        }
        q.addProperty("employeeCompletion", employeeDone(h) ? "Yes" : "No");
        q.addProperty("managerCompletion", managerCompletion(h));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("nhopQuestions")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = Store.str(item, "id");
            item.addProperty("managerStatus", h.managerSubmitted);
            item.addProperty("employeeStatus", h.employeeSubmitted);
            item.addProperty("managerRemarks", h.managerRemarks.getOrDefault(id, ""));
            item.addProperty("employeeRemarks", h.employeeRemarks.getOrDefault(id, ""));
            list.add(item);
        }
        q.add("questionAndManagerRemarks", list);
        return data(q);
    }

    /** A hire of the calling manager, by ?empCode or the body's empCode. */
    private Hire managedHire(JsonObject user, String empCode) {
        if (blank(empCode)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "empCode is required");
        Hire h = hires.get(empCode.trim());
        if (h == null) throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "No new hire " + empCode);
        if (!empCode(user).equalsIgnoreCase(Store.str(h.info, "managerEmpCode"))) {
            throw new StubServer.ApiError(FORBIDDEN, "msg.forbidden", "Not your new hire");
        }
        return h;
    }

    private Hire ownHire(JsonObject user) {
        Hire h = hires.get(empCode(user));
        if (h == null) throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "You are not in the NHOP programme");
        return h;
    }

    private Object nhopQuestionsForManager(StubServer.Req r) {
        JsonObject user = caller(r);
        return questions(managedHire(user, r.q("empCode")));
    }

    private Object nhopQuestionsForEmployee(StubServer.Req r) {
        return questions(ownHire(caller(r)));
    }

    private Object nhopPopUp(StubServer.Req r) {
        caller(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("nhopPopUp")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("managerRemarks", "");
            o.addProperty("employeeRemarks", "");
            out.add(o);
        }
        return data(out);
    }

    /** {questionId, remarks} pairs of the body's questionRemarksRequestList. */
    private static Map<String, String> remarks(JsonObject body) {
        JsonElement list = body.get("questionRemarksRequestList");
        if (list == null || !list.isJsonArray()) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "questionRemarksRequestList is required");
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String id = Store.str(o, "questionId");
            if (blank(id)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "questionId is required");
            String rem = Store.str(o, "remarks");
            m.put(id.trim(), rem == null ? "" : rem.trim());
        }
        return m;
    }

    private Set<String> ids(String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray(list)) ids.add(Store.str(e.getAsJsonObject(), "id"));
        return ids;
    }

    /** Checks pop-up answers: every pop-up question answered, 1-5 (question "11": 1-99). */
    private void checkPopUp(Map<String, String> answers) {
        for (String id : ids("nhopPopUp")) {
            String v = answers.get(id);
            int max = "11".equals(id) ? 99 : 5;
            int n;
            try {
                n = Integer.parseInt(v == null ? "" : v.trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError(BAD_REQUEST, "msg.popup.incomplete", "Answer every question with a number");
            }
            if (n < 1 || n > max) throw new StubServer.ApiError(BAD_REQUEST, "msg.popup.range", "Answer " + id + " must be 1 to " + max);
        }
    }

    /** Save: remarks per question (before the manager's submit). Submit: pop-up ratings, once all remarks are in. */
    private Object managerRemarks(StubServer.Req r, boolean submit) {
        JsonObject user = caller(r);
        JsonObject body = r.json();
        Hire h = managedHire(user, Store.str(body, "empCode"));
        if (h.managerSubmitted) throw new StubServer.ApiError(BAD_REQUEST, "msg.already.submitted", "Remarks were already submitted");
        Map<String, String> given = remarks(body);
        if (submit) {
            if (managerCompletion(h) < 100) throw new StubServer.ApiError(BAD_REQUEST, "msg.incomplete", "Give a remark on every question first");
            checkPopUp(given);
            h.managerPopUp.putAll(given);
            h.managerSubmitted = true;
        } else {
            Set<String> known = ids("nhopQuestions");
            for (Map.Entry<String, String> e : given.entrySet()) {
                if (!known.contains(e.getKey())) throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "No question " + e.getKey());
                h.managerRemarks.put(e.getKey(), e.getValue());
            }
        }
        return questions(h);
    }

    /** Save: the employee's remarks, allowed once the manager has submitted. Submit: pop-up ratings, once all remarks are in. */
    private Object employeeRemarks(StubServer.Req r, boolean submit) {
        Hire h = ownHire(caller(r));
        if (!h.managerSubmitted) throw new StubServer.ApiError(BAD_REQUEST, "msg.manager.pending", "Your manager has not submitted yet");
        if (h.employeeSubmitted) throw new StubServer.ApiError(BAD_REQUEST, "msg.already.submitted", "Remarks were already submitted");
        Map<String, String> given = remarks(r.json());
        if (submit) {
            if (!employeeDone(h)) throw new StubServer.ApiError(BAD_REQUEST, "msg.incomplete", "Give a remark on every question first");
            checkPopUp(given);
            h.employeePopUp.putAll(given);
            h.employeeSubmitted = true;
        } else {
            Set<String> known = ids("nhopQuestions");
            for (Map.Entry<String, String> e : given.entrySet()) {
                if (!known.contains(e.getKey())) throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "No question " + e.getKey());
                h.employeeRemarks.put(e.getKey(), e.getValue());
            }
        }
        return questions(h);
    }

    private Object nhopCustomers(StubServer.Req r) {
        caller(r);
        return data(seed.get("nhopCustomers").deepCopy());
    }

    // ------------------------------------------------------------------ FAQ

    /** FAQResponse: the enabled entries; ?botenable=true keeps only the help bot's. Relative urls are made absolute on this server. */
    private Object gateways(StubServer.Req r) {
        caller(r);
        boolean botOnly = "true".equalsIgnoreCase(String.valueOf(r.q("botenable")).trim());
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("gateways")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.get("enable").getAsBoolean() || (botOnly && !o.get("botEnable").getAsBoolean())) continue;
            String url = Store.str(o, "url");
            if (url != null && url.startsWith("/")) o.addProperty("url", s.url() + url);
            out.add(o);
        }
        return data(out);
    }

    // ------------------------------------------------------------------ training videos

    /** Folders that hold at least one video of ?status ("all" = any). */
    private Object videoFolders(StubServer.Req r) {
        caller(r);
        String status = r.q("status");
        JsonArray out = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("videoFolders")) {
            String folder = f.getAsString();
            boolean any = false;
            for (JsonElement v : seed.getAsJsonArray("videos")) {
                JsonObject o = v.getAsJsonObject();
                if (folder.equals(Store.str(o, "folder")) && statusMatches(o, status)) any = true;
            }
            if (!any) continue;
            JsonObject o = new JsonObject();
            o.addProperty("folderName", folder);
            out.add(o);
        }
        return data(out);
    }

    private static boolean statusMatches(JsonObject video, String status) {
        return blank(status) || "all".equalsIgnoreCase(status.trim()) || status.trim().equalsIgnoreCase(Store.str(video, "status"));
    }

    /** Videos of ?folderType and ?status; fileLink is made absolute on this server. */
    private Object videos(StubServer.Req r) {
        caller(r);
        String folder = r.q("folderType");
        if (blank(folder)) throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "folderType is required");
        boolean known = false;
        for (JsonElement f : seed.getAsJsonArray("videoFolders")) if (f.getAsString().equals(folder.trim())) known = true;
        if (!known) throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "No folder " + folder);
        JsonArray out = new JsonArray();
        for (JsonElement v : seed.getAsJsonArray("videos")) {
            JsonObject o = v.getAsJsonObject();
            if (!folder.trim().equals(Store.str(o, "folder")) || !statusMatches(o, r.q("status"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("title", Store.str(o, "title"));
            c.addProperty("description", Store.str(o, "description"));
            c.addProperty("fileLink", s.url() + Store.str(o, "fileLink"));
            out.add(c);
        }
        return data(out);
    }

    // ------------------------------------------------------------------ ROI calculator

    /** ROITypeList: the customer profiles of ?vertical. */
    private Object roiTypes(StubServer.Req r) {
        caller(r);
        String vertical = r.q("vertical");
        JsonObject profiles = seed.getAsJsonObject("roiProfiles");
        if (blank(vertical) || !profiles.has(vertical.trim())) {
            throw new StubServer.ApiError(NOT_FOUND, "msg.not.found", "No customer profiles for vertical " + vertical);
        }
        return data(profiles.get(vertical.trim()).deepCopy());
    }

    /**
     * ROICalculatorResponse: the rack rate is the loan type's base plus the property, profile,
     * bureau, state and ticket size additions; branch, BSH, SCM and CBO may go down to 0.25, 0.5,
     * 0.75 and 1.0 below it.
     */
    private Object roiCalc(StubServer.Req r) {
        caller(r);
        JsonObject b = r.json();
        JsonObject rates = seed.getAsJsonObject("roiRates");
        double rack = 0;
        for (String key : new String[]{"loanType", "propertyType", "employedType", "bureauScoreGreater", "state", "loanValue"}) {
            String v = Store.str(b, key);
            JsonObject table = rates.getAsJsonObject(key);
            if (blank(v) || !table.has(v.trim())) {
                throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "Unknown " + key + ": " + v);
            }
            rack += table.get(v.trim()).getAsDouble();
        }
        JsonObject res = new JsonObject();
        for (String key : new String[]{"loanType", "propertyType", "employedType", "vertical", "state", "bureauScoreGreater", "loanValue"}) {
            String v = Store.str(b, key);
            res.addProperty(key, v == null ? "" : v);
        }
        res.addProperty("rackRate", rate(rack));
        res.addProperty("branchRate", rate(rack - 0.25));
        res.addProperty("bshRate", rate(rack - 0.5));
        res.addProperty("scmRate", rate(rack - 0.75));
        res.addProperty("cboApprovedRate", rate(rack - 1.0));
        return data(res);
    }

    private static String rate(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    // ------------------------------------------------------------------ tracker

    /** UserListResponce: the caller, the users who report to the caller and the active users of the caller's state. */
    private Object groupUsers(StubServer.Req r) {
        JsonObject user = caller(r);
        String code = empCode(user);
        String state = stateOf(user);
        JsonArray list = new JsonArray();
        for (JsonObject u : s.store.users.values()) {
            boolean reports = code != null && code.equalsIgnoreCase(Store.str(u, "reportEmpCode"));
            boolean sameState = state != null && state.equals(stateOf(u)) && "ACTIVE".equalsIgnoreCase(Store.str(u, "status"));
            if (u == user || reports || sameState) {
                JsonObject c = u.deepCopy();
                c.remove("password");
                list.add(c);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", RESPONSE_SUCCESS);
        body.add("userDetailList", list);
        return body;
    }

    private static String stateOf(JsonObject u) {
        JsonElement b = u.get("branch");
        return b == null || !b.isJsonObject() ? null : Store.str(b.getAsJsonObject(), "stateName");
    }

    private Object branches(StubServer.Req r) {
        caller(r);
        return data(seed.get("branches").deepCopy());
    }

    /** Body {userid, date}: the user's points on date's day (device zone), in time order. */
    private Object dayPoints(StubServer.Req r, List<JsonObject> points) {
        caller(r);
        JsonObject b = r.json();
        long userId;
        long date;
        try {
            userId = Long.parseLong(Store.str(b, "userid").trim());
            date = b.get("date").getAsLong();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(BAD_REQUEST, "msg.bad.request", "userid and date (epoch millis) are required");
        }
        if (!s.store.users.containsKey(userId)) throw new StubServer.ApiError(NOT_FOUND, "msg.user.not.found", "No user with id " + userId);
        LocalDate day = Instant.ofEpochMilli(date).atZone(Store.ZONE).toLocalDate();
        long from = day.atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
        long to = day.plusDays(1).atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
        JsonArray out = new JsonArray();
        for (JsonObject p : points) {
            long at = p.get(Store.AT).getAsLong();
            if (p.get(Store.OWNER).getAsLong() == userId && at >= from && at < to) out.add(publicCopy(p));
        }
        return data(out);
    }

    // ------------------------------------------------------------------ multipart

    private static final class Part {
        String filename;
        String value = "";
    }

    /** Parts of a multipart/form-data body by name (text values; file parts give their filename and raw text). */
    private static Map<String, Part> multipart(StubServer.Req r) {
        Map<String, Part> parts = new LinkedHashMap<>();
        String body = r.body;
        if (body == null || !body.startsWith("--")) return parts;
        int eol = body.indexOf("\r\n");
        if (eol < 0) return parts;
        String boundary = body.substring(0, eol);
        for (String chunk : body.split(Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = chunk.substring(0, headerEnd);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Part p = new Part();
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) p.filename = file.group(1);
            String value = chunk.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            p.value = value;
            parts.put(name.group(1), p);
        }
        return parts;
    }
}
