package unnamed;

import android.util.Log;

/**
 * Log calls of the authorization flow, by tag; error adds a detail (such as the URI at fault) to
 * the message.
 */
public final class AuthLog {

    private AuthLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, String detail, Throwable throwable) {
        Log.e(tag, message + ": " + detail, throwable);
    }
}
