package q4.a.c.o;

/**
 * Stand-in for the KYC capture SDK's app credentials (the SDK is not served), under the short name the
 * app's KYC flow helper reads: the app id (a) and key (b) that set-up (q4.a.c.a) records; null before it.
 */
public final class b {
    public static String a;
    public static String b;

    private b() {
    }
}
