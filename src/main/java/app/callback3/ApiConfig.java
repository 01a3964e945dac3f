package app.callback3;

import app.resources3.SharedPrefs;

/**
 * Where the app's API lives and how the app names itself to it. The base URL is a setting: the
 * shared preference {@link #BASE_URL_SETTING} when it holds a value, else {@link #DEFAULT_BASE_URL}.
 * It is read once, when the client is first used, so it must be set before any request.
 */
public class ApiConfig {

    /** Preference key holding the API base URL, e.g. "http://localhost:8080/v2/". */
    public static final String BASE_URL_SETTING = "api_base_url";
    public static final String DEFAULT_BASE_URL = "https://api.foodapp.example/v2/";
    /** Settings of the other hosts the app calls, each read where the code builds that host's URLs. */
    public static final String PAYMENTS_URL_SETTING = "payments_base_url";
    public static final String VAULT_URL_SETTING = "vault_base_url";
    public static final String CARD_PLATFORM_URL_SETTING = "card_platform_base_url";
    public static final String CATALOGUE_URL_SETTING = "catalogue_base_url";

    /** Versioned API root; endpoints are appended to it ("fb_token.json?..."). */
    public final String baseUrl;
    /** Same root as baseUrl: the environment that requests are sent to. */
    public final String environment;
    /** The root without its trailing version segment ("https://host/" for "https://host/v2/"). */
    public final String apiServerWithoutVersion;
    public final String appVersion;
    public final int versionCode;
    public final String clientId;
    /** Whether requests carry the user's access token. */
    public final boolean authEnabled;

    public ApiConfig(String baseUrl, String appVersion, int versionCode, String clientId, boolean authEnabled) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        this.environment = this.baseUrl;
        this.apiServerWithoutVersion = stripVersion(this.baseUrl);
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.clientId = clientId;
        this.authEnabled = authEnabled;
    }

    static ApiConfig load() {
        String url = SharedPrefs.getString(BASE_URL_SETTING, null);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        return new ApiConfig(url.trim(), "1.0", 1, "foodapp_android", true);
    }

    /** A host's root: the setting when it holds a value, else the URL that the code names. */
    public static String hostUrl(String setting, String defaultUrl) {
        String url = SharedPrefs.getString(setting, null);
        return url == null || url.trim().isEmpty() ? defaultUrl : url.trim();
    }

    /** "https://h/v2/" -> "https://h/"; a root without a "v<digits>" last segment is kept. */
    static String stripVersion(String url) {
        String trimmed = url.substring(0, url.length() - 1);
        int slash = trimmed.lastIndexOf('/');
        if (slash > trimmed.indexOf("//") + 1 && trimmed.substring(slash + 1).matches("v\\d+")) {
            return trimmed.substring(0, slash + 1);
        }
        return url;
    }
}
