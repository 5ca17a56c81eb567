// Stand-in endpoints for lead data (overview, filters, lead list, commitments, lead search by number) and the Mitra / E-Mitra / LP dashboards.
package com.peltador.lms.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Lead routes. Seed: data/leads_seed.json. Mutable state (commitment dates, lead edits) lives in this
 * class and is reloaded from the seed on {@link StubServer#reset()}.
 */
final class LeadsRoutes {
    /** MainLoan_LeadsList asks for the next page while it holds a multiple of 50 rows. */
    private static final int PAGE_SIZE = 50;
    /** Commitment dates as the app writes them (CommitmentFragment: day unpadded, month padded). */
    private static final DateTimeFormatter COMMIT_DATE = DateTimeFormatter.ofPattern("d-MM-yyyy");
    private static final DateTimeFormatter LP_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final Set<String> REJECTED = Set.of("Lead Rejected", "Deal Rejected", "Loan Rejected",
            "Loan Closed", "Disbursal Cancelled", "NR");
    private static final String[] DETAIL_FIELDS = {"loanAmount", "loanPurpose", "occupation", "businessType",
            "employerName", "salary", "employedFor", "existingLoanEmiPerMonth", "trmStatus", "remarks",
            "trmPhoto", "trmKycPhoto", "trmPhoto1", "trmPhoto2", "trmPropertyPhoto"};

    private final StubServer s;

    private JsonObject groups;
    private JsonArray zones, states, branches;
    private final List<JsonObject> deals = new ArrayList<>();
    private final List<JsonObject> tasks = new ArrayList<>();
    private final List<JsonObject> leads = new ArrayList<>();
    private final List<JsonObject> mitras = new ArrayList<>();
    private final List<JsonObject> mitraLeads = new ArrayList<>();
    private final List<JsonObject> lps = new ArrayList<>();
    private final List<JsonObject> lpLeads = new ArrayList<>();
    private final List<JsonObject> emitras = new ArrayList<>();

    private LeadsRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        LeadsRoutes l = new LeadsRoutes(s);
        s.onReset(l::seed);
        // Lead data: overview, filters, lead list, commitments
        s.route("GET /UserService/nirman/getgroupuser", l::filterList);
        s.route("POST /TaskServer/api/getdealdata", l::dealData);
        s.route("GET /UserService/nirman/getgroupuserforsud", l::sudWipList);
        s.route("POST /TaskServer/tasks/getAllLeads", l::allLeads);
        s.route("GET /TaskServer/tasks/getRoCommitmentDetail", l::todayCommitment);
        s.route("POST /TaskServer/tasks/updateRoCommitment", l::updateCommitment);
        s.route("GET /LoanService/loan/omnileadstatus", l::omniLeadStatus);
        // Mitra / E-Mitra / LP dashboards
        s.route("POST /SchemesService/schemes/getMitraUserListWithHead", l::mitraList);
        s.route("POST /SchemesService/schemes/getAllCardsWithHead", l::mitraLeadsList);
        s.route("GET /SchemesService/schemes/getCardDetails", r -> details(l.byId(l.mitraLeads, r, l.visibleMitraIds(r.user()))));
        s.route("POST /SchemesService/schemes/saveCardDetails", l::saveMitraLead);
        s.route("GET /SchemesService/schemes/nirmanRoMappingList", l::emitraList);
        s.route("GET /SchemesService/schemes/getLpListForHead", l::lpList);
        s.route("GET /SchemesService/schemes/getAllLeadListForHead", l::lpLeadsList);
        s.route("GET /SchemesService/schemes/getPLDetails", r -> details(l.byId(l.lpLeads, r, l.visibleLpIds(r.user()))));
        s.route("POST /SchemesService/schemes/savePLDetails", l::saveLpLead);
    }

    private void seed() {
        JsonObject seed = s.store.read("leads_seed.json").getAsJsonObject();
        groups = seed.getAsJsonObject("groups");
        zones = seed.getAsJsonArray("zones");
        states = seed.getAsJsonArray("states");
        branches = seed.getAsJsonArray("branches");
        LocalDate today = LocalDate.now(Store.ZONE);
        fill(deals, seed, "deals");
        fill(tasks, seed, "tasks");
        fill(leads, seed, "leads");
        for (JsonObject l : leads) {
            int days = l.has("_commitInDays") ? l.get("_commitInDays").getAsInt() : 0;
            l.addProperty("commitment_date", COMMIT_DATE.format(today.plusDays(days)));
            l.addProperty("previous_commitment_date", "");
            l.addProperty("lead_generation_date", LP_DATE.format(today.minusDays(daysAgo(l))));
        }
        fill(mitras, seed, "mitras");
        fill(mitraLeads, seed, "mitraLeads");
        for (JsonObject l : new ArrayList<>(mitraLeads)) {
            // "_copies": that many more leads like this one, numbered after it.
            for (int i = 1; l.has("_copies") && i <= l.get("_copies").getAsInt(); i++) {
                JsonObject copy = l.deepCopy();
                copy.addProperty("id", l.get("id").getAsLong() + i);
                copy.addProperty("customerName", Store.str(l, "customerName") + " " + (i + 1));
                mitraLeads.add(copy);
            }
        }
        for (JsonObject l : mitraLeads) {
            // LoanLeadAdupter reads the date as epoch milliseconds.
            long at = today.minusDays(daysAgo(l)).atTime(10, 0).atZone(Store.ZONE).toInstant().toEpochMilli();
            l.addProperty("leadGenerationDate", String.valueOf(at));
        }
        fill(lps, seed, "lps");
        fill(lpLeads, seed, "lpLeads");
        for (JsonObject l : lpLeads) {
            l.addProperty("leadGenerationDate", LP_DATE.format(today.minusDays(daysAgo(l))));
        }
        fill(emitras, seed, "emitras");
    }

    private static void fill(List<JsonObject> list, JsonObject seed, String key) {
        list.clear();
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
    }

    private static int daysAgo(JsonObject o) {
        return o.has("_daysAgo") ? o.get("_daysAgo").getAsInt() : 0;
    }

    private static long owner(JsonObject o) {
        return o.get(Store.OWNER).getAsLong();
    }

    // ------------------------------------------------------------------ lead data

    /** The users a caller may see: its group from the seed, or only itself. */
    private List<JsonObject> groupUsers(JsonObject caller) {
        List<JsonObject> out = new ArrayList<>();
        String id = String.valueOf(caller.get("id").getAsLong());
        if (groups.has(id)) {
            for (JsonElement e : groups.getAsJsonArray(id)) {
                JsonObject u = s.store.users.get(e.getAsLong());
                if (u != null) out.add(u);
            }
        } else {
            out.add(caller);
        }
        return out;
    }

    private static Set<Long> ids(List<JsonObject> users) {
        Set<Long> out = new HashSet<>();
        for (JsonObject u : users) out.add(u.get("id").getAsLong());
        return out;
    }

    private JsonObject branchOf(long userId) {
        for (JsonElement e : branches) {
            if (e.getAsJsonObject().get("userid").getAsLong() == userId) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject zoneById(long id) {
        for (JsonElement e : zones) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject publicCopy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    /** LeadFilter: the caller's deal performance plus the users, branches, states and zones to filter by. */
    private Object filterList(StubServer.Req r) {
        JsonObject caller = r.user();
        List<JsonObject> users = groupUsers(caller);
        JsonObject out = new JsonObject();
        out.add("deal_perfomance", overview(ids(users)));
        JsonArray userDetails = new JsonArray();
        JsonArray userList = new JsonArray();
        for (JsonObject u : users) {
            long id = u.get("id").getAsLong();
            JsonObject d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("empCode", Store.str(u, "empCode"));
            d.addProperty("firstName", Store.str(u, "firstName"));
            d.addProperty("phoneNumber", Store.str(u, "phoneNumber"));
            d.addProperty("isSelected", false);
            JsonObject b = branchOf(id);
            if (b != null) {
                d.add("branch", publicCopy(b));
                JsonObject z = zoneById(b.get("_zoneId").getAsLong());
                if (z != null) d.add("zoneDetail", z.deepCopy());
            }
            userDetails.add(d);
            userList.add(Store.str(u, "empCode"));
        }
        out.add("userDetailList", userDetails);
        JsonArray br = new JsonArray();
        for (JsonElement e : branches) br.add(publicCopy(e.getAsJsonObject()));
        out.add("branchDetails", br);
        out.add("userList", userList);
        out.add("statelist", states.deepCopy());
        out.add("zoneDetails", zones.deepCopy());
        return out;
    }

    /** OverView for the chosen users: filter by empCodes in "strings" and/or ids in "userids". */
    private Object dealData(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject body = r.json();
        List<JsonObject> users = groupUsers(caller);
        Set<String> codes = new HashSet<>();
        Set<Long> ids = new HashSet<>();
        if (body.has("strings")) for (JsonElement e : body.getAsJsonArray("strings")) codes.add(e.getAsString());
        if (body.has("userids")) for (JsonElement e : body.getAsJsonArray("userids")) ids.add(e.getAsLong());
        Set<Long> chosen = new HashSet<>();
        for (JsonObject u : users) {
            long id = u.get("id").getAsLong();
            if ((codes.isEmpty() && ids.isEmpty()) || codes.contains(Store.str(u, "empCode")) || ids.contains(id)) chosen.add(id);
        }
        return overview(chosen);
    }

    private JsonObject overview(Set<Long> userIds) {
        LocalDate today = LocalDate.now(Store.ZONE);
        long[] lead = new long[6], deal = new long[6], sud = new long[6];
        long wip = 0, wipAmount = 0, sudAll = 0, sudAllAmount = 0, deals3m = 0, sud3m = 0, sudAmount3m = 0;
        double roiFtd = 0, amtFtd = 0, roiLm = 0, amtLm = 0;
        long[] task = new long[3], other = new long[3];
        for (JsonObject d : deals) {
            if (!userIds.contains(owner(d))) continue;
            LocalDate date = today.minusDays(daysAgo(d));
            String stage = d.get("stage").getAsString();
            long leadAmt = d.get("leadAmount").getAsLong();
            long dealAmt = d.get("dealAmount").getAsLong();
            add(lead, period(date, today), leadAmt);
            boolean isDeal = !stage.equals("lead");
            boolean in3m = !date.isBefore(today.minusMonths(3));
            if (isDeal) {
                add(deal, period(date, today), dealAmt);
                if (in3m) deals3m++;
            }
            if (stage.equals("wip")) {
                wip++;
                wipAmount += dealAmt;
            }
            if (stage.equals("sud")) {
                add(sud, period(date, today), dealAmt);
                sudAll++;
                sudAllAmount += dealAmt;
                if (in3m) {
                    sud3m++;
                    sudAmount3m += dealAmt;
                }
                int p = period(date, today);
                double roi = d.get("roi").getAsDouble();
                if (p == 0) {
                    roiFtd += roi * dealAmt;
                    amtFtd += dealAmt;
                } else if (p == 2) {
                    roiLm += roi * dealAmt;
                    amtLm += dealAmt;
                }
            }
        }
        for (JsonObject t : tasks) {
            if (!userIds.contains(owner(t))) continue;
            int p = period(today.minusDays(daysAgo(t)), today);
            if (p < 0) continue;
            long[] target = "nirman".equals(Store.str(t, "source")) ? task : other;
            if (p == 0) { target[0]++; target[1]++; } else if (p == 1) target[1]++; else target[2]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("leadftd", lead[0]);
        o.addProperty("leadamountftd", lead[1]);
        o.addProperty("leadmtd", lead[2]);
        o.addProperty("leadamountmtd", lead[3]);
        o.addProperty("leadlmtd", lead[4]);
        o.addProperty("leadamountlmtd", lead[5]);
        o.addProperty("imddealsftd", deal[0]);
        o.addProperty("dealamountftd", deal[1]);
        o.addProperty("imddealsMtd", deal[2]);
        o.addProperty("dealamountmtd", deal[3]);
        o.addProperty("imddealsLmtd", deal[4]);
        o.addProperty("dealamountlmtd", deal[5]);
        o.addProperty("sudcasesftd", sud[0]);
        o.addProperty("sudamountftd", sud[1]);
        o.addProperty("sudcasesMtd", sud[2]);
        o.addProperty("sudamountMtd", sud[3]);
        o.addProperty("sudcasesLmtd", sud[4]);
        o.addProperty("sudamountLmtd", sud[5]);
        o.addProperty("sudcases", sudAll);
        o.addProperty("sudamount", sudAllAmount);
        o.addProperty("wip", wip);
        o.addProperty("wipamount", wipAmount);
        o.addProperty("imddealstotal", deals3m);
        o.addProperty("sudcasestotal", sud3m);
        o.addProperty("sudamounttotal", sudAmount3m);
        // Weighted ROI of the disbursed cases; "NaN" when there are none, which the app shows as 0.
        o.addProperty("wirrftd", amtFtd == 0 ? "NaN" : String.format(Locale.ROOT, "%.2f", roiFtd / amtFtd));
        o.addProperty("wirrlmtd", amtLm == 0 ? "NaN" : String.format(Locale.ROOT, "%.2f", roiLm / amtLm));
        o.addProperty("taskftd", task[0]);
        o.addProperty("taskmtd", task[1]);
        o.addProperty("tasklmtd", task[2]);
        o.addProperty("othertaskftd", other[0]);
        o.addProperty("othertaskmtd", other[1]);
        o.addProperty("othertasklmtd", other[2]);
        return o;
    }

    /** 0 = today (also counted in month to date), 1 = earlier this month, 2 = last month, -1 = older. */
    private static int period(LocalDate date, LocalDate today) {
        if (date.equals(today)) return 0;
        if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()) return 1;
        LocalDate lm = today.minusMonths(1);
        if (date.getYear() == lm.getYear() && date.getMonth() == lm.getMonth()) return 2;
        return -1;
    }

    /** counts/amounts: [ftd, ftdAmt, mtd, mtdAmt, lmtd, lmtdAmt]. */
    private static void add(long[] a, int period, long amount) {
        if (period == 0) {
            a[0]++; a[1] += amount; a[2]++; a[3] += amount;
        } else if (period == 1) {
            a[2]++; a[3] += amount;
        } else if (period == 2) {
            a[4]++; a[5] += amount;
        }
    }

    /** DataList&lt;Supwiplist&gt;: the group's deals in stage "wip" or "sud". */
    private Object sudWipList(StubServer.Req r) {
        JsonObject caller = r.user();
        String type = r.q("type");
        if (!"wip".equals(type) && !"sud".equals(type)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "type must be wip or sud");
        }
        Set<Long> ids = ids(groupUsers(caller));
        LocalDate today = LocalDate.now(Store.ZONE);
        JsonArray out = new JsonArray();
        for (JsonObject d : deals) {
            if (!ids.contains(owner(d)) || !type.equals(d.get("stage").getAsString())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("dealnumber", d.get("dealnumber").getAsString());
            o.addProperty("name", d.get("name").getAsString());
            o.addProperty("date", LP_DATE.format(today.minusDays(daysAgo(d))));
            out.add(o);
        }
        return StubServer.data(out);
    }

    private JsonObject userByEmpCode(String empCode) {
        for (JsonObject u : s.store.users.values()) {
            if (empCode != null && empCode.equals(Store.str(u, "empCode"))) return u;
        }
        return null;
    }

    /** getleadListprogressive (Data of LeadListArrayModel): the leads of ?roid (an empCode in the caller's group) whose number holds ?leadNumber. */
    private Object omniLeadStatus(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject ro = userByEmpCode(r.q("roid"));
        if (ro == null || !ids(groupUsers(caller)).contains(ro.get("id").getAsLong())) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No employee " + r.q("roid"));
        }
        String part = r.q("leadNumber") == null ? "" : r.q("leadNumber").trim().toUpperCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonObject l : leads) {
            if (owner(l) == ro.get("id").getAsLong() && Store.str(l, "lead_number").toUpperCase(Locale.ROOT).contains(part)) out.add(publicCopy(l));
        }
        JsonObject result = new JsonObject();
        result.add("leadList", out);
        return StubServer.data(result);
    }

    /** DataList&lt;LeadStatusItem&gt; of the employee in "id" (an empCode in the caller's group). */
    private Object allLeads(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject emp = userByEmpCode(r.q("id"));
        if (emp == null || !ids(groupUsers(caller)).contains(emp.get("id").getAsLong())) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No employee " + r.q("id"));
        }
        long id = emp.get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonObject l : leads) if (owner(l) == id) out.add(publicCopy(l));
        return StubServer.data(out);
    }

    /** CommitmentCount: the caller's leads whose commitment date is today, and their total amount. */
    private Object todayCommitment(StubServer.Req r) {
        long id = r.user().get("id").getAsLong();
        String today = COMMIT_DATE.format(LocalDate.now(Store.ZONE));
        long count = 0;
        double amount = 0;
        for (JsonObject l : leads) {
            if (owner(l) != id || !today.equals(Store.str(l, "commitment_date"))) continue;
            count++;
            try {
                amount += Double.parseDouble(Store.str(l, "amount"));
            } catch (RuntimeException ignored) {
                // a lead without a numeric amount adds nothing
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("Total_Commitment_no", String.valueOf(count));
        res.addProperty("Total_Commitment_Amount", String.format(Locale.ROOT, "%.0f", amount));
        return StubServer.data(res);
    }

    /** PDLoanCheck: moves a lead's commitment to the date in the body; the old date becomes the previous one. */
    private Object updateCommitment(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject body = r.json();
        String empCode = r.q("empCode");
        JsonObject emp = userByEmpCode(empCode);
        if (emp == null || !ids(groupUsers(caller)).contains(emp.get("id").getAsLong())) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No employee " + empCode);
        }
        String date = Store.str(body, "commitment_date");
        if (StubServer.blank(date)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "Select a commitment date");
        }
        try {
            COMMIT_DATE.parse(date);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "commitment_date must be d-MM-yyyy");
        }
        String number = Store.str(body, "lead_number");
        for (JsonObject l : leads) {
            if (owner(l) == emp.get("id").getAsLong() && number != null && number.equals(Store.str(l, "lead_number"))) {
                l.addProperty("previous_commitment_date", Store.str(l, "commitment_date"));
                l.addProperty("commitment_date", date);
                JsonObject out = StubServer.data(new com.google.gson.JsonPrimitive("Commitment updated"));
                return out;
            }
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No lead " + number);
    }

    // ------------------------------------------------------------------ Mitra / E-Mitra / LP

    /** employeeIds from the body, limited to the caller's group; empty means the caller. */
    private Set<Long> employees(StubServer.Req r) {
        JsonObject caller = r.user();
        Set<Long> group = ids(groupUsers(caller));
        Set<Long> out = new HashSet<>();
        JsonObject body = r.body == null || r.body.isBlank() ? new JsonObject() : r.json();
        if (body.has("employeeIds")) {
            for (JsonElement e : body.getAsJsonArray("employeeIds")) {
                if (group.contains(e.getAsLong())) out.add(e.getAsLong());
            }
            if (body.getAsJsonArray("employeeIds").size() > 0 && out.isEmpty()) {
                throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No such employee");
            }
        }
        if (out.isEmpty()) out.add(caller.get("id").getAsLong());
        return out;
    }

    private Set<Long> visibleMitraIds(JsonObject caller) {
        Set<Long> group = ids(groupUsers(caller));
        Set<Long> out = new HashSet<>();
        for (JsonObject m : mitras) if (group.contains(owner(m))) out.add(m.get("id").getAsLong());
        return out;
    }

    private Set<String> visibleLpIds(JsonObject caller) {
        long id = caller.get("id").getAsLong();
        Set<String> out = new HashSet<>();
        for (JsonObject lp : lps) if (owner(lp) == id) out.add(lp.get("lpUserId").getAsString());
        return out;
    }

    /** Data&lt;Mitra_List_Responce&gt;: the mitras (and LPs) of the chosen employees. */
    private Object mitraList(StubServer.Req r) {
        Set<Long> emps = employees(r);
        JsonArray userMitra = new JsonArray();
        for (JsonObject m : mitras) if (emps.contains(owner(m))) userMitra.add(publicCopy(m));
        JsonArray lplist = new JsonArray();
        for (JsonObject lp : lps) if (emps.contains(owner(lp))) lplist.add(publicCopy(lp));
        JsonObject res = new JsonObject();
        res.add("userMitra", userMitra);
        res.add("lplist", lplist);
        return StubServer.data(res);
    }

    private static String leadStatusGroup(JsonObject lead) {
        String s = Store.str(lead, "dialerLeadStatus");
        if (s != null && REJECTED.contains(s)) return "rejected";
        if ("Loan Disbursed".equals(s)) return "disbursed";
        return "inprogress";
    }

    private static JsonObject row(JsonObject lead, boolean lp) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "customerName", "trmStatus", "disposition", "dialerLeadStatus", "dialerLeadProgress",
                "phoneNumber", "dialerId", "leadGenerationDate", "comment", "webBranchId", "webBranchHeadName",
                lp ? "webBranchContactNumber" : "webBranchContact", "webBranchEmail", "webBranchName"}) {
            o.add(k, lead.has(k) ? lead.get(k) : JsonNull.INSTANCE);
        }
        return o;
    }

    /**
     * Data&lt;Mitra_Leads_Responce&gt;: one page (50) of the chosen employees' Mitra leads, newest first, filtered by
     * status (trmStatus; "" or "all" = any, "null" = none), leadstatus (allstatus/inprogress/rejected/disbursed),
     * customername and phonenumber (substrings); employeeList = the caller's group besides the caller.
     */
    private Object mitraLeadsList(StubServer.Req r) {
        JsonObject caller = r.user();
        Set<Long> emps = employees(r);
        Map<Long, JsonObject> mitraById = new LinkedHashMap<>();
        for (JsonObject m : mitras) if (emps.contains(owner(m))) mitraById.put(m.get("id").getAsLong(), m);
        String status = r.q("status") == null ? "" : r.q("status");
        String leadStatus = r.q("leadstatus") == null ? "allstatus" : r.q("leadstatus");
        String name = r.q("customername") == null ? "" : r.q("customername").toLowerCase(Locale.ROOT);
        String phone = r.q("phonenumber") == null ? "" : r.q("phonenumber");
        int page = r.q("pageNo") == null ? 0 : (int) r.qLong("pageNo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : mitraLeads) {
            JsonObject m = mitraById.get(l.get("_mitraId").getAsLong());
            if (m == null) continue;
            String trm = Store.str(l, "trmStatus");
            if (status.equals("null")) {
                if (trm != null && !trm.isEmpty()) continue;
            } else if (!status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(trm)) {
                continue;
            }
            if (!leadStatus.equals("allstatus") && !leadStatus.equals(leadStatusGroup(l))) continue;
            String cn = Store.str(l, "customerName");
            if (!name.isEmpty() && (cn == null || !cn.toLowerCase(Locale.ROOT).contains(name))) continue;
            String pn = Store.str(l, "phoneNumber");
            if (!phone.isEmpty() && (pn == null || !pn.contains(phone))) continue;
            JsonObject o = row(l, false);
            JsonObject ud = new JsonObject();
            ud.addProperty("firstName", Store.str(m, "first_name"));
            ud.addProperty("lastName", Store.str(m, "last_name"));
            o.add("userDetail", ud);
            found.add(o);
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(b.get("leadGenerationDate").getAsString()),
                Long.parseLong(a.get("leadGenerationDate").getAsString())));
        JsonArray cards = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) cards.add(found.get(i));
        JsonArray employees = new JsonArray();
        long callerId = caller.get("id").getAsLong();
        for (JsonObject u : groupUsers(caller)) {
            long id = u.get("id").getAsLong();
            if (id == callerId) continue;
            JsonObject e = new JsonObject();
            e.addProperty("userId", String.valueOf(id));
            e.addProperty("userName", Store.str(u, "firstName") + " " + Store.str(u, "lastName"));
            employees.add(e);
        }
        JsonObject res = new JsonObject();
        res.add("allCardList", cards);
        res.add("employeeList", employees);
        return StubServer.data(res);
    }

    private JsonObject byId(List<JsonObject> list, StubServer.Req r, Set<?> visibleOwners) {
        long id = r.qLong("id");
        for (JsonObject l : list) {
            if (l.get("id").getAsLong() != id) continue;
            Object ownerKey = l.has("_mitraId") ? (Object) l.get("_mitraId").getAsLong() : l.get("_lpUserId").getAsString();
            if (visibleOwners.contains(ownerKey)) return l;
        }
        throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No lead " + id);
    }

    private static JsonObject details(JsonObject lead) {
        JsonObject o = new JsonObject();
        o.addProperty("id", lead.get("id").getAsLong());
        for (String k : DETAIL_FIELDS) o.add(k, lead.has(k) ? lead.get(k) : JsonNull.INSTANCE);
        for (String k : new String[]{"creditComments", "reason", "dealid"}) if (lead.has(k)) o.add(k, lead.get(k));
        return StubServer.data(o);
    }

    /** Applies the update queries of saveCardDetails / savePLDetails (the photos travel as names in the queries). */
    private static void apply(JsonObject lead, StubServer.Req r, String... extra) {
        if (StubServer.blank(r.q("trmStatus"))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "msg.bad.request", "trmStatus is required");
        }
        for (String k : DETAIL_FIELDS) if (r.q(k) != null) lead.addProperty(k, r.q(k));
        for (String k : extra) if (r.q(k) != null) lead.addProperty(k, r.q(k));
    }

    private Object saveMitraLead(StubServer.Req r) {
        JsonObject lead = byId(mitraLeads, r, visibleMitraIds(r.user()));
        apply(lead, r);
        JsonObject task = new JsonObject();
        task.addProperty("id", lead.get("id").getAsLong());
        return StubServer.data(task);
    }

    private Object saveLpLead(StubServer.Req r) {
        JsonObject lead = byId(lpLeads, r, visibleLpIds(r.user()));
        apply(lead, r, "reason", "dealid");
        return details(lead);
    }

    /** Data&lt;ArrayList&lt;E_MitraResponse&gt;&gt;: kiosks mapped to the RO whose empCode is "id". */
    private Object emitraList(StubServer.Req r) {
        JsonObject caller = r.user();
        JsonObject emp = userByEmpCode(r.q("id"));
        if (emp == null || !ids(groupUsers(caller)).contains(emp.get("id").getAsLong())) {
            throw new StubServer.ApiError(StubServer.NOT_FOUND, "msg.not.found", "No employee " + r.q("id"));
        }
        long id = emp.get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonObject k : emitras) if (k.get("Mapped RO_ID").getAsLong() == id) out.add(k.deepCopy());
        return StubServer.data(out);
    }

    /** LPResponse: the caller's lead providers. */
    private Object lpList(StubServer.Req r) {
        long id = r.user().get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonObject lp : lps) if (owner(lp) == id) out.add(publicCopy(lp));
        return StubServer.data(out);
    }

    /** LPLeadsResponse: the leads of the caller's lead providers, newest first. */
    private Object lpLeadsList(StubServer.Req r) {
        Set<String> visible = visibleLpIds(r.user());
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject lp : lps) names.put(lp.get("lpUserId").getAsString(), Store.str(lp, "lpName"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : lpLeads) {
            String lpId = l.get("_lpUserId").getAsString();
            if (!visible.contains(lpId)) continue;
            JsonObject o = row(l, true);
            o.addProperty("lpName", names.get(lpId));
            o.addProperty("_daysAgo", daysAgo(l));
            found.add(o);
        }
        found.sort((a, b) -> Integer.compare(a.get("_daysAgo").getAsInt(), b.get("_daysAgo").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject o : found) {
            o.remove("_daysAgo");
            out.add(o);
        }
        return StubServer.data(out);
    }
}
