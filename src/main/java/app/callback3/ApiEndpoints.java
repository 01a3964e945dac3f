package app.callback3;

/**
 * The API roots and client identity that request builders append their endpoints to, taken from
 * {@link ApiClient#config}. accessUuid is the signed-in session's id (cleared on logout).
 */
public class ApiEndpoints {

    public static final ApiConfig config = ApiClient.config;
    public static final ApiConfig instance = ApiClient.config;
    public static final String baseUrl = ApiClient.config.baseUrl;
    public static final String clientId = ApiClient.config.clientId;
    /** The version whose rating prompt was dismissed is compared with this one. */
    public static final int currentRatingVersion = ApiClient.config.versionCode;
    public static String accessUuid = ApiClient.accessUuid();
}
