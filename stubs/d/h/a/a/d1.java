package d.h.a.a;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's logger, under the name the code imports it by: it writes to the
 * Android log.
 */
public final class d1 {
    private static final String TAG = "CleverTap";

    private d1() {
    }

    public static void a(String message) {
        Log.d(TAG, message);
    }

    public static void k(String message) {
        Log.v(TAG, message);
    }

    public static void m(String message, Throwable t) {
        Log.v(TAG, message, t);
    }
}
