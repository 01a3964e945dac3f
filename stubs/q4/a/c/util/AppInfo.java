package q4.a.c.util;

/**
 * Stand-in for the KYC capture SDK's app details (the SDK is not served): the client app id, package
 * name and device id that its set-up records (null until set), and the JPEG quality of the images it
 * saves.
 */
public final class AppInfo {
    public static String appId;
    public static String packageName;
    public static String deviceId;
    public static int jpegQuality = 100;

    private AppInfo() {
    }
}
