// Stand-in for the dryer back end (not rebuilt: a server that commands machines): one handler
// serves every host name of the app over http and https, dispatches on the operation name in
// `request`, answers from stubs/server-data.json held in memory (never written back), and serves
// the privacy and help pages and small images.
package dryerserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /** Password of both PKCS12 stores (server.p12 and truststore.p12). */
    public static final String PASSWORD = "changeit";
    /** Folder of the generated key store, trust store and PEM certificate (server.cer). */
    public static final Path TLS_DIR = Paths.get("target", "stub-tls");
    static final String[] HOSTS = {"www.appserver.example", "www.dryer-service.example",
            "www.dryermonitor.example", "www.service.example", "www.dryer-portal.example",
            "www.appliance-portal.example", "www.appliance-service.example"};
    static final String[] DATA_SERIES = {"pressure_dewpoint_temperature", "PIR101_B1_pressure",
            "PIR102_B2_pressure", "TIR101_temperature", "TIR102_temperature"};
    static final String[] ELECTRIC_SERIES = {"UL1_L2", "UL2_L3", "UL3_L1", "AL1", "AL2", "AL3",
            "active_power"};
    static final String JSON_TYPE = "application/json; charset=utf-8";
    static final String HELP = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>Help</title></head>"
            + "<body><h1>Help</h1><p>An alarm lists its cause and troubleshooting; call or text "
            + "the service contacts from the alarm page.</p></body></html>";
    static final String PRIVACY = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>Privacy policy</title></head>"
            + "<body><h1>Privacy policy</h1><p>The app sends your user id and the data of your "
            + "machines to this service only. Nothing is shared with third parties.</p>"
            + "</body></html>";

    private final JSONObject data;
    private final Path uploadDir;
    private final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService pool;

    public StubServer(Path dataFile, Path uploadDir) throws IOException {
        this.data = load(JSON.parseObject(new String(Files.readAllBytes(dataFile),
                StandardCharsets.UTF_8), Feature.OrderedField));
        this.uploadDir = uploadDir;
    }

    /** Listens on 127.0.0.1; httpsPort <= 0 starts no https server. */
    public void start(int httpPort, int httpsPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        if (httpsPort > 0) {
            https = HttpsServer.create(new InetSocketAddress(local, httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext(TLS_DIR)));
            https.createContext("/", this::handle);
            https.setExecutor(pool);
            https.start();
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (pool != null) {
            pool.shutdownNow();
        }
        http = null;
        https = null;
    }

    /** The live state (devices, users, params, debug_info, service_info, ...). */
    public JSONObject data() {
        return data;
    }

    /** Every API request received: op, args, form (fields), file (uploaded name or null), host. */
    public List<JSONObject> requests() {
        return requests;
    }

    // ---------------------------------------------------------------- TLS

    /**
     * Makes dir/server.p12 and dir/truststore.p12 with keytool when absent; returns the trust
     * store.
     */
    public static synchronized Path trustStore(Path dir) throws IOException {
        Path ks = dir.resolve("server.p12");
        Path ts = dir.resolve("truststore.p12");
        Path cer = dir.resolve("server.cer");
        if (!Files.exists(ks)) {
            Files.createDirectories(dir);
            Files.deleteIfExists(ts);
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS) {
                san.append("dns:").append(h).append(',');
            }
            san.append("dns:localhost,ip:127.0.0.1");
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=" + HOSTS[0], "-ext", san.toString(),
                    "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD,
                    "-keypass", PASSWORD);
        }
        if (!Files.exists(ts)) {
            keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(),
                    "-storetype", "PKCS12", "-storepass", PASSWORD, "-file", cer.toString());
            keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cer.toString(),
                    "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD);
        }
        return ts;
    }

    private static void keytool(String... args) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        for (String a : args) {
            cmd.add(a);
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + " failed: " + out);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static SSLContext sslContext(Path dir) throws IOException {
        trustStore(dir);
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASSWORD.toCharArray());
            // Under Robolectric the JDK's own TLS server breaks on the providers that the Android
            // host installs; Conscrypt, which the host brings, serves then.
            SSLContext ctx = java.security.Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt")
                    : SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ---------------------------------------------------------------- state

    /**
     * Merges the *_defaults of the file into devices, records, params and curve bases, and alarm
     * texts into warnings.
     */
    private static JSONObject load(JSONObject d) {
        JSONArray devices = new JSONArray();
        JSONObject params = new JSONObject(true);
        JSONObject curves = new JSONObject(true);
        JSONObject warnings = new JSONObject(true);
        JSONObject records = new JSONObject(true);
        for (Object o : d.getJSONArray("devices")) {
            String id = ((JSONObject) o).getString("id");
            devices.add(merge(d.getJSONObject("device_defaults"), (JSONObject) o, id));
            params.put(id, merge(d.getJSONObject("params_defaults"),
                    d.getJSONObject("params").getJSONObject(id), id));
            curves.put(id, merge(d.getJSONObject("curve_defaults"),
                    d.getJSONObject("curve_base").getJSONObject(id), id));
            JSONArray ws = new JSONArray();
            for (Object w : entries(d.getJSONObject("warnings"), id)) {
                JSONObject x = obj("device_id", id);
                x.putAll((JSONObject) w);
                for (Map.Entry<String, Object> e : d.getJSONObject("alarm_codes")
                        .getJSONObject(x.getString("message_no")).entrySet()) {
                    x.put(e.getKey(), e.getValue() instanceof JSONArray
                            ? JSON.toJSONString(e.getValue()) : e.getValue());
                }
                if (!x.containsKey("data_bak")) {
                    x.put("data_bak", "");
                }
                ws.add(x);
            }
            warnings.put(id, ws);
            JSONArray rs = new JSONArray();
            for (Object r : entries(d.getJSONObject("records"), id)) {
                JSONObject x = merge(d.getJSONObject("record_defaults"), (JSONObject) r, id);
                x.put("device_id", id);
                rs.add(x);
            }
            records.put(id, rs);
        }
        for (String k : new String[]{"device_defaults", "params_defaults", "curve_defaults",
                "record_defaults"}) {
            d.remove(k);
        }
        d.put("devices", devices);
        d.put("params", params);
        d.put("curve_base", curves);
        d.put("warnings", warnings);
        d.put("records", records);
        d.put("debug_info", new JSONArray());
        d.put("service_info", new JSONArray());
        return d;
    }

    /** The object's own keys first, then the defaults it lacks, with "{id}" as the two-digit id. */
    private static JSONObject merge(JSONObject defaults, JSONObject own, String id) {
        JSONObject m = new JSONObject(true);
        if (own != null) {
            m.putAll(own);
        }
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            if (!m.containsKey(e.getKey())) {
                m.put(e.getKey(), fill(e.getValue(), id));
            }
        }
        return m;
    }

    private static Object fill(Object v, String id) {
        return v instanceof String
                ? ((String) v).replace("{id}", String.format("%02d", Integer.parseInt(id))) : v;
    }

    private static JSONArray entries(JSONObject byDevice, String id) {
        JSONArray a = byDevice == null ? null : byDevice.getJSONArray(id);
        return a == null ? new JSONArray() : a;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static IllegalArgumentException fail(String message) {
        return new IllegalArgumentException(message);
    }

    private JSONObject user(JSONObject a) {
        for (Object o : data.getJSONArray("users")) {
            if (((JSONObject) o).getIntValue("user_id") == a.getIntValue("user_id")
                    && a.getIntValue("user_id") > 0) {
                return (JSONObject) o;
            }
        }
        throw fail("Unknown user: " + a.get("user_id"));
    }

    private JSONObject device(JSONObject a) {
        if (a.get("device_id") == null) {
            throw fail("device_id is required");
        }
        for (Object o : data.getJSONArray("devices")) {
            if (((JSONObject) o).getIntValue("id") == a.getIntValue("device_id")) {
                return (JSONObject) o;
            }
        }
        throw fail("Unknown device: " + a.get("device_id"));
    }

    private static JSONObject page(List<Object> all, JSONObject a) {
        int per = a.getIntValue("per_page_rows_num") > 0 ? a.getIntValue("per_page_rows_num") : 10;
        int current = a.getIntValue("current_page") > 0 ? a.getIntValue("current_page") : 1;
        int pages = (all.size() + per - 1) / per;
        JSONArray list = new JSONArray();
        for (long i = (long) (current - 1) * per;
                i < Math.min(all.size(), (long) current * per); i++) {
            list.add(all.get((int) i));
        }
        return obj("current_page", current, "has_next_page", current < pages ? 1 : 0, "list", list,
                "per_page_rows_num", per, "total_pages_num", pages, "total_rows_num", all.size());
    }

    private List<Object> devicesWith(String letter, JSONObject filter) {
        List<Object> out = new ArrayList<>();
        for (Object o : data.getJSONArray("devices")) {
            JSONObject d = (JSONObject) o;
            String status = d.getString("base_status") == null ? "" : d.getString("base_status");
            if (status.contains(letter) && in(d, filter, "region_id", "base_district_region")
                    && in(d, filter, "province_id", "base_district_province")
                    && in(d, filter, "city_id", "base_district_city")) {
                out.add(d);
            }
        }
        return out;
    }

    private static boolean in(JSONObject d, JSONObject filter, String arg, String field) {
        return filter.getIntValue(arg) <= 0 || d.getIntValue(field) == filter.getIntValue(arg);
    }

    private JSONObject count(String letter) {
        List<Object> l = devicesWith(letter, new JSONObject());
        return obj("count", l.size(), "device_list", new JSONArray(l));
    }

    private String countIn(String field, String id) {
        int n = 0;
        for (Object o : data.getJSONArray("devices")) {
            if (((JSONObject) o).getString(field).equals(id)) {
                n++;
            }
        }
        return String.valueOf(n);
    }

    private static long seconds(JSONObject a, String key) {
        if (a.get(key) == null) {
            throw fail(key + " is required");
        }
        long t = a.getLongValue(key);
        return t > 100000000000L ? t / 1000 : t;
    }

    /**
     * One point every 5 minutes of the window (at most 7 days), varying around the device's base
     * values.
     */
    private JSONObject curve(JSONObject device, JSONObject a, String[] series) {
        long start = seconds(a, "start_time");
        long end = seconds(a, "end_time");
        JSONObject base = data.getJSONObject("curve_base").getJSONObject(device.getString("id"));
        JSONObject c = obj("timestamp", new JSONArray());
        for (String s : series) {
            c.put(s, new JSONArray());
        }
        int n = 0;
        for (long t = Math.floorDiv(start + 299, 300) * 300; t <= end && n < 2016; t += 300, n++) {
            c.getJSONArray("timestamp").add(String.valueOf(t));
            for (int i = 0; i < series.length; i++) {
                double v = base.getDoubleValue(series[i]) * (1 + 0.05
                        * Math.sin(2 * Math.PI * t / 7200.0 + device.getIntValue("id") + i));
                c.getJSONArray(series[i]).add(String.format(Locale.ROOT, "%.2f", v));
            }
        }
        return c;
    }

    private JSONArray areas() {
        JSONArray out = new JSONArray();
        for (Object ro : data.getJSONArray("areas")) {
            JSONObject r = (JSONObject) ro;
            JSONArray provinces = new JSONArray();
            for (Object po : r.getJSONArray("provinces")) {
                JSONObject p = (JSONObject) po;
                JSONArray citys = new JSONArray();
                for (Object co : p.getJSONArray("citys")) {
                    JSONObject c = (JSONObject) co;
                    String n = countIn("base_district_city", c.getString("city_id"));
                    citys.add(obj("city_id", c.getString("city_id"),
                            "city_name", c.getString("city_name"), "city_device_count", n,
                            "province_id", p.getString("province_id"), "total", n));
                }
                String n = countIn("base_district_province", p.getString("province_id"));
                provinces.add(obj("province_id", p.getString("province_id"),
                        "province_name", p.getString("province_name"), "province_device_count", n,
                        "region_id", r.getString("region_id"), "total", n, "citys", citys));
            }
            String n = countIn("base_district_region", r.getString("region_id"));
            out.add(obj("region_id", r.getString("region_id"),
                    "region_name", r.getString("region_name"), "region_device_count", n,
                    "total", n, "provinces", provinces));
        }
        return out;
    }

    // ---------------------------------------------------------------- operations

    /**
     * Returns the reply's data (null for none); throws IllegalArgumentException for a failure
     * reply.
     */
    private Object call(String op, JSONObject a, JSONObject form, Map.Entry<String, byte[]> file,
            String host) throws IOException {
        JSONObject d;
        switch (op) {
            case "login": {
                for (Object o : data.getJSONArray("users")) {
                    JSONObject u = (JSONObject) o;
                    if (u.getString("user_name").equals(a.getString("user_name"))
                            && u.getString("password").equals(a.getString("password"))) {
                        JSONObject copy = new JSONObject(true);
                        copy.putAll(u);
                        copy.remove("password");
                        return copy;
                    }
                }
                throw fail("Wrong user name or password");
            }
            case "banner":
                user(a);
                return data.getJSONArray("banners");
            case "getDeviceStatusAndCount":
                user(a);
                return obj("baojing", count("A"), "baoyang", count("C"), "yunxing", count("B"));
            case "deviceList": {
                user(a);
                String status = a.getString("device_status") == null
                        ? "all" : a.getString("device_status");
                String letter = status.equals("all") ? "" : status.equals("running") ? "B"
                        : status.equals("warning") ? "A" : status.equals("maintain") ? "C" : null;
                if (letter == null) {
                    throw fail("Unknown device_status: " + status);
                }
                return page(devicesWith(letter, a), a);
            }
            case "oneDeviceWarning":
            case "maintainRemind":
                user(a);
                d = device(a);
                return obj("device", d, "warning_list", page(entries(
                        data.getJSONObject(op.equals("maintainRemind") ? "reminds" : "warnings"),
                        d.getString("id")), a));
            case "maintainRecord":
                user(a);
                return page(entries(data.getJSONObject("records"), device(a).getString("id")), a);
            case "getHistorydata":
                return entries(data.getJSONObject("history"), device(a).getString("id"));
            case "deviceRunningParams": {
                user(a);
                d = device(a);
                JSONObject p = new JSONObject(true);
                p.putAll(data.getJSONObject("params").getJSONObject(d.getString("id")));
                p.put("base_B1_B2_status", d.getString("base_B1_B2_status"));
                p.put("base_control_mode", d.getString("base_control_mode"));
                return p;
            }
            case "getPidPicture":
                user(a);
                d = device(a);
                return obj("picture", fill(data.getString("pid_picture"), d.getString("id")),
                        "base_B1_B2_status", d.getString("base_B1_B2_status"),
                        "base_control_mode", d.getString("base_control_mode"));
            case "getDeviceDataCurve":
                user(a);
                d = device(a);
                return obj("curve", curve(d, a, DATA_SERIES), "device", d);
            case "getDeviceElectricDataCurve":
                user(a);
                d = device(a);
                return obj("curve", curve(d, a, ELECTRIC_SERIES), "device", d);
            case "changeBaseNumber": {
                user(a);
                d = device(a);
                String number = a.getString("base_number");
                if (number == null || number.trim().isEmpty()) {
                    throw fail("base_number is required");
                }
                d.put("base_number", number);
                return d;
            }
            case "updatePassword": {
                JSONObject u = user(a);
                String password = a.getString("password");
                if (password == null || password.isEmpty()) {
                    throw fail("password is required");
                }
                u.put("password", password);
                return null;
            }
            case "uploadFile": {
                if (file == null) {
                    throw fail("No file uploaded");
                }
                Files.createDirectories(uploadDir);
                Files.write(uploadDir.resolve(file.getKey()), file.getValue());
                String path = "/uploads/" + file.getKey();
                return obj("path", path, "url", "http://" + host + path,
                        "download_url", "http://" + host + path);
            }
            case "addDebugInfo": {
                d = device(a);
                if (form.getString("message") == null) {
                    throw fail("message is required");
                }
                try {
                    JSON.parseArray(form.getString("message"));
                } catch (RuntimeException e) {
                    throw fail("message must be a JSON array");
                }
                JSONObject info = obj("device_id", d.getIntValue("id"));
                info.putAll(form);
                data.getJSONArray("debug_info").add(info);
                return null;
            }
            case "addServiceInfo": {
                d = device(a);
                JSONObject info = obj("device_id", d.getIntValue("id"));
                info.putAll(form);
                data.getJSONArray("service_info").add(info);
                return null;
            }
            case "deviceArea":
                user(a);
                return areas();
            default:
                throw fail("Unknown operation: " + op);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JSONObject query = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/")) {
                image(ex, path.substring(5));
            } else if (path.startsWith("/uploads/")) {
                String name = path.substring(9);
                Path f = uploadDir.resolve(name);
                if (name.matches("[A-Za-z0-9_.-]+") && !name.startsWith(".")
                        && Files.isRegularFile(f)) {
                    String type = URLConnection.guessContentTypeFromName(name);
                    send(ex, 200, type == null ? "application/octet-stream" : type,
                            Files.readAllBytes(f));
                } else {
                    send(ex, 404, JSON_TYPE, reply(false, "Not found: " + path, null));
                }
            } else if (!path.equals("/") && !path.equals("/index.php")) {
                send(ex, 404, JSON_TYPE, reply(false, "Not found: " + path, null));
            } else if ("privacy/index".equals(query.getString("r"))) {
                send(ex, 200, "text/html; charset=utf-8", PRIVACY.getBytes(StandardCharsets.UTF_8));
            } else if ("help/index".equals(query.getString("r"))) {
                send(ex, 200, "text/html; charset=utf-8", HELP.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, JSON_TYPE, api(ex, query, body));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON_TYPE, reply(false, "Server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private byte[] api(HttpExchange ex, JSONObject query, byte[] body) throws IOException {
        if (!"app/appbase/interfaces".equals(query.getString("r"))) {
            return reply(false, "Unknown route: " + query.getString("r"), null);
        }
        JSONObject request;
        try {
            request = JSON.parseObject(query.getString("request"), Feature.OrderedField);
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null || request.size() != 1) {
            return reply(false, "Bad request: " + query.getString("request"), null);
        }
        String op = request.keySet().iterator().next();
        JSONObject args = request.get(op) instanceof JSONObject
                ? request.getJSONObject(op) : new JSONObject(true);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JSONObject form = new JSONObject(true);
        Map.Entry<String, byte[]> file = null;
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            file = multipart(type, body, form);
        } else if (body.length > 0) {
            form = form(new String(body, StandardCharsets.UTF_8));
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "127.0.0.1" : host;
        requests.add(obj("op", op, "args", args, "form", form,
                "file", file == null ? null : file.getKey(), "host", host));
        synchronized (this) {
            try {
                return reply(true, "ok", call(op, args, form, file, host));
            } catch (IllegalArgumentException e) {
                return reply(false, e.getMessage(), null);
            }
        }
    }

    /**
     * {"success","message","data"}; an empty list as data is left out (the app's parser would
     * misread "data":[]).
     */
    private static byte[] reply(boolean success, String message, Object data) {
        JSONObject r = obj("success", success, "message", message);
        if (data != null && !(data instanceof Collection && ((Collection<?>) data).isEmpty())) {
            r.put("data", data);
        }
        return JSON.toJSONString(r, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    private static JSONObject form(String encoded) throws IOException {
        JSONObject out = new JSONObject(true);
        if (encoded == null) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    /**
     * Text parts go into form; returns the part named "file" as (safe file name, bytes), or null.
     */
    private static Map.Entry<String, byte[]> multipart(String type, byte[] body, JSONObject form) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            return null;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map.Entry<String, byte[]> file = null;
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4,
                    Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (name.group(1).equals("file") && fileName.find()) {
                    String safe = fileName.group(1).replaceAll(".*[/\\\\]", "")
                            .replaceAll("[^A-Za-z0-9_.-]", "_");
                    file = new AbstractMap.SimpleEntry<>(safe.isEmpty() || safe.startsWith(".")
                            ? "upload" + safe : safe, content);
                } else {
                    form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A 4x4 image of one colour picked from the name: /img/&lt;name&gt;.png or .gif. */
    private void image(HttpExchange ex, String name) throws IOException {
        Matcher m = Pattern.compile("([A-Za-z0-9_-]+)\\.(png|gif)").matcher(name);
        if (!m.matches()) {
            send(ex, 404, JSON_TYPE, reply(false, "Not found: /img/" + name, null));
            return;
        }
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 16; i++) {
            img.setRGB(i % 4, i / 4, m.group(1).hashCode() & 0xffffff);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, m.group(2), out);
        send(ex, 200, "image/" + m.group(2), out.toByteArray());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body)
            throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
