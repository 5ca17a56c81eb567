// Stand-in for the app's backend: tasks and follow-ups (task lists, search, create after the
// customer's OTP, interactions, images, completion), the task list's row actions (KYC images with
// the deal number, allocation to an RO of the branch, the e-form PDF) and the look-ups of the
// create screen (towns, pin codes, products, nearest branch, active loans, deals).
package com.peltador.lms.stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tasks are kept per id in insertion order; ids of new tasks, interactions and images count on
 * from the seed. Sources that the app saves without the customer's OTP are SOURCE_SEVEN,
 * SOURCE_ELEVENTH and SOURCE_TWELVETH; any other source needs the customer's number verified
 * through getOptveriydetail first (the same store of verified numbers as log-in's OTP).
 */
final class TaskRoutes {
    /** The app's Constants.DATE_FROMAT, used for reminder_date. */
    static final DateTimeFormatter REMINDER = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.US);
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final List<String> NO_OTP_SOURCES = List.of("SOURCE_SEVEN", "SOURCE_ELEVENTH", "SOURCE_TWELVETH");
    static final double EARTH_KM = 6371.0;

    private final StubServer s;
    private final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    private JsonObject places;
    private long nextId;

    private TaskRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        TaskRoutes t = new TaskRoutes(s);
        s.onReset(t::seed);
        s.route("GET /TaskServer/tasks/getTasks", t::taskList);
        s.route("GET /TaskServer/tasks/getTasksSearch", t::search);
        s.route("POST /TaskServer/tasks/createTask", t::createTask);
        s.route("POST /TaskServer/tasks/saveInteraction", t::saveInteraction);
        s.route("POST /TaskServer/tasks/uploadImage", t::uploadImage);
        s.route("POST /TaskServer/tasks/completion", t::completion);
        s.route("GET /TaskServer/tasks/createtaskcrif", t::crif);
        s.route("POST /TaskServer/tasks/saveleadno", t::saveLeadNo);
        s.route("POST /TaskServer/tasks/saveTaskCategoryByUser", t::saveCategory);
        s.route("POST /TaskServer/gettownbranchlist", t::towns);
        s.route("GET /BranchService/branch/getDataTownAddress", t::townLatLong);
        s.route("GET /BranchService/location/getLocalityBasedOnPincode/{pinCode}", t::pinCode);
        s.route("GET /UserService/nirman/getNirmanKeyProduct", t::products);
        s.route("GET /TaskServer/getnearestdistance/{latitude}/{longitude}", t::nearest);
        s.route("GET /BranchService/getactiveloancount/{distanceToCheck}/{latitude}/{longitude}", t::activeLoans);
        s.route("GET /LoanService/loan/getdealinfo", t::dealInfo);
        s.route("GET /LoanService/loan/isvaliddealnumber", t::validDeal);
        s.route("POST /TaskServer/nirmankyc/uploadkycimages", t::uploadKyc);
        s.route("GET /SchemesService/schemes/getRoListOfBH", t::roList);
        s.route("POST /TaskServer/tasks/allocateTaskForMitraRo", t::allocate);
        s.route("POST /LoanService/loan/eformpdf/{taskid}", t::eformPdf);
        s.route("GET /TaskServer/eforms/{file}", t::eformFile);
    }

    // ------------------------------------------------------------------ seed

    /** (Re)reads the seed, dropping the tasks saved since (StubServer.reset). */
    private void seed() {
        tasks.clear();
        places = s.store.read("tasks_places.json").getAsJsonObject();
        LocalDate today = LocalDate.now(Store.ZONE);
        long now = System.currentTimeMillis();
        long max = 0;
        for (JsonElement e : s.store.read("tasks_tasks.json").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            int daysAgo = t.has("_daysAgo") ? t.remove("_daysAgo").getAsInt() : 0;
            long created = Math.min(now, today.minusDays(daysAgo).atTime(10, 0).atZone(Store.ZONE).toInstant().toEpochMilli());
            t.addProperty("createdAt", ISO.format(Instant.ofEpochMilli(created)));
            t.addProperty("updatedAt", ISO.format(Instant.ofEpochMilli(created)));
            for (JsonElement a : t.getAsJsonArray("taskActivities")) {
                JsonObject act = a.getAsJsonObject();
                int days = act.has("_reminderDays") ? act.remove("_reminderDays").getAsInt() : 0;
                int hour = act.has("_hour") ? act.remove("_hour").getAsInt() : 11;
                act.addProperty("taskId", t.get("id").getAsLong());
                act.addProperty("reminder_date", REMINDER.format(today.plusDays(days).atTime(hour, 0)));
                act.addProperty("createdAt", ISO.format(Instant.ofEpochMilli(created)));
                if (!act.has("images")) act.add("images", new JsonArray());
                max = Math.max(max, act.get("id").getAsLong());
            }
            max = Math.max(max, t.get("id").getAsLong());
            tasks.put(t.get("id").getAsLong(), t);
        }
        nextId = max + 1;
    }

    // ------------------------------------------------------------------ tasks

    /**
     * getTaskList: the tasks of ?user_id. status 0 = open tasks, 3 = closed ones (success or
     * rejected), any other value = that exact status. A non-blank ?source keeps that source only.
     */
    private Object taskList(StubServer.Req r) {
        r.user();
        long userId = knownUser(r, "user_id");
        long status = r.qLong("status");
        String source = r.q("source");
        JsonArray out = new JsonArray();
        for (JsonObject t : tasks.values()) {
            if (t.get("userId").getAsLong() != userId) continue;
            int st = t.get("status").getAsInt();
            boolean statusOk = status == 0 ? st == 0 : status == 3 ? st == 1 || st == 2 : st == status;
            if (!statusOk) continue;
            if (!StubServer.blank(source) && !source.trim().equalsIgnoreCase(Store.str(t, "source"))) continue;
            out.add(StubServer.publicCopy(t));
        }
        // Sent with its nulls: "lead_no": null is a task that has no lead yet.
        return new StubServer.Bytes("application/json; charset=utf-8",
                new GsonBuilder().serializeNulls().create().toJson(StubServer.data(out)).getBytes(StandardCharsets.UTF_8));
    }

    /** getTasksBySearch: tasks of ?user_id whose customer name, number, lead or deal number contains ?search. */
    private Object search(StubServer.Req r) {
        r.user();
        long userId = knownUser(r, "user_id");
        String q = r.q("search");
        if (StubServer.blank(q)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "search is required");
        String needle = q.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject t : tasks.values()) {
            if (t.get("userId").getAsLong() != userId) continue;
            JsonObject c = t.getAsJsonObject("customer");
            String hay = (Store.str(c, "name") + " " + Store.str(c, "number") + " " + Store.str(t, "lead_no") + " "
                    + Store.str(t, "dealNumber")).toLowerCase(Locale.ROOT);
            if (hay.contains(needle)) out.add(StubServer.publicCopy(t));
        }
        return StubServer.data(out);
    }

    /**
     * createTask: the body is the Customer. Needs the customer's number OTP-verified unless the
     * source is one the app saves without OTP; 406 when the caller already has an open task for
     * that number.
     */
    private Object createTask(StubServer.Req r) {
        JsonObject caller = r.user();
        long userId = knownUser(r, "user_id");
        JsonObject customer = r.json();
        String number = Store.str(customer, "number");
        String name = Store.str(customer, "name");
        if (StubServer.blank(name) || StubServer.blank(number) || "0".equals(number)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "Customer name and number are required");
        }
        String source = r.q("source");
        if (StubServer.blank(source)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "source is required");
        long categoryId = r.qLong("category_id");
        if (!categoryKnown(categoryId)) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.category.not.found", "No category with id " + categoryId);
        }
        for (JsonObject t : tasks.values()) {
            if (t.get("userId").getAsLong() == userId && t.get("status").getAsInt() == 0
                    && number.equals(Store.str(t.getAsJsonObject("customer"), "number"))) {
                throw new StubServer.ApiError(406, "msg.task.exists", "Task already created for this user.");
            }
        }
        if (!NO_OTP_SOURCES.contains(source.trim())) {
            Long until = s.store.verifiedPhones.get(number);
            if (until == null || until <= System.currentTimeMillis()) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.otp.not.verified", "Verify the OTP sent to the customer first");
            }
            s.store.verifiedPhones.remove(number);
        }
        long id = nextId++;
        String now = ISO.format(Instant.now());
        customer.addProperty("id", id);
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("userId", userId);
        t.addProperty("custId", id);
        t.addProperty("createdAt", now);
        t.addProperty("updatedAt", now);
        t.add("customer", customer);
        t.addProperty("categoryId", categoryId);
        t.addProperty("status", 0);
        t.addProperty("source", source.trim());
        t.addProperty("tasksource", source.trim());
        t.addProperty("type", nz(r.q("type")));
        t.addProperty("product", nz(r.q("product")));
        t.addProperty("sub_category", nz(r.q("sub_category")));
        t.addProperty("lead_no", "");
        t.addProperty("dealNumber", "");
        t.addProperty("createdBy", caller.get("id").getAsLong());
        t.add("taskActivities", new JsonArray());
        tasks.put(id, t);
        return StubServer.data(StubServer.publicCopy(t));
    }

    /** saveInteraction: the body is a TaskActivity for taskId; returns the task with it added. */
    private Object saveInteraction(StubServer.Req r) {
        r.user();
        JsonObject act = r.json();
        JsonObject t = task(act.has("taskId") ? act.get("taskId").getAsLong() : 0);
        if (t.get("status").getAsInt() != 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.task.closed", "This task is already completed");
        }
        if (StubServer.blank(Store.str(act, "remarks"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "Remarks can not be empty");
        }
        act.addProperty("id", nextId++);
        act.addProperty("createdAt", ISO.format(Instant.now()));
        JsonArray kept = new JsonArray();
        if (act.has("images") && act.get("images").isJsonArray()) {
            for (JsonElement i : act.getAsJsonArray("images")) {
                if (i.getAsJsonObject().has("id") && i.getAsJsonObject().get("id").getAsLong() > 0) kept.add(i);
            }
        }
        act.add("images", kept);
        t.getAsJsonArray("taskActivities").add(act);
        t.addProperty("updatedAt", ISO.format(Instant.now()));
        return StubServer.data(StubServer.publicCopy(t));
    }

    /** uploadImage: one multipart part "imageFile" for ?taskId and ?interactionId. */
    private Object uploadImage(StubServer.Req r) {
        r.user();
        JsonObject t = task(r.qLong("taskId"));
        long interactionId = r.qLong("interactionId");
        JsonObject act = null;
        for (JsonElement a : t.getAsJsonArray("taskActivities")) {
            if (a.getAsJsonObject().get("id").getAsLong() == interactionId) act = a.getAsJsonObject();
        }
        if (act == null) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.interaction.not.found", "No interaction " + interactionId + " in task " + t.get("id"));
        }
        Matcher m = Pattern.compile("name=\"imageFile\"; filename=\"([^\"]*)\"").matcher(r.body);
        if (!m.find()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "The part imageFile is required");
        long id = nextId++;
        JsonObject img = new JsonObject();
        img.addProperty("id", id);
        img.addProperty("taskId", t.get("id").getAsLong());
        img.addProperty("interactionId", interactionId);
        img.addProperty("url", s.url() + "/TaskServer/images/" + id + "_" + m.group(1));
        act.getAsJsonArray("images").add(img);
        return StubServer.data(StubServer.publicCopy(t));
    }

    /** completion: ?status 1 (success) or 2 (reject) closes an open task of ?userid. */
    private Object completion(StubServer.Req r) {
        r.user();
        long userId = knownUser(r, "userid");
        JsonObject t = task(r.qLong("taskId"));
        long status = r.qLong("status");
        if (status != 1 && status != 2) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "status must be 1 (success) or 2 (reject)");
        }
        if (t.get("userId").getAsLong() != userId) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.task.not.found", "No task " + t.get("id") + " for user " + userId);
        }
        t.addProperty("status", status);
        t.addProperty("updatedAt", ISO.format(Instant.now()));
        return StubServer.data(StubServer.publicCopy(t));
    }

    /** getTaskCrif (GcmResponse): ?id is a task or interaction id; marks the task's CRIF as requested. */
    private Object crif(StubServer.Req r) {
        r.user();
        long id = r.qLong("id");
        JsonObject found = tasks.get(id);
        if (found == null) {
            for (JsonObject t : tasks.values()) {
                for (JsonElement a : t.getAsJsonArray("taskActivities")) {
                    if (a.getAsJsonObject().get("id").getAsLong() == id) found = t;
                }
            }
        }
        if (found == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.task.not.found", "No task or interaction " + id);
        found.addProperty("crifLink", "requested");
        JsonObject body = new JsonObject();
        body.addProperty("code", StubServer.RESPONSE_SUCCESS);
        body.addProperty("result", "CRIF requested for task " + found.get("id"));
        return body;
    }

    /** setLeadtoTask: sets ?lead_no on task ?task_id. */
    private Object saveLeadNo(StubServer.Req r) {
        r.user();
        JsonObject t = task(r.qLong("task_id"));
        String lead = r.q("lead_no");
        if (StubServer.blank(lead)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "lead_no is required");
        t.addProperty("lead_no", lead.trim());
        return StubServer.data(StubServer.publicCopy(t));
    }

    /** saveTaskCategoryByUser (TaskCategoryByUsers): the caller's choice of category. */
    private Object saveCategory(StubServer.Req r) {
        JsonObject user = r.user();
        long catId = r.qLong("cat_id");
        if (!categoryKnown(catId)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.category.not.found", "No category with id " + catId);
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("catId", catId);
        o.addProperty("userId", user.get("id").getAsLong());
        o.addProperty("categoryName", nz(r.q("category_name")));
        return StubServer.data(o);
    }

    // ------------------------------------------------------------------ look-ups

    /** getTaskTownList: every town with its branch and district (Townlist). */
    private Object towns(StubServer.Req r) {
        r.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : places.getAsJsonArray("towns")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.remove("population");
            out.add(t);
        }
        return StubServer.data(out);
    }

    /** getLatLongTown (TownLatLong): ?branchName is the district the app picked, ?townName the town. */
    private Object townLatLong(StubServer.Req r) {
        r.user();
        String district = nz(r.q("branchName")).trim();
        String town = nz(r.q("townName")).trim();
        for (JsonElement e : places.getAsJsonArray("towns")) {
            JsonObject t = e.getAsJsonObject();
            if (town.equalsIgnoreCase(Store.str(t, "town"))
                    && (district.equalsIgnoreCase(Store.str(t, "district")) || district.equalsIgnoreCase(Store.str(t, "branch")))) {
                JsonObject res = new JsonObject();
                res.addProperty("letitude", Store.str(t, "latitude"));
                res.addProperty("longitude", Store.str(t, "longitute"));
                return StubServer.data(res);
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.town.not.found", "No town " + town + " in " + district);
    }

    /** pinCode (no Authorization header in the app): localities of the pin code, empty when unknown. */
    private Object pinCode(StubServer.Req r) {
        String pin = nz(r.q("pinCode")).trim();
        if (!pin.matches("\\d{6}")) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "A pin code has 6 digits");
        JsonArray out = new JsonArray();
        for (JsonElement e : places.getAsJsonArray("localities")) {
            if (pin.equals(Store.str(e.getAsJsonObject(), "pincode"))) out.add(e.deepCopy());
        }
        return StubServer.data(out);
    }

    /** getProductList (ProductResponse): products of ?Source. */
    private Object products(StubServer.Req r) {
        r.user();
        String source = r.q("Source");
        JsonArray out = new JsonArray();
        for (JsonElement e : places.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (StubServer.blank(source) || source.trim().equalsIgnoreCase(Store.str(p, "source"))) {
                JsonObject c = p.deepCopy();
                c.remove("source");
                out.add(c);
            }
        }
        return StubServer.data(out);
    }

    /** getNearBranch (DistanceDetailsResponse): nearest town and branch, the caller's base branch, active loans in 10 km. */
    private Object nearest(StubServer.Req r) {
        JsonObject user = r.user();
        double lat = coord(r, "latitude");
        double lng = coord(r, "longitude");
        String taskId = r.q("taskId");
        if (!StubServer.blank(taskId)) task(parseLong(taskId, "taskId"));
        JsonObject town = null;
        double townKm = Double.MAX_VALUE;
        for (JsonElement e : places.getAsJsonArray("towns")) {
            JsonObject t = e.getAsJsonObject();
            double km = km(lat, lng, Double.parseDouble(Store.str(t, "latitude")), Double.parseDouble(Store.str(t, "longitute")));
            if (km < townKm) {
                townKm = km;
                town = t;
            }
        }
        JsonObject branch = null;
        double branchKm = Double.MAX_VALUE;
        String base = user.has("branch") ? Store.str(user.getAsJsonObject("branch"), "branchName") : null;
        double baseKm = -1;
        for (JsonElement e : places.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            double km = km(lat, lng, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble());
            if (km < branchKm) {
                branchKm = km;
                branch = b;
            }
            if (Store.str(b, "name").equalsIgnoreCase(String.valueOf(base))) baseKm = km;
        }
        JsonObject res = new JsonObject();
        res.addProperty("townName", Store.str(town, "town"));
        res.addProperty("townLatitude", Store.str(town, "latitude"));
        res.addProperty("townLongitude", Store.str(town, "longitute"));
        res.addProperty("distance", round(townKm));
        res.addProperty("population", Store.str(town, "population"));
        res.addProperty("nearestBranch", Store.str(branch, "name"));
        res.addProperty("nearestBranchLatitude", branch.get("latitude").getAsString());
        res.addProperty("nearestBranchLongitude", branch.get("longitude").getAsString());
        res.addProperty("nearestBranchDistance", round(branchKm));
        res.addProperty("baseBranch", base == null ? "" : base);
        res.addProperty("distanceFromBaseBranch", baseKm < 0 ? round(branchKm) : round(baseKm));
        res.addProperty("activeLoans", String.valueOf(loansWithin(lat, lng, 10)));
        return StubServer.data(res);
    }

    /** getActiveLoan (DistanceLoanResponse): active loans within {distanceToCheck} km. */
    private Object activeLoans(StubServer.Req r) {
        r.user();
        double radius = coord(r, "distanceToCheck");
        JsonObject res = new JsonObject();
        res.addProperty("activeLoans", String.valueOf(loansWithin(coord(r, "latitude"), coord(r, "longitude"), radius)));
        return StubServer.data(res);
    }

    /** getDealNumber (DealResponse): the deal of the customer ?phoneNumber. */
    private Object dealInfo(StubServer.Req r) {
        r.user();
        String phone = nz(r.q("phoneNumber")).trim();
        for (JsonElement e : places.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (phone.equals(Store.str(d, "phoneNumber"))) {
                JsonObject res = new JsonObject();
                res.addProperty("dealNumber", Store.str(d, "dealNumber"));
                return StubServer.data(res);
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.deal.not.found", "No deal for phone number " + phone);
    }

    /** verifyDealNumber (PDLoanCheck): result is the deal number when it exists. */
    private Object validDeal(StubServer.Req r) {
        r.user();
        return StubServer.data(new JsonPrimitive(knownDeal(r.q("dealNumber"))));
    }

    /** The deal number as the deals list spells it; msg.deal.invalid when there is none such. */
    private String knownDeal(String number) {
        String deal = nz(number).trim();
        for (JsonElement e : places.getAsJsonArray("deals")) {
            if (deal.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "dealNumber"))) return Store.str(e.getAsJsonObject(), "dealNumber");
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.deal.invalid", "Deal number " + deal + " is invalid");
    }

    // ------------------------------------------------------------------ row actions

    /**
     * kycImagesUpload (PDLoanCheck): the caller's task ?taskId gets the images of the parts
     * kycImageFile, applicationImageFile and otherImageFile (at least one KYC and one application
     * image) and the valid deal number ?dealnumber; its KYC status becomes "KYC sent".
     */
    private Object uploadKyc(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject t = task(r.qLong("taskId"));
        if (t.get("userId").getAsLong() != caller.get("id").getAsLong() || !Store.str(caller, "empCode").equals(r.q("empcode"))) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.task.not.found", "No task " + t.get("id") + " for " + r.q("empcode"));
        }
        String deal = knownDeal(r.q("dealnumber"));
        JsonObject images = new JsonObject();
        for (String part : new String[]{"kycImageFile", "applicationImageFile", "otherImageFile"}) {
            JsonArray urls = new JsonArray();
            Matcher m = Pattern.compile("name=\"" + part + "\"; filename=\"([^\"]*)\"").matcher(r.body);
            while (m.find()) urls.add(s.url() + "/TaskServer/nirmankyc/" + nextId++ + "_" + m.group(1));
            images.add(part, urls);
        }
        if (images.getAsJsonArray("kycImageFile").isEmpty() || images.getAsJsonArray("applicationImageFile").isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "Add at least one KYC and one application image");
        }
        t.add("kycImages", images);
        t.addProperty("dealNumber", deal);
        t.addProperty("kycStatus", "KYC sent");
        return StubServer.data(new JsonPrimitive("KYC images of task " + t.get("id") + " received"));
    }

    /**
     * getROList (DataList of ROListModel): the entry "Select RO" that the app's spinner starts with,
     * then the active ROs of ?userId's branch other than that user.
     */
    private Object roList(StubServer.Req r) {
        r.user();
        JsonObject head = s.store.users.get(knownUser(r, "userId"));
        JsonArray out = new JsonArray();
        out.add(ro("Select RO", ""));
        for (JsonObject u : s.store.users.values()) {
            if (u != head && isActiveRo(u) && branchId(head).equals(branchId(u))) {
                out.add(ro(Store.str(u, "firstName") + " " + Store.str(u, "lastName"), Store.str(u, "empCode")));
            }
        }
        return StubServer.data(out);
    }

    /**
     * allocateToRO (PDLoanCheck): the body's task, still pending (or to re-allocate), goes to the
     * active RO whose emp code is alloacateId; it stays in the caller's list as allocated by the BH.
     */
    private Object allocate(StubServer.Req r) {
        r.user();
        JsonObject b = r.json();
        JsonObject t = task(parseLong(nz(Store.str(b, "taskId")), "taskId"));
        String state = Store.str(t, "assignStatus");
        if (!"pending".equals(state) && !"re-allocate".equals(state)) {
            throw new StubServer.ApiError(406, "msg.task.allocated", "Task " + t.get("id") + " is already allocated");
        }
        JsonObject ro = null;
        for (JsonObject u : s.store.users.values()) {
            if (isActiveRo(u) && Store.str(u, "empCode").equals(Store.str(b, "alloacateId"))) ro = u;
        }
        if (ro == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.ro.not.found", "Select an RO to allocate the task to");
        t.addProperty("assignStatus", "allocate");
        t.addProperty("assignType", "BH");
        t.addProperty("allaocateTo", Store.str(ro, "firstName") + " " + Store.str(ro, "lastName"));
        t.addProperty("alloacateDate", REMINDER.format(LocalDateTime.now(Store.ZONE)));
        return StubServer.data(new JsonPrimitive("Task " + t.get("id") + " allocated to " + Store.str(ro, "empCode")));
    }

    /** eformpdf (Data of String): the path of the PDF of task {taskid}'s e-form, once a form is in (formC). */
    private Object eformPdf(StubServer.Req r) {
        r.user();
        JsonObject t = withForm(parseLong(r.q("taskid"), "taskid"));
        return StubServer.data(new JsonPrimitive("/TaskServer/eforms/eform_" + t.get("id") + ".pdf"));
    }

    /** The e-form PDF at the path eformpdf gives (the app downloads it without a token). */
    private Object eformFile(StubServer.Req r) {
        Matcher m = Pattern.compile("eform_(\\d+)\\.pdf").matcher(nz(r.q("file")));
        if (!m.matches()) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No file " + r.q("file"));
        JsonObject t = withForm(Long.parseLong(m.group(1)));
        JsonObject c = t.getAsJsonObject("customer");
        return new StubServer.Bytes("application/pdf", pdf(List.of(
                "E-form of task " + t.get("id"),
                "Customer: " + Store.str(c, "name") + ", " + Store.str(c, "number"),
                "Address: " + Store.str(c, "aaddrLine1") + ", " + Store.str(c, "city") + " " + Store.str(c, "pinCode"),
                "Loan: " + Store.str(t, "type") + " (source " + Store.str(t, "source") + ")")));
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject task(long id) {
        JsonObject t = tasks.get(id);
        if (t == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.task.not.found", "No task with id " + id);
        return t;
    }

    private JsonObject withForm(long id) {
        JsonObject t = task(id);
        if (!t.has("formC") || t.get("formC").getAsInt() == 0) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.eform.not.found", "No e-form of task " + id + " yet");
        }
        return t;
    }

    private static boolean isActiveRo(JsonObject u) {
        return "RO".equals(Store.str(u, "userType")) && "ACTIVE".equalsIgnoreCase(Store.str(u, "status"));
    }

    private static String branchId(JsonObject u) {
        return u.has("branch") ? nz(Store.str(u.getAsJsonObject("branch"), "eglBranchId")) : "";
    }

    private static JsonObject ro(String name, String empCode) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("empCode", empCode);
        return o;
    }

    /** One A4 page of Helvetica text lines, as a PDF file. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([\\\\()])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private long knownUser(StubServer.Req r, String param) {
        long id = r.qLong(param);
        if (!s.store.users.containsKey(id)) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.user.not.found", "No user with id " + id);
        return id;
    }

    private boolean categoryKnown(long id) {
        for (JsonElement e : s.store.masters.get("categories").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return true;
        }
        return false;
    }

    private int loansWithin(double lat, double lng, double km) {
        int n = 0;
        for (JsonElement e : places.getAsJsonArray("activeLoans")) {
            JsonArray p = e.getAsJsonArray();
            if (km(lat, lng, p.get(0).getAsDouble(), p.get(1).getAsDouble()) <= km) n++;
        }
        return n;
    }

    private static double coord(StubServer.Req r, String name) {
        try {
            return Double.parseDouble(nz(r.q(name)).trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", name + " must be a number");
        }
    }

    private static long parseLong(String v, String name) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", name + " must be a number");
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_KM * Math.asin(Math.sqrt(a));
    }

    private static String round(double km) {
        return String.format(Locale.US, "%.1f", km);
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }
}
