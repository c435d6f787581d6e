package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the hospital's server, which can't be had: a plain JDK HTTP server on loopback.
 * Each POST carries {"api", "client_id", "S" (session), "page", "page_size", "params"} as the
 * app's HttpClient sends it; the answer is {"R":200, ...payload} or, for a refusal, R other than
 * 200 with "code" and "msg". The data comes from the JSON files under /standin/ and lives in
 * memory, so each server starts from the same data. Every area's APIs are registered in the
 * constructor. Besides, GET /files/NAME serves the file /standin/files/NAME (pages, downloads).
 */
public class HospitalServer {

    /** One API: the answer's payload for a call, or a Refusal. */
    public interface Api {
        JSONObject call(Call call) throws Exception;
    }

    /** Thrown by an API to refuse a call with a code and a message for the user. */
    public static class Refusal extends Exception {
        final String code;

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the app sent it. */
    public static class Call {
        public final String api;
        public final JSONObject params;
        public final String session;
        public final int page;
        public final int pageSize;

        Call(JSONObject body) {
            api = body.optString("api");
            JSONObject p = body.optJSONObject("params");
            params = p == null ? new JSONObject() : p;
            session = body.optString("S", null);
            page = body.optInt("page", 0);
            pageSize = body.optInt("page_size", 20);
        }

        /** A parameter as text, or null when it was not sent. */
        public String str(String key) {
            return params.isNull(key) ? null : params.optString(key);
        }

        public long num(String key) {
            return params.optLong(key);
        }
    }

    private final Map<String, Api> apis = new HashMap<String, Api>();
    private final Map<String, JSONObject> data = new HashMap<String, JSONObject>();
    private final Map<String, String> sessions = new HashMap<String, String>();
    private HttpServer http;

    public HospitalServer() {
        // user
        UserApis.register(this);
        // registration
        RegistrationApis.register(this);
        // report
        ReportApis.register(this);
        // doctor
        DoctorApis.register(this);
        // more
        MoreApis.register(this);
        // symptom and disease
        SymptomApis.register(this);
        // healthpedia, medicine and articles
        PediaApis.register(this);
        // location
        LocationApis.register(this);
        // manual
        ManualApis.register(this);
    }

    public void api(String name, Api api) {
        apis.put(name, api);
    }

    /** The data file /standin/NAME.json, read once and then kept, changes included. */
    public synchronized JSONObject data(String name) {
        JSONObject d = data.get(name);
        if (d == null) {
            try {
                d = new JSONObject(read(HospitalServer.class.getResourceAsStream("/standin/" + name + ".json")));
            } catch (Exception e) {
                throw new IllegalStateException(name, e);
            }
            data.put(name, d);
        }
        return d;
    }

    /** A new session for the user with this login name. */
    public synchronized String login(String loginName) {
        String s = UUID.randomUUID().toString();
        sessions.put(s, loginName);
        return s;
    }

    public synchronized void logout(String session) {
        sessions.remove(session);
    }

    /** The login name behind the call's session; refuses a call without a valid one. */
    public synchronized String user(Call call) throws Refusal {
        String name = call.session == null ? null : sessions.get(call.session);
        if (name == null) {
            throw new Refusal("U-0401", "请先登录");
        }
        return name;
    }

    /** The rows of the data file's table whose key holds value (a number, boolean or text). */
    public JSONArray where(String file, String table, String key, Object value) throws JSONException {
        JSONArray rows = data(file).getJSONArray(table);
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            Object v = rows.getJSONObject(i).get(key);
            if (v instanceof Number ? ((Number) v).longValue() == ((Number) value).longValue() : v.equals(value)) {
                found.put(rows.getJSONObject(i));
            }
        }
        return found;
    }

    public static JSONObject ok() {
        try {
            return new JSONObject().put("R", 200);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ok() with the call's page of all under key, and "page_count". */
    public static JSONObject page(Call call, String key, JSONArray all) throws JSONException {
        int size = call.pageSize > 0 ? call.pageSize : 20;
        int page = Math.max(call.page, 1);
        JSONArray part = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.length(), page * size); i++) {
            part.put(all.get(i));
        }
        return ok().put(key, part).put("page_count", Math.max(1, (all.length() + size - 1) / size));
    }

    /** Starts on a free loopback port (port 0) or the given one; returns the base URL. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/files/", this::file);
        http.start();
        return getBaseUrl();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject answer;
        try {
            Call call = new Call(new JSONObject(read(ex.getRequestBody())));
            Api api = apis.get(call.api);
            if (api == null) {
                throw new Refusal("GW-0404", "unknown api " + call.api);
            }
            answer = api.call(call);
        } catch (Refusal r) {
            answer = refusal(r.code, r.getMessage());
        } catch (Exception e) {
            answer = refusal("GW-0500", String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** GET /files/NAME: the file /standin/files/NAME as it is (a page or a download), else 404. */
    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        InputStream in = HospitalServer.class.getResourceAsStream("/standin/files/" + name);
        if (in == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        byte[] out = buf.toByteArray();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static JSONObject refusal(String code, String msg) {
        try {
            return new JSONObject().put("R", 500).put("code", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        in.close();
        return buf.toString("UTF-8");
    }

    /** Runs the server alone: java standin.server.HospitalServer [port]. */
    public static void main(String[] args) throws Exception {
        HospitalServer server = new HospitalServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
