/*
 * Static wrappers over android.util.Log: info logs at info level, log at debug, and e at error
 * with the stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * Log calls of the sign-in code, by tag.
 */
public final class DebugLog {

    /**
     * Never instantiated.
     */
    private DebugLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
