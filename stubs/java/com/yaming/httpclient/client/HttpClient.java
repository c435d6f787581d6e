package com.yaming.httpclient.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.yaming.httpclient.abs.AbsHttpContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the maker's HTTP library: posts one JSON request to the hospital server and reads
 * its JSON answer. The server's base URL is the one setting: the system property
 * "hospital.server", else http://127.0.0.1:8080/; setBaseUrl changes it at run time.
 */
public class HttpClient {

    public static final String BASE_URL_PROPERTY = "hospital.server";

    private static String baseUrl = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");

    /** Where requests run; the answer is handed back to the main thread by the request. */
    public static Executor executor = Executors.newCachedThreadPool();

    private final Context context;
    private String clientId;

    public HttpClient(Context context) {
        this.context = context;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** A random id made once per install and kept in the preferences. */
    public final String getClientId() {
        if (clientId == null) {
            SharedPreferences prefs = context.getSharedPreferences("http_client", Context.MODE_PRIVATE);
            clientId = prefs.getString("client_id", null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString();
                prefs.edit().putString("client_id", clientId).commit();
            }
        }
        return clientId;
    }

    /**
     * Sends api with its parameters (and page, when page is above 0) and returns the answer.
     * Blocks: call it off the main thread.
     */
    public JSONObject post(String api, JSONObject params, int page, int pageSize) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("api", api);
        body.put("client_id", getClientId());
        if (AbsHttpContext.session != null) {
            body.put("S", AbsHttpContext.session);
        }
        if (page > 0) {
            body.put("page", page);
            body.put("page_size", pageSize);
        }
        body.put("params", params);

        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
            return new JSONObject(buf.toString("UTF-8"));
        } finally {
            conn.disconnect();
        }
    }
}
