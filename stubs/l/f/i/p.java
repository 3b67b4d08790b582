package l.f.i;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import renvovik.qoewrita.jun.entity.ApiConfig;

/**
 * Stand-in for the HTTP layer's request builder (not served): n(path) makes a form POST to the
 * base address plus the path, d(key, value) adds a field; sent with OkHttp. The base address is
 * ApiConfig.baseUrl unless the system property rxhttp.baseUrl points elsewhere.
 */
public class p extends r {

    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;

    private final String path;
    private final Map<String, String> fields = new LinkedHashMap<>();

    private p(String path) {
        this.path = path;
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Debug flags: the first logs each request and its reply. */
    public static void p(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    @Override
    String execute() throws IOException {
        String url = System.getProperty("rxhttp.baseUrl", ApiConfig.baseUrl) + path;
        FormBody.Builder form = new FormBody.Builder();
        fields.forEach(form::add);
        String cacheKey = l.e_2.cacheKey(url, fields);
        String body;
        try (Response response = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            body = response.body().string();
        } catch (IOException e) {
            String cached = l.e_2.readOnFailure(cacheKey);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
        if (debug) {
            Log.d("RxHttp", url + " " + fields + " -> " + body);
        }
        l.e_2.write(cacheKey, body);
        return body;
    }
}
