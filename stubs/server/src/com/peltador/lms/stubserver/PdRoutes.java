// Stand-in for the app's backend: PD automation (part-disbursement requests) and partial-disbursement site visits.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loans (seed pd_loans.json) answer the PD request screen: loan/phone check, PD details, bank,
 * DPD and pending-document lookups, the pre-save of the PD card and the overdue payment link.
 * PD cases (seed pd_cases.json) answer the dashboard counts, the case lists and the site-visit
 * details and updates. Uploaded images get a URL that later reads return.
 */
final class PdRoutes {
    /** The code the PD screen checks to refuse a loan it cannot request for (dialog, then close). */
    static final int LOAN_REFUSED = 415;

    private static final Pattern FILENAME = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");

    private final StubServer s;
    private final Map<String, JsonObject> loans = new LinkedHashMap<>();
    private final List<JsonObject> cases = new ArrayList<>();
    /** Site-visit details per caseId, as PartialDetailsModel. */
    private final Map<String, JsonObject> details = new LinkedHashMap<>();
    private final List<String> uploads = new ArrayList<>();
    private int nextCase = 2001;

    private PdRoutes(StubServer s) {
        this.s = s;
    }

    /** (Re)reads the seed files, dropping cases, details and uploads made since. */
    private void seed() {
        loans.clear();
        cases.clear();
        details.clear();
        uploads.clear();
        nextCase = 2001;
        for (JsonElement e : s.store.read("pd_loans.json").getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            loans.put(l.get("loanNo").getAsString(), l);
        }
        LocalDate today = LocalDate.now(Store.ZONE);
        int id = 0;
        for (JsonElement e : s.store.read("pd_cases.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            int daysAgo = c.has("_daysAgo") ? c.remove("_daysAgo").getAsInt() : 0;
            long at = today.minusDays(daysAgo).atTime(11, 0).atZone(Store.ZONE).toInstant().toEpochMilli();
            c.addProperty(Store.AT, at);
            c.addProperty("createdAt", String.valueOf(at));
            JsonArray photos = c.has("_photos") ? c.remove("_photos").getAsJsonArray() : new JsonArray();
            cases.add(c);
            id = Math.max(id, c.get("id").getAsInt());
            JsonObject d = new JsonObject();
            d.addProperty("id", c.get("id").getAsInt());
            d.addProperty("loanNo", c.get("loanNo").getAsString());
            d.add("photos", photos);
            d.addProperty("caseNo", c.get("caseId").getAsString());
            d.addProperty("source", "nirman");
            d.addProperty("latitude", "");
            d.addProperty("longitude", "");
            d.addProperty("editedLatitude", "");
            d.addProperty("editedLongitude", "");
            details.put(c.get("caseId").getAsString(), d);
        }
        nextCase = Math.max(nextCase, id + 1);
    }

    static void register(StubServer s) {
        PdRoutes p = new PdRoutes(s);
        s.onReset(p::seed);
        s.route("GET /LoanService/loan/checkMobileNumberWithLoanNumber", p::loanCheck);
        s.route("GET /LoanService/loan/getPdDataNew1", p::pdDetails);
        s.route("GET /LoanService/loan/pdcasedetail", p::pdStatus);
        s.route("POST /LoanService/loan/customerBankDetail", p::bankDetail);
        s.route("GET /LoanService/loan/getEmiOutstanding", p::dpd);
        // The app puts the loan number in the path; the router matches whole paths, so each loan
        // gets its own route.
        for (String loanNo : p.loans.keySet()) {
            s.route("POST /LoanService/loan/documentpending/" + loanNo, r -> p.documentPending(r, loanNo));
        }
        s.route("POST /UserService/user/notifyfileupload", p::upload);
        s.route("POST /LoanService/loan/preSaveNirmanPdDataCard", p::preSave);
        s.route("GET /overdue-link-gen", p::overdueLink);
        s.route("GET /LoanService/loan/selfPdDashboard", r -> p.dashboard(r, false));
        s.route("GET /LoanService/loan/teamPdDashboard", r -> p.dashboard(r, true));
        s.route("GET /LoanService/loan/pdCases", p::pdCases);
        s.route("GET /UserService/nirman/ImageLatLong", p::partialDetails);
        s.route("POST /UserService/nirman/image-upload", p::partialUpdate);
    }

    // ---------------------------------------------------------------- PD request (PDAutomationActivity)

    private JsonObject loan(String loanNo) {
        JsonObject l = loanNo == null ? null : loans.get(loanNo.trim());
        if (l == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.loan.not.found", "No loan " + loanNo);
        return l;
    }

    /** PDLoanCheck: 200 when the phone is the loan's; an unknown loan is refused with 415. */
    private Object loanCheck(StubServer.Req r) {
        r.user();
        String loanNo = r.q("loanNo");
        JsonObject l = loanNo == null ? null : loans.get(loanNo.trim());
        if (l == null) {
            throw new StubServer.ApiError(LOAN_REFUSED, "msg.loan.not.found", "Loan number " + loanNo + " is not found. Please check the loan number.");
        }
        if (!str(l, "phoneNo").equals(String.valueOf(r.q("phoneNumber")).trim())) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.phone.mismatch", "Phone number is not registered with this loan");
        }
        return StubServer.data(new JsonPrimitive("Loan and phone number verified"));
    }

    private JsonObject caseOfLoan(String loanNo) {
        for (JsonObject c : cases) {
            if (loanNo.equals(str(c, "loanNo"))) return c;
        }
        return null;
    }

    /** PdObjResponse: the loan's details, with the caseId of a PD case already raised for it. */
    private Object pdDetails(StubServer.Req r) {
        r.user();
        JsonObject l = loan(r.q("loan_no"));
        JsonObject c = caseOfLoan(str(l, "loanNo"));
        JsonObject d = new JsonObject();
        d.addProperty("id", 1 + new ArrayList<>(loans.keySet()).indexOf(str(l, "loanNo")));
        d.addProperty("customerName", str(l, "customerName"));
        d.addProperty("loanNo", str(l, "loanNo"));
        d.addProperty("address", str(l, "address"));
        d.addProperty("phoneNo", str(l, "phoneNo"));
        d.addProperty("loanAmount", str(l, "loanAmount"));
        d.addProperty("disburseAmount", str(l, "disburseAmount"));
        d.addProperty("link", c == null ? "" : str(c, "_link"));
        d.addProperty("status", c == null ? "" : str(c, "status"));
        d.addProperty("caseId", c == null ? "" : str(c, "caseId"));
        d.addProperty("schemeId", str(l, "schemeId"));
        d.addProperty("scheme", str(l, "scheme"));
        d.addProperty("type", str(l, "type"));
        return StubServer.data(d);
    }

    /** PdstatusResponse for a case id. */
    private Object pdStatus(StubServer.Req r) {
        r.user();
        String caseId = r.q("case_id");
        for (JsonObject c : cases) {
            if (str(c, "caseId").equals(caseId)) {
                JsonObject st = new JsonObject();
                st.addProperty("response", "success");
                st.addProperty("case_status", statusName(str(c, "status")));
                return StubServer.data(st);
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.case.not.found", "No PD case " + caseId);
    }

    private static String statusName(String status) {
        switch (status) {
            case "0": return "Assigned";
            case "1": return "Approved";
            case "2": return "Initiated";
            default: return "Rejected";
        }
    }

    /** BankDetailResponse: loanId is the last six characters of the loan number. */
    private Object bankDetail(StubServer.Req r) {
        r.user();
        String loanId = r.q("loanId");
        for (JsonObject l : loans.values()) {
            String loanNo = str(l, "loanNo");
            if (loanId != null && !loanId.isEmpty() && loanNo.endsWith(loanId)) {
                JsonObject b = new JsonObject();
                b.addProperty("loanId", loanId);
                b.addProperty("loanType", str(l, "type"));
                b.addProperty("totalDisbursal", str(l, "disburseAmount"));
                b.addProperty("propertyAddress", str(l, "address"));
                b.add("bankDetail1", l.get("disbursals").deepCopy());
                JsonArray a = new JsonArray();
                a.add(b);
                return StubServer.data(a);
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.loan.not.found", "No loan with id " + loanId);
    }

    /** LoanDpdResponse. */
    private Object dpd(StubServer.Req r) {
        r.user();
        JsonObject l = loan(r.q("loanNo"));
        JsonObject d = new JsonObject();
        d.addProperty("dpd", str(l, "dpd"));
        for (String k : new String[]{"totalOutstanding", "preEmi", "otherDue", "cbcDue", "lpp"}) {
            d.addProperty(k, l.get(k).getAsFloat());
        }
        return StubServer.data(d);
    }

    /** DocumentPending: result is DocDetails {Dataone{data}, bankDetails, AchStatus}. */
    private Object documentPending(StubServer.Req r, String loanNo) {
        r.user();
        JsonObject l = loan(loanNo);
        JsonObject doc = new JsonObject();
        JsonObject one = new JsonObject();
        one.addProperty("data", l.get("docPending").getAsInt());
        doc.add("Dataone", one);
        doc.add("bankDetails", l.get("bankDetails").deepCopy());
        doc.addProperty("AchStatus", l.get("achStatus").getAsInt());
        return StubServer.data(doc);
    }

    /** Multipart image upload: Data<String> with the hosted URL of the file. */
    private Object upload(StubServer.Req r) {
        r.user();
        Matcher m = FILENAME.matcher(r.body);
        if (!m.find() || m.group(2).isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "An image file part is required");
        }
        String url = "http://localhost/images/" + (uploads.size() + 1) + "_" + m.group(2);
        uploads.add(url);
        return StubServer.data(new JsonPrimitive(url));
    }

    /**
     * Pre-saves the PD card the customer is asked to confirm: raises a case (status "2",
     * initiated) for the loan, or updates the one the caseId names. PDDetailsUpdateModel back.
     */
    private Object preSave(StubServer.Req r) {
        JsonObject user = r.user();
        JsonObject body = r.json();
        JsonObject l = loan(r.q("loanNo"));
        String loanNo = str(l, "loanNo");
        String caseId = r.q("caseId");
        JsonObject c = null;
        if (!StubServer.blank(caseId) && !"0".equals(caseId)) {
            for (JsonObject x : cases) if (str(x, "caseId").equals(caseId)) c = x;
            if (c == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.case.not.found", "No PD case " + caseId);
        } else {
            c = caseOfLoan(loanNo);
        }
        JsonObject pd = body.has("pdDetail") && body.get("pdDetail").isJsonObject() ? body.getAsJsonObject("pdDetail") : new JsonObject();
        if (StubServer.blank(str(pd, "amount"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "pdDetail.amount is required");
        }
        if (c == null) {
            int id = nextCase++;
            c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("caseId", "PD" + id);
            c.addProperty("loanNo", loanNo);
            c.addProperty("techEmpId", (String) null);
            c.addProperty("checked", "false");
            c.addProperty("bmOrAbove", "0");
            c.addProperty("visitDone", "0");
            c.addProperty("customerVisitStatus", "false");
            long at = System.currentTimeMillis();
            c.addProperty(Store.AT, at);
            c.addProperty("createdAt", String.valueOf(at));
            cases.add(c);
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("loanNo", loanNo);
            d.add("photos", new JsonArray());
            d.addProperty("caseNo", "PD" + id);
            d.addProperty("source", str(body, "source"));
            details.put("PD" + id, d);
        }
        c.addProperty("status", "2");
        c.addProperty("roEmpCode", String.valueOf(r.q("roEmpCode")));
        c.addProperty("branchId", user.has("branch") ? str(user.getAsJsonObject("branch"), "eglBranchId") : "");
        c.addProperty("phoneNo", String.valueOf(r.q("phoneNo")));
        c.addProperty("name", String.valueOf(r.q("customerName")));
        c.addProperty("customerTextMessage", "Request sent to customer for " + str(pd, "amount"));
        c.addProperty("_link", "http://localhost/pd/" + str(c, "caseId"));
        c.add("_card", body);
        JsonObject d = details.get(str(c, "caseId"));
        photosInto(d, body);
        JsonObject res = new JsonObject();
        res.addProperty("loanNo", loanNo);
        res.addProperty("caseId", str(c, "caseId"));
        return StubServer.data(res);
    }

    /** PDLoanCheck with the payment link for the loan's overdue amount (no token on this server). */
    private Object overdueLink(StubServer.Req r) {
        JsonObject l = loan(r.q("loanNo"));
        return StubServer.data(new JsonPrimitive("http://localhost/pay/" + str(l, "loanNo") + "?amount=" + l.get("totalOutstanding").getAsFloat()));
    }

    // ---------------------------------------------------------------- dashboard and site visits

    /** PDDashboardCount over the caller's cases, or over the cases of everyone under the caller's manager. */
    private Object dashboard(StubServer.Req r, boolean team) {
        JsonObject user = r.user();
        List<String> codes = new ArrayList<>();
        codes.add(str(user, "empCode"));
        if (team) {
            for (JsonObject u : s.store.users.values()) {
                String m = str(u, "managerName");
                if (m != null && m.equals(str(user, "managerName")) && !codes.contains(str(u, "empCode"))) codes.add(str(u, "empCode"));
                if (str(user, "empCode").equals(str(u, "reportEmpCode")) && !codes.contains(str(u, "empCode"))) codes.add(str(u, "empCode"));
            }
        }
        LocalDate today = LocalDate.now(Store.ZONE);
        int today0 = 0, oneTo3 = 0, over3 = 0, initiated = 0, assigned = 0, disbursed = 0, reject = 0;
        for (JsonObject c : cases) {
            if (!codes.contains(str(c, "roEmpCode"))) continue;
            String st = str(c, "status");
            if ("0".equals(st)) {
                assigned++;
                LocalDate d = Instant.ofEpochMilli(c.get(Store.AT).getAsLong()).atZone(Store.ZONE).toLocalDate();
                long days = ChronoUnit.DAYS.between(d, today);
                if (days <= 0) today0++;
                else if (days <= 3) oneTo3++;
                else over3++;
            } else if ("1".equals(st)) disbursed++;
            else if ("2".equals(st)) initiated++;
            else reject++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("pendingCasesToday", String.valueOf(today0));
        o.addProperty("pendingCases1To3Day", String.valueOf(oneTo3));
        o.addProperty("pendingCasesGreaterThan3Day", String.valueOf(over3));
        o.addProperty("initiated", String.valueOf(initiated));
        o.addProperty("assigned", String.valueOf(assigned));
        o.addProperty("disbursed", String.valueOf(disbursed));
        o.addProperty("reject", String.valueOf(reject));
        return StubServer.data(o);
    }

    /** DataList<PartialDisbursementModel> of the cases assigned to ro_code, newest first. */
    private Object pdCases(StubServer.Req r) {
        r.user();
        String ro = r.q("ro_code");
        if (StubServer.blank(ro)) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "ro_code is required");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : cases) if (ro.equals(str(c, "roEmpCode"))) mine.add(c);
        mine.sort((a, b) -> Long.compare(b.get(Store.AT).getAsLong(), a.get(Store.AT).getAsLong()));
        JsonArray a = new JsonArray();
        for (JsonObject c : mine) a.add(StubServer.publicCopy(c));
        return StubServer.data(a);
    }

    private JsonObject detailsOf(String caseId) {
        JsonObject d = caseId == null ? null : details.get(caseId);
        if (d == null) throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.case.not.found", "No PD case " + caseId);
        return d;
    }

    /** Data<PartialDetailsModel>: the photos and location saved on the case. */
    private Object partialDetails(StubServer.Req r) {
        r.user();
        JsonObject d = detailsOf(r.q("caseId"));
        return StubServer.data(d.deepCopy());
    }

    /**
     * Saves a site visit (PartialUpdateModel): its photos and location go onto the case, which is
     * marked visited. Data<PartialUpdateModel> echoes what was saved.
     */
    private Object partialUpdate(StubServer.Req r) {
        r.user();
        JsonObject body = r.json();
        String caseId = str(body, "case_id");
        JsonObject d = detailsOf(caseId);
        if (StubServer.blank(str(body, "latitude")) && StubServer.blank(str(body, "edited_latitude"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "A location is required");
        }
        photosInto(d, body);
        for (JsonObject c : cases) {
            if (caseId.equals(str(c, "caseId"))) c.addProperty("visitDone", "1");
        }
        return StubServer.data(body);
    }

    /** Copies img1..img6 and the location of a PartialUpdateModel into PartialDetailsModel d. */
    private static void photosInto(JsonObject d, JsonObject body) {
        JsonArray photos = d.has("photos") ? d.getAsJsonArray("photos") : new JsonArray();
        boolean any = false;
        JsonArray fresh = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            String url = str(body, "img" + i);
            if (!StubServer.blank(url)) {
                JsonObject p = new JsonObject();
                p.addProperty("url", url);
                fresh.add(p);
                any = true;
            }
        }
        if (any) photos = fresh;
        d.add("photos", photos);
        if (!StubServer.blank(str(body, "latitude"))) d.addProperty("latitude", str(body, "latitude"));
        if (!StubServer.blank(str(body, "longitude"))) d.addProperty("longitude", str(body, "longitude"));
        if (!StubServer.blank(str(body, "edited_latitude"))) d.addProperty("editedLatitude", str(body, "edited_latitude"));
        if (!StubServer.blank(str(body, "edited_longitude"))) d.addProperty("editedLongitude", str(body, "edited_longitude"));
        if (!StubServer.blank(str(body, "source"))) d.addProperty("source", str(body, "source"));
    }

    private static String str(JsonObject o, String key) {
        String v = Store.str(o, key);
        return v == null ? "" : v;
    }
}
