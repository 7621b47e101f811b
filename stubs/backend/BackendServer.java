/*
 * Stand-in for the exhibition's backend, the server behind AppConstants.BASE_URL, which cannot be
 * had here. A small HTTP server on this machine that answers each service path with the JSON the
 * app's screens read, from data it keeps in memory, seeded from seed.json beside this file:
 * logins are checked against the stored md5 passwords, registrations add visitors, searches
 * filter and page the exhibitors, meeting requests show in both meeting lists.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    /** Rows in one page of the exhibitor list and of the search results. */
    static final int PAGE_SIZE = 5;

    static final List<String> ROW_KEYS = Arrays.asList("exb_id", "exb_name", "exb_stall", "exb_cno1", "exb_em1",
            "exb_bus", "exb_bus_type", "exb_bus_desc");

    private static class Seed {
        String version;
        List<Map<String, String>> exhibitors;
        List<Map<String, String>> visitors;
    }

    private final Gson gson = new Gson();
    private final Seed data;
    private final List<Map<String, String>> meetings = new ArrayList<>();
    private HttpServer server;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL to give the app. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Answers one request; public so that a test can put its own server in front. */
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange.getRequestBody());
        Object reply = answer(exchange.getRequestURI().getPath().substring(1), form);
        byte[] body = reply == null ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private synchronized Object answer(String path, Map<String, String> form) {
        switch (path) {
            case "login.php": return login(form.get("un"), form.get("pwd"));
            case "registration.php": return register(form);
            case "view_profile.php": return visitorProfile(form.get("vis_rg_id"));
            case "update_profile.php": return updateProfile(form);
            case "exhibitor_profile.php": return exhibitorProfile(form.get("exb_id"));
            case "exhibitor_password_change.php":
                return changePassword(find(data.exhibitors, "exb_id", form.get("exb_id")), "exb_pwd",
                        form.get("exb_oldpwd"), form.get("exb_newpwd"), "exb_pwdc");
            case "visitor_password_change.php":
                return changePassword(find(data.visitors, "vis_rg_id", form.get("vis_id")), "vis_pwd",
                        form.get("vis_oldpwd"), form.get("vis_newpwd"), "vis_pwdc");
            case "search.php": return search(form);
            case "exhibitor_list.php": return exhibitorList(form.get("exb_id"), form.get("page"));
            case "bsm_request.php": return requestMeeting(form);
            case "bsm_visitor_list.php": return visitorMeetings(form.get("vis_id"));
            case "bsm_exhibitor_list.php": return exhibitorMeetings(form.get("exb_id"));
            case "exhibitor_details.php": return exhibitorDetails(form.get("exb_id"));
            case "visitor_details.php": return visitorDetails(form.get("vis_id"));
            case "version.php": return object("version", data.version);
            default: return null;
        }
    }

    private Object login(String email, String password) {
        for (Map<String, String> visitor : data.visitors) {
            if (visitor.get("vis_em").equalsIgnoreCase(email) && visitor.get("vis_pwd").equals(password)) {
                return object("l_stat", "ok", "l_type", "vis", "l_id", visitor.get("vis_rg_id"),
                        "vis_name", visitor.get("vis_name"), "vis_pass_no", visitor.get("vis_pass_no"));
            }
        }
        for (Map<String, String> exhibitor : data.exhibitors) {
            if (exhibitor.containsKey("exb_pwd") && exhibitor.get("exb_em1").equalsIgnoreCase(email)
                    && exhibitor.get("exb_pwd").equals(password)) {
                return object("l_stat", "ok", "l_type", "exb", "exb_l_id", exhibitor.get("exb_id"),
                        "exb_name", exhibitor.get("exb_name"), "exb_cper1", exhibitor.get("exb_cper1"));
            }
        }
        return object("l_stat", "fl", "l_msg", "Invalid e-mail or password");
    }

    private static final String[] VISITOR_FIELDS = {"vis_name", "vis_em", "vis_pwd", "vis_mob", "vis_gen", "vis_co",
            "vis_desig", "vis_add", "vis_city", "vis_cntry"};

    private Object register(Map<String, String> form) {
        if (find(data.visitors, "vis_em", form.get("vis_em")) != null) {
            return object("vis_rg_res", "fl", "vis_rg_msg", "This e-mail is already registered");
        }
        int id = data.visitors.size() + 1;
        Map<String, String> visitor = new LinkedHashMap<>();
        visitor.put("vis_rg_id", String.valueOf(id));
        for (String field : VISITOR_FIELDS) {
            visitor.put(field, form.get(field));
        }
        visitor.put("vis_pass_no", String.format("V-%04d", id));
        data.visitors.add(visitor);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("vis_rg_id", id);
        reply.put("vis_rg_res", "ok");
        reply.put("vis_rg_msg", "Registered successfully, please login");
        return reply;
    }

    private Object visitorProfile(String id) {
        Map<String, String> visitor = find(data.visitors, "vis_rg_id", id);
        if (visitor == null) {
            return object("bs_stat", "fl", "bs_msg", "No such visitor");
        }
        Map<String, String> reply = new LinkedHashMap<>(visitor);
        reply.remove("vis_pwd");
        return reply;
    }

    private Object updateProfile(Map<String, String> form) {
        Map<String, String> visitor = find(data.visitors, "vis_rg_id", form.get("vis_rg_id"));
        if (visitor == null) {
            return object("bs_stat", "fl", "bs_msg", "No such visitor");
        }
        for (String field : VISITOR_FIELDS) {
            if (form.containsKey(field)) {
                visitor.put(field, form.get(field));
            }
        }
        return object("bs_stat", "ok", "bs_msg", "Profile updated");
    }

    private Object exhibitorProfile(String id) {
        Map<String, String> exhibitor = find(data.exhibitors, "exb_id", id);
        if (exhibitor == null) {
            return object("exb_prof_stat", "fl");
        }
        Map<String, String> reply = new LinkedHashMap<>(exhibitor);
        reply.remove("exb_pwd");
        reply.put("exb_bus_typ", reply.remove("exb_bus_type"));
        reply.put("exb_prof_stat", "ok");
        return reply;
    }

    private Object changePassword(Map<String, String> user, String key, String oldPassword, String newPassword,
                                  String prefix) {
        if (user == null || !oldPassword.equals(user.get(key))) {
            return object(prefix + "_stat", "fl", prefix + "_msg", "Old password does not match");
        }
        user.put(key, newPassword);
        return object(prefix + "_stat", "ok", prefix + "_msg", "Password changed");
    }

    private Object search(Map<String, String> form) {
        List<String> businesses = labels(form.get("exb_bus"));
        List<String> types = labels(form.get("exb_bus_type"));
        String text = form.get("srch_val").trim().toLowerCase(Locale.ROOT);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> exhibitor : data.exhibitors) {
            if ((businesses.isEmpty() || businesses.contains(exhibitor.get("exb_bus")))
                    && (types.isEmpty() || types.contains(exhibitor.get("exb_bus_type")))
                    && (text.isEmpty() || (exhibitor.get("exb_name") + " " + exhibitor.get("exb_stall") + " "
                    + exhibitor.get("exb_bus_desc")).toLowerCase(Locale.ROOT).contains(text))) {
                found.add(exhibitor);
            }
        }
        List<Map<String, String>> page = page(found, form.get("page"));
        if (page.isEmpty()) {
            return object("exb_srch_res", "no_records", "exb_srch_res_msg", "No exhibitor found");
        }
        return page;
    }

    /** The labels SearchActivity joins with ", ". */
    private static List<String> labels(String joined) {
        List<String> labels = new ArrayList<>();
        for (String label : joined.split(",")) {
            if (!label.trim().isEmpty()) {
                labels.add(label.trim());
            }
        }
        return labels;
    }

    private Object exhibitorList(String id, String pageNumber) {
        List<Map<String, String>> chosen = new ArrayList<>();
        for (Map<String, String> exhibitor : data.exhibitors) {
            if (id.equals("*") || exhibitor.get("exb_id").equals(id)) {
                chosen.add(exhibitor);
            }
        }
        List<Map<String, String>> page = page(chosen, pageNumber);
        return page.isEmpty() ? object("se_stat", "no_records") : page;
    }

    /** The rows of one page, with the SearchPOJO keys only. */
    private static List<Map<String, String>> page(List<Map<String, String>> all, String pageNumber) {
        List<Map<String, String>> rows = new ArrayList<>();
        int from = Integer.parseInt(pageNumber) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
            Map<String, String> row = new LinkedHashMap<>();
            for (String key : ROW_KEYS) {
                row.put(key, all.get(i).get(key));
            }
            rows.add(row);
        }
        return rows;
    }

    private Object requestMeeting(Map<String, String> form) {
        if (find(data.exhibitors, "exb_id", form.get("exb_id")) == null
                || find(data.visitors, "vis_rg_id", form.get("vis_id")) == null) {
            return object("bs_stat", "fl", "bs_msg", "No such exhibitor or visitor");
        }
        Map<String, String> meeting = new LinkedHashMap<>();
        for (String key : new String[]{"exb_id", "vis_id", "vis_name", "exb_name", "bsm_dtt", "vis_remarks", "exb_remarks"}) {
            meeting.put(key, form.get(key));
        }
        meeting.put("bsm_rq_dtt", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        meetings.add(meeting);
        return object("bs_stat", "ok", "bs_msg", "Meeting request sent");
    }

    /** A visitor's meetings, as the exhibitors met (BSMListExhibitorPOJO rows). */
    private Object visitorMeetings(String visitorId) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> meeting : meetings) {
            if (meeting.get("vis_id").equals(visitorId)) {
                Map<String, String> exhibitor = find(data.exhibitors, "exb_id", meeting.get("exb_id"));
                rows.add(object("bsm_dtt", meeting.get("bsm_dtt"), "exb_id", exhibitor.get("exb_id"),
                        "exb_name", exhibitor.get("exb_name"), "exb_stall", exhibitor.get("exb_stall"),
                        "vis_remarks", meeting.get("vis_remarks"), "exb_remarks", meeting.get("exb_remarks")));
            }
        }
        return rows.isEmpty() ? object("bs_stat", "no_records") : rows;
    }

    /** An exhibitor's meetings, as the visitors who asked (BSMListVisitorPOJO rows). */
    private Object exhibitorMeetings(String exhibitorId) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> meeting : meetings) {
            if (meeting.get("exb_id").equals(exhibitorId)) {
                Map<String, String> visitor = find(data.visitors, "vis_rg_id", meeting.get("vis_id"));
                rows.add(object("bsm_dtt", meeting.get("bsm_dtt"), "bsm_rq_dtt", meeting.get("bsm_rq_dtt"),
                        "vis_id", visitor.get("vis_rg_id"), "vis_name", visitor.get("vis_name"),
                        "vis_mob", visitor.get("vis_mob"), "vis_em", visitor.get("vis_em"),
                        "vis_remarks", meeting.get("vis_remarks"), "exb_remarks", meeting.get("exb_remarks")));
            }
        }
        return rows.isEmpty() ? object("bs_stat", "no_records") : rows;
    }

    private Object exhibitorDetails(String id) {
        Map<String, String> exhibitor = find(data.exhibitors, "exb_id", id);
        if (exhibitor == null) {
            return object("bs_stat", "fl", "bs_msg", "No such exhibitor");
        }
        return object("exb_name", exhibitor.get("exb_name"), "exb_bus", exhibitor.get("exb_bus"),
                "exb_bus_type", exhibitor.get("exb_bus_type"), "exb_bus_desc", exhibitor.get("exb_bus_desc"));
    }

    private Object visitorDetails(String id) {
        Map<String, String> visitor = find(data.visitors, "vis_rg_id", id);
        if (visitor == null) {
            return object("bs_stat", "fl", "bs_msg", "No such visitor");
        }
        return object("vis_name", visitor.get("vis_name"), "vis_co", visitor.get("vis_co"),
                "vis_desig", visitor.get("vis_desig"), "vis_city", visitor.get("vis_city"));
    }

    private static Map<String, String> find(List<Map<String, String>> records, String key, String value) {
        for (Map<String, String> record : records) {
            if (record.get(key) != null && record.get(key).equalsIgnoreCase(value)) {
                return record;
            }
        }
        return null;
    }

    private static Map<String, String> object(String... keysAndValues) {
        Map<String, String> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }
}
