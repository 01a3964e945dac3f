package q4.a.c.client.api;

/**
 * Stand-in for the KYC capture SDK's timeouts in seconds (the SDK is not served), with the values its
 * event tracker's comments give: face capture 30, liveness 20, detection 10; the document reading
 * call's connect 10, read 30, write 30.
 */
public final class TimeoutConstants {
    public static int faceCaptureTimeout = 30;
    public static int livenessTimeout = 20;
    public static int detectionTimeout = 10;
    public static int ocrConnectTimeout = 10;
    public static int ocrReadTimeout = 30;
    public static int ocrWriteTimeout = 30;

    private TimeoutConstants() {
    }
}
