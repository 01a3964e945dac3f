package unnamed;

import android.util.Log;

import amazonpay.silentpay.d_2;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Amazon Pay silent-pay SDK's helper (the SDK is not served by any registry),
 * under the name the code imports: an error goes to the log, and each metric event is counted in
 * memory; nothing is sent.
 */
public final class HelperUtils {

    private static final Map<d_2.a, Integer> COUNTS = new EnumMap<>(d_2.a.class);

    private HelperUtils() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static synchronized void recordEventCount(d_2.a event) {
        Integer count = COUNTS.get(event);
        COUNTS.put(event, count == null ? 1 : count + 1);
    }
}
