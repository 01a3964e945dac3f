package app.callback3;

import android.util.Log;
import android.webkit.CookieManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.resources3.SharedPrefs;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP client core: the API configuration (base URL from the setting read by
 * {@link ApiConfig}), the two OkHttp clients, the headers every API request carries and the
 * blocking execution of plain OkHttp requests. Retrofit services are built on these clients by
 * app.network.call.ApiClients.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";

    public static final ApiConfig config = ApiConfig.load();
    /** The same configuration; callers read versionCode from it. */
    public static final ApiConfig instance = config;
    public static final String baseUrl = config.baseUrl;
    public static final String appVersion = config.appVersion;

    /** Chosen at start from the stored flag; NetworkUtils.refreshClientFlag() switches it. */
    public static volatile boolean usePrimaryClient = SharedPrefs.getBoolean("use_zomato_client", false);
    /** Headers that the app-start response asks every request to carry. */
    public static volatile Map<String, String> extraHeaders = new HashMap<>();
    /** From the app-start response: deferred deep links count only when their match is guaranteed. */
    public static volatile boolean branchMatchOnlyGuaranteed;

    /** The client used when usePrimaryClient is set. */
    public static final OkHttpClient client;
    /** The client used otherwise, and for direct calls that must bypass the primary client. */
    public static final OkHttpClient fallbackClient;
    /** True once both clients are built. */
    public static boolean initialized;

    static {
        fallbackClient = new OkHttpClient.Builder()
                .addInterceptor(ApiClient::toHostSettings)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        client = fallbackClient.newBuilder().retryOnConnectionFailure(true).build();
        initialized = true;
    }

    /** The roots that services name in their annotations, with the setting that points each elsewhere. */
    private static final String[][] FIXED_HOSTS = {
            {ApiConfig.CARD_PLATFORM_URL_SETTING, "https://api.platform.example/gw/edition/v1/"},
            {ApiConfig.CATALOGUE_URL_SETTING, "https://api.ordering.example/gw/menu/v1/"},
    };

    /** Sends a request for a root of FIXED_HOSTS to the root that its setting holds. */
    private static Response toHostSettings(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        for (String[] host : FIXED_HOSTS) {
            String root = ApiConfig.hostUrl(host[0], host[1]);
            if (url.startsWith(host[1]) && !root.equals(host[1])) {
                request = request.newBuilder().url(root + url.substring(host[1].length())).build();
            }
        }
        return chain.proceed(request);
    }

    /** Names of the constants that request services send. */
    public static final class ApiEndpoints {
        public static final String APP_NAME = "foodapp_android";
        public static final String baseUrl = ApiClient.config.baseUrl;
        public static final String clientId = ApiClient.config.clientId;

        private ApiEndpoints() {
        }
    }

    static String accessUuid() {
        return SharedPrefs.getString("access_uuid", "");
    }

    /** The install's id, kept in the preferences under "app_id" ("" before one is stored). */
    public static String getDeviceId() {
        return SharedPrefs.getString("app_id", "");
    }

    /** Identity headers only: client, app version, device and language. */
    public static void addBasicHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> e : basicHeaders().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
    }

    /** Identity headers, the user's session (when auth is on and a user is signed in) and the extra headers. */
    public static void addHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> e : buildHeaders().entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
    }

    /** Readies a request for execute(): the same headers as addHeaders. */
    public static void prepareRequest(Request.Builder builder) {
        addHeaders(builder);
    }

    /** All headers of an API request, as a map (web views send them with the pages they load). */
    public static Map<String, String> buildHeaders() {
        Map<String, String> headers = basicHeaders();
        if (config.authEnabled) {
            String token = SharedPrefs.getString("access_token", "");
            if (token != null && !token.isEmpty() && !"0".equals(token)) {
                headers.put("X-Access-Token", token);
            }
            String uuid = currentAccessUuid();
            if (uuid != null && !uuid.isEmpty()) {
                headers.put("X-Access-UUID", uuid);
            }
        }
        Map<String, String> extra = extraHeaders;
        if (extra != null) {
            for (Map.Entry<String, String> e : extra.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    headers.put(e.getKey(), e.getValue());
                }
            }
        }
        return headers;
    }

    private static String currentAccessUuid() {
        String uuid = app.callback3.ApiEndpoints.accessUuid;
        return uuid != null && !uuid.isEmpty() ? uuid : accessUuid();
    }

    private static Map<String, String> basicHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Client-Id", config.clientId);
        headers.put("X-App-Version", config.appVersion);
        String deviceId = getDeviceId();
        if (deviceId != null && !deviceId.isEmpty()) {
            headers.put("X-Device-Id", deviceId);
        }
        return headers;
    }

    /** Runs the request on the client that usePrimaryClient selects; the caller closes the response. */
    public static Response execute(Request request) throws IOException {
        OkHttpClient c = usePrimaryClient ? client : fallbackClient;
        return c.newCall(request).execute();
    }

    /** Runs the request on the fallback client, whatever usePrimaryClient says. */
    public static Response executeDirect(Request request) throws IOException {
        return fallbackClient.newCall(request).execute();
    }

    /** Writes the web view's pending cookies to storage so loaded pages see the same session. */
    public static void syncCookies() {
        try {
            CookieManager.getInstance().flush();
        } catch (RuntimeException e) {
            Log.w(TAG, "cookies not synced", e);
        }
    }

    /** A request was answered 401: the session it carried is no longer accepted. */
    public static void reportAuthFailure() {
        Log.w(TAG, "request not authorised (401) for the current session");
    }
}
