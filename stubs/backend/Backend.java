// Stand-in for the app's backend (retrofit/Webservice, https://api.example/pd/api_v1/), which cannot
// be had. Plain Java 17, no dependencies: java stubs/backend/Backend.java <port> <dataDir>
// It stores what the app sends in <dataDir>/db.json and answers from what is stored. Uploaded photos
// live in <dataDir>/astrologers/ and are served at /astrologers/<file>; horoscope readings are read from
// <dataDir>/horoscope/<lang>.json; OTP mails go to <dataDir>/outbox/. It grants nothing: coupons are
// refused, access requests are only recorded, and app_info never raises the user type or premium.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public class Backend {
    static Path dir;
    static Map<String, Object> db;
    static final SecureRandom RND = new SecureRandom();
    static final Object NOT_FOUND = new Object();
    static final String[] PROFILE = {"name", "photo", "medal", "pin", "address", "post", "city", "state", "country", "lat", "lng",
            "phone", "whatsapp", "qualification", "experience", "website", "youtube", "facebook", "description",
            "consultation_details", "district", "office_hours", "astro_cat", "specialization", "language_known"};

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        dir = Paths.get(args.length > 1 ? args[1] : "backend-data");
        Files.createDirectories(dir.resolve("astrologers"));
        Path f = dir.resolve("db.json");
        db = Files.exists(f) ? map(Json.parse(Files.readString(f))) : new LinkedHashMap<>();
        for (String k : new String[]{"astrologers", "users", "requests", "purchases", "coupons"}) db.putIfAbsent(k, new ArrayList<>());
        for (String k : new String[]{"festivals", "shuvakarya", "otps"}) db.putIfAbsent(k, new LinkedHashMap<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("Backend on http://localhost:" + server.getAddress().getPort() + "/pd/api_v1/ data " + dir.toAbsolutePath());
    }

    static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.contains("/astrologers/")) {
                Path p = photoPath(path.substring(path.lastIndexOf('/') + 1));
                if (p == null || !Files.isRegularFile(p)) throw new NoSuchElementException();
                byte[] img = Files.readAllBytes(p);
                ex.getResponseHeaders().set("Content-Type", p.toString().endsWith(".png") ? "image/png" : "image/jpeg");
                ex.sendResponseHeaders(200, img.length);
                ex.getResponseBody().write(img);
                ex.close();
                return;
            }
            String ep = path.substring(path.lastIndexOf('/') + 1);
            Object reply;
            synchronized (Backend.class) {
                if (ep.equals("ImageUpload.php")) {
                    reply = upload(ex.getRequestHeaders().getFirst("Content-Type"), raw, q.get("fileName"));
                } else {
                    Map<String, Object> env = raw.length == 0 ? new LinkedHashMap<>() : map(Json.parse(new String(raw, StandardCharsets.UTF_8)));
                    reply = dispatch(ep, q, env, env.get("DATA"));
                }
                Path tmp = dir.resolve("db.json.tmp");
                Files.writeString(tmp, Json.write(db));
                Files.move(tmp, dir.resolve("db.json"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            }
            if (reply == NOT_FOUND) throw new NoSuchElementException();
            out = Json.write(reply);
        } catch (NoSuchElementException e) {
            code = 404;
            out = "\"not found\"";
        } catch (IllegalArgumentException e) {
            code = 400;
            out = Json.write(e.getMessage());
        } catch (Exception e) {
            code = 500;
            out = Json.write(String.valueOf(e));
            e.printStackTrace();
        }
        System.out.println(code + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    static Object dispatch(String ep, Map<String, String> q, Map<String, Object> env, Object data) {
        Map<String, Object> d = data instanceof Map ? map(data) : new LinkedHashMap<>();
        switch (ep) {
            case "app_info.php": return appInfo(env, d);
            case "astrologer_login.php": return login(d);
            case "pd_email.php": return otp(d);
            case "astrologer_details.php": return details(num(d.get("ROW_ID")), num(d.get("ASTROLOGER_ID")));
            case "astrologer_view.php": return count(num(q.get("ROW_ID")), "view_cnt", num(q.get("VIEW")) > 0 ? 1 : 0);
            case "astrologer_like.php": return count(num(q.get("ROW_ID")), "like_cnt", Integer.signum(num(q.get("LIKE"))));
            case "astrologer_submit.php": return submit(d);
            case "astrologer_list.php": return list(d, q, null);
            case "astrologer_search.php": return list(d, q, q.getOrDefault("search", ""));
            case "astrologer_publish.php": return publish(env, d);
            case "user_details.php": return userDetails(num(q.get("UID")));
            case "horoscope_list.php": return horoscope(q.getOrDefault("LANG", "en"));
            case "festival_list.php": return festivals(q, false, data);
            case "festival_change_submit.php": return festivals(q, true, data);
            case "shuvakarya_list.php": return shuvakarya(q, false, data);
            case "shuva_karya_submit.php": return shuvakarya(q, true, data);
            case "purchase_details.php": return purchase(env, d);
            case "apply_coupon.php": return coupon(env, d);
            case "request_access.php": return requestAccess(env, d);
            default: return NOT_FOUND;
        }
    }

    // ---- users, app info, support console ----

    static Map<String, Object> user(Map<String, Object> env) {
        int uid = num(env.get("UID"));
        String device = str(env.get("DEVICE_ID"));
        for (Object o : table("users")) {
            Map<String, Object> u = map(o);
            if (uid > 0 && num(u.get("id")) == uid) return u;
        }
        for (Object o : table("users")) {
            Map<String, Object> u = map(o);
            if (!device.isEmpty() && device.equals(u.get("device"))) return u;
        }
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", nextId("users"));
        u.put("device", device);
        u.put("os", str(env.get("OS")));
        u.put("userType", 0);
        u.put("tokenId", Long.toHexString(RND.nextLong()));
        u.put("initial_app_version", str(env.get("VERSION_CODE")));
        u.put("latest_app_version", str(env.get("VERSION_CODE")));
        u.put("panchanga", str(env.get("LANG")));
        u.put("location", "");
        u.put("session_cnt", 0);
        u.put("comment", "");
        u.put("message", "");
        u.put("purchase", new ArrayList<>());
        u.put("request_access", "");
        u.put("created_at", now());
        u.put("updated_at", now());
        table("users").add(u);
        return u;
    }

    static Object appInfo(Map<String, Object> env, Map<String, Object> d) {
        Map<String, Object> u = user(env);
        u.put("session_cnt", num(u.get("session_cnt")) + 1);
        if (!str(env.get("VERSION_CODE")).isEmpty()) u.put("latest_app_version", str(env.get("VERSION_CODE")));
        if (!str(env.get("OS")).isEmpty()) u.put("os", str(env.get("OS")));
        if (!str(env.get("LANG")).isEmpty()) u.put("panchanga", str(env.get("LANG")));
        if (d.get("location") != null) u.put("location", str(d.get("location")));
        u.put("updated_at", now());
        int latest = 0;
        for (Object o : table("users")) latest = Math.max(latest, num(map(o).get("latest_app_version")));
        Calendar c = Calendar.getInstance();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("sVersion", latest);
        r.put("tokenId", u.get("tokenId"));
        r.put("uId", u.get("id"));
        r.put("userType", num(u.get("userType")));
        r.put("allowTempPremium", 0);
        for (String k : new String[]{"blockAds", "blockAstrology", "blockHoroscope", "blockPdf", "blockPanchanga", "forceAppUpdate", "forceContactUpdate"})
            r.put(k, 0);
        r.put("messageForUser", str(u.get("message")));
        r.put("sYear", c.get(Calendar.YEAR));
        r.put("sMonth", c.get(Calendar.MONTH) + 1);
        r.put("sDay", c.get(Calendar.DAY_OF_MONTH));
        return r;
    }

    static Object userDetails(int uid) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", 0);
        for (Object o : table("users")) {
            Map<String, Object> u = map(o);
            if (num(u.get("id")) != uid) continue;
            List<Object> orders = list(u.get("purchase"));
            StringBuilder pur = new StringBuilder();
            for (Object p : orders) pur.append(pur.length() > 0 ? "\n" : "").append(str(map(p).get("order"))).append(" (").append(str(map(p).get("at"))).append(")");
            int attempts = 0;
            for (Object a : table("coupons")) if (num(map(a).get("uid")) == uid) attempts++;
            r.put("id", uid);
            r.put("os", str(u.get("os")));
            r.put("coupon", attempts == 0 ? "" : attempts + " refused");
            r.put("userType", str(u.get("userType")));
            r.put("fAppUpdate", "0");
            r.put("tempPremium", "0");
            r.put("latest_app_version", str(u.get("latest_app_version")));
            r.put("initial_app_version", str(u.get("initial_app_version")));
            r.put("comment", str(u.get("comment")));
            r.put("panchanga", str(u.get("panchanga")));
            r.put("is_paid_user", pur.indexOf("PaidUser:true") >= 0 ? "1" : "0");
            r.put("expire_date", "");
            r.put("avail_coupon", "0");
            r.put("purchase", pur.toString());
            r.put("location", str(u.get("location")));
            r.put("session_cnt", str(u.get("session_cnt")));
            r.put("request_access", str(u.get("request_access")));
            r.put("created_at", str(u.get("created_at")));
            r.put("updated_at", str(u.get("updated_at")));
        }
        return r;
    }

    static Object requestAccess(Map<String, Object> env, Map<String, Object> d) {
        if ("1".equals(str(d.get("listAccess")))) {
            StringBuilder sb = new StringBuilder();
            for (Object o : table("requests"))
                sb.append(str(map(o).get("uid"))).append(" (").append(str(map(o).get("at"))).append(")\n");
            return sb.length() == 0 ? "none" : sb.toString().trim();
        }
        Map<String, Object> u = user(env);
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("uid", u.get("id"));
        req.put("device", u.get("device"));
        req.put("at", now());
        table("requests").add(req);
        u.put("request_access", req.get("at"));
        return "requested";
    }

    static Object purchase(Map<String, Object> env, Map<String, Object> d) {
        Map<String, Object> u = user(env);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("uid", u.get("id"));
        p.put("order", str(d.get("pOrder")));
        p.put("at", now());
        table("purchases").add(p);
        list(u.get("purchase")).add(p);
        return "1";
    }

    static Object coupon(Map<String, Object> env, Map<String, Object> d) {
        if (!d.containsKey("astro_id")) {          // a user applying a coupon: recorded and refused
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("uid", user(env).get("id"));
            a.put("coupon", str(d.get("coupon")));
            a.put("at", now());
            table("coupons").add(a);
            return "0";
        }
        if (str(d.get("astro_id")).isEmpty())        // support console: coupon by mobile number
            return "No coupon issued for mobile " + str(d.get("comment")) + ".";
        int uid = num(d.get("astro_id"));
        for (Object o : table("users")) {
            Map<String, Object> u = map(o);
            if (num(u.get("id")) == uid) {
                u.put("comment", str(d.get("comment")));
                u.put("updated_at", now());
                return "Comment saved for user " + uid + ". Coupon not assigned: this server issues no coupons.";
            }
        }
        return "User " + uid + " not found.";
    }

    // ---- astrologers ----

    static Map<String, Object> astrologer(int id) {
        for (Object o : table("astrologers")) if (num(map(o).get("id")) == id) return map(o);
        return null;
    }

    static Map<String, Object> byEmail(String email) {
        for (Object o : table("astrologers"))
            if (str(map(o).get("email")).equalsIgnoreCase(email.trim())) return map(o);
        return null;
    }

    static Object login(Map<String, Object> d) {
        Map<String, Object> a = byEmail(str(d.get("userName")));
        if (a == null) return "0";
        String email = str(a.get("email")).toLowerCase(Locale.ROOT);
        Map<String, Object> otp = map(map(db.get("otps")).get(email));
        String given = str(d.get("otp")).trim();
        if (otp != null && !given.isEmpty() && given.equals(str(otp.get("otp"))) && num(otp.get("expires")) * 1000L > System.currentTimeMillis()
                && !str(d.get("password")).isEmpty()) {
            a.put("password", str(d.get("password")));
            map(db.get("otps")).remove(email);
            return str(a.get("id"));
        }
        return str(a.get("password")).equals(str(d.get("password"))) ? str(a.get("id")) : "0";
    }

    static Object otp(Map<String, Object> d) {
        Map<String, Object> a = byEmail(str(d.get("userName")));
        if (a == null) return "0";
        int otp = 100000 + RND.nextInt(900000);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("otp", String.valueOf(otp));
        o.put("expires", (int) (System.currentTimeMillis() / 1000 + 900));
        String email = str(a.get("email")).toLowerCase(Locale.ROOT);
        map(db.get("otps")).put(email, o);
        try {   // the mail the real server would send
            Files.createDirectories(dir.resolve("outbox"));
            Files.writeString(dir.resolve("outbox").resolve(email.replaceAll("[^a-z0-9@._-]", "_") + ".txt"),
                    "To: " + email + "\nSubject: Password reset\n\nYour verification code is " + otp + " (valid 15 minutes).\n");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return "1";   // the code goes only by mail; login checks it
    }

    static Object details(int rowId, int asker) {
        Map<String, Object> a = astrologer(rowId);
        boolean own = a != null && asker == rowId;
        if (a == null || !(own || str(a.get("enabled")).contains("1"))) return null;
        Map<String, Object> r = new LinkedHashMap<>(a);
        if (!own) r.remove("password");
        return r;
    }

    static Object count(int rowId, String key, int by) {
        Map<String, Object> a = astrologer(rowId);
        if (a == null) return NOT_FOUND;
        a.put(key, String.valueOf(num(a.get(key)) + by));
        return a.get(key);
    }

    static Object submit(Map<String, Object> d) {
        int id = num(d.get("id"));
        Map<String, Object> a;
        if (id == 0) {
            String email = str(d.get("email")).trim(), pwd = str(d.get("password"));
            if (email.isEmpty() || pwd.isEmpty()) return "0";
            if (byEmail(email) != null) return "-1";
            a = new LinkedHashMap<>();
            a.put("id", nextId("astrologers"));
            a.put("email", email);
            a.put("password", pwd);
            a.put("enabled", "0");
            a.put("view_cnt", "0");
            a.put("like_cnt", "0");
            a.put("is_featured_user", "0");
            table("astrologers").add(a);
        } else {
            a = astrologer(id);
            if (a == null || !str(a.get("password")).equals(str(d.get("password")))) return "0";
        }
        for (String k : PROFILE) {
            Object v = d.get(k);
            a.put(k, v != null ? v : k.equals("office_hours") || k.startsWith("astro_") || k.equals("specialization") || k.equals("language_known") ? new ArrayList<>() : "");
        }
        return str(a.get("id"));
    }

    static Object list(Map<String, Object> d, Map<String, String> q, String search) {
        double lat = dbl(d.get("lat")), lon = dbl(d.get("lon"));
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            String[] loc = q.getOrDefault("location", "").split(",");
            lat = loc.length == 2 ? dbl(loc[0]) : Double.NaN;
            lon = loc.length == 2 ? dbl(loc[1]) : Double.NaN;
        }
        List<Map<String, Object>> res = new ArrayList<>();
        for (Object o : table("astrologers")) {
            Map<String, Object> a = map(o);
            if (!str(a.get("enabled")).contains("1") || (search != null && !matches(a, search))) continue;
            Map<String, Object> r = new LinkedHashMap<>(a);
            r.remove("password");
            double km = km(lat, lon, dbl(a.get("lat")), dbl(a.get("lng")));
            if (!Double.isNaN(km)) r.put("distance", Math.round(km * 10) / 10.0);
            res.add(r);
        }
        res.sort(Comparator.comparingDouble(r -> r.containsKey("distance") ? (Double) r.get("distance") : Double.MAX_VALUE));
        return res;
    }

    static boolean matches(Map<String, Object> a, String search) {
        StringBuilder text = new StringBuilder();
        for (String k : new String[]{"name", "city", "district", "state", "country", "pin", "address", "post", "qualification", "medal", "description"})
            text.append(' ').append(str(a.get(k)));
        for (String k : new String[]{"astro_cat", "specialization", "language_known"})
            for (Object v : list(a.get(k))) if (Boolean.TRUE.equals(map(v).get("isChecked"))) text.append(' ').append(str(map(v).get("name")));
        String t = text.toString().toLowerCase(Locale.ROOT);
        for (String w : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!t.contains(w)) return false;
        return true;
    }

    static Object publish(Map<String, Object> env, Map<String, Object> d) {
        Map<String, Object> a = byEmail(str(d.get("EMAIL")));
        if (a == null || num(env.get("ASTROLOGER_ID")) != num(a.get("id"))) return "0";
        a.put("enabled", "1".equals(str(d.get("PUBLISH"))) ? "1" : "0");
        return a.get("enabled");
    }

    static Object upload(String contentType, byte[] raw, String fileName) throws IOException {
        String boundary = contentType == null ? "" : contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (boundary.isEmpty() || start < 0) throw new IllegalArgumentException("no multipart file");
        String head = new String(raw, 0, start, StandardCharsets.ISO_8859_1);
        int end = indexOf(raw, delim, start + 4);
        if (end < 0) throw new IllegalArgumentException("no multipart end");
        String name = fileName != null && !fileName.isEmpty() ? fileName : head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
        Path p = photoPath(name);
        if (p == null) throw new IllegalArgumentException("bad file name");
        Files.write(p, Arrays.copyOfRange(raw, start + 4, end));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("file", name);
        r.put("size", end - start - 4);
        return r;
    }

    static Path photoPath(String name) {
        name = URLDecoder.decode(name, StandardCharsets.UTF_8);
        return name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") ? null : dir.resolve("astrologers").resolve(name);
    }

    // ---- calendar data ----

    static Object horoscope(String lang) {
        Map<String, Object> r = new LinkedHashMap<>();
        Map<String, Object> reg = readings(lang), en = readings("en");
        List<Object> regional = list(reg.get("horoscope")), english = list(en.get("horoscope"));
        r.put("rss_content", regional.isEmpty() && english.isEmpty() ? 0 : 1);
        r.put("pubdate", str(reg.getOrDefault("pubdate", en.get("pubdate"))));
        r.put("regional", regional);
        r.put("english", english);
        return r;
    }

    static Map<String, Object> readings(String lang) {
        Path p = dir.resolve("horoscope").resolve(lang.replaceAll("[^A-Za-z_-]", "") + ".json");
        try {
            return Files.isRegularFile(p) ? map(Json.parse(Files.readString(p))) : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static Object festivals(Map<String, String> q, boolean save, Object data) {
        String key = num(q.get("YEAR")) + "_" + q.getOrDefault("LANG", "");
        Map<String, Object> all = map(db.get("festivals"));
        List<Object> stored = list(all.get(key));
        if (!save) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("festival", stored);
            return r;
        }
        all.put(key, stored);
        List<Object> changes = data instanceof List ? list(data) : data instanceof Map && map(data).containsKey("festival")
                ? list(map(data).get("festival")) : data instanceof Map ? List.of(data) : List.of();
        for (Object c : changes) {
            Map<String, Object> f = new LinkedHashMap<>();
            for (String k : new String[]{"slNo", "order", "sc", "show"}) f.put(k, num(map(c).get(k)));
            for (String k : new String[]{"dateStr", "festName", "efestName"}) f.put(k, str(map(c).get(k)));
            stored.removeIf(o -> num(map(o).get("slNo")) == num(f.get("slNo")));
            stored.add(f);
        }
        stored.sort(Comparator.comparingInt(o -> num(map(o).get("slNo"))));
        return String.valueOf(stored.size());
    }

    static Object shuvakarya(Map<String, String> q, boolean save, Object data) {
        String key = num(q.get("YEAR")) + "_" + num(q.get("MONTH")) + "_" + q.getOrDefault("LANG", "");
        Map<String, Object> all = map(db.get("shuvakarya"));
        if (!save) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shuvakarya", all.getOrDefault(key, new ArrayList<>()));
            return r;
        }
        List<Object> rows = new ArrayList<>();
        for (Object row : list(data instanceof Map ? map(data).get("shuvakarya") : data)) {
            List<Object> ints = new ArrayList<>();
            for (Object v : list(row)) ints.add(v == null ? null : num(v));
            rows.add(ints);
        }
        all.put(key, rows);
        return String.valueOf(rows.size());
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static List<Object> table(String name) {
        return list(db.get(name));
    }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        try {
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Object o) {
        try {
            return Double.parseDouble(str(o).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static int nextId(String table) {
        int max = 0;
        for (Object o : table(table)) max = Math.max(max, num(map(o).get("id")));
        return max + 1;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Minimal JSON reader/writer: objects → LinkedHashMap, arrays → ArrayList, numbers → Double. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String s) {
            Json j = new Json(s);
            Object v = j.value();
            j.ws();
            if (j.i != s.length()) throw new IllegalArgumentException("trailing JSON at " + j.i);
            return v;
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    ws();
                    if (s.charAt(i++) == '}') return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    ws();
                    if (s.charAt(i++) == ']') return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return true; }
            if (s.startsWith("false", i)) { i += 5; return false; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(st, i));
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(i++);
                switch (c) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(c);
                }
            }
        }

        static String write(Object o) {
            if (o == null) return "null";
            if (o instanceof Boolean || o instanceof Integer || o instanceof Long) return o.toString();
            if (o instanceof Double) return str(o);
            if (o instanceof Map) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) j.add(write(String.valueOf(e.getKey())) + ":" + write(e.getValue()));
                return j.toString();
            }
            if (o instanceof List) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                for (Object v : (List<?>) o) j.add(write(v));
                return j.toString();
            }
            StringBuilder b = new StringBuilder("\"");
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            return b.append('"').toString();
        }
    }
}
