package face.sdk.core;

/**
 * Stand-in for the KYC capture SDK's set-up flags (the SDK is not served): whether its event tracking
 * runs, and its debug and logging switches. The SDK's own set-up call is not here, so all stay off
 * until a caller sets them.
 */
public final class SdkSetup {
    /** Event tracking of the SDK (sdk.analytics.AnalyticsEvents) runs only when this is true. */
    public static boolean enabled;
    public static boolean debug;
    public static boolean loggingEnabled;

    private SdkSetup() {
    }
}
