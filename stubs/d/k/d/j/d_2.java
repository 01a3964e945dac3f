package d.k.d.j;

import android.util.Log;

import d.k.d.j.e.k.v;

/**
 * Stand-in for the crash-reporting SDK's entry object (FirebaseCrashlytics, which no registry
 * serves), under the short name the code uses. Nothing leaves the device: logs, custom keys and
 * recorded exceptions are kept in memory by {@link v} and echoed to Logcat.
 */
public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** The SDK's core: custom keys and the controller. */
    public final Core a = new Core();

    /** The shared instance. */
    public static d_2 a() {
        return INSTANCE;
    }

    /** Adds a breadcrumb message to the next report. */
    public void b(String message) {
        a.g.log(message);
    }

    public static class Core {
        public final v g = new v();

        /** Sets a custom key sent with reports. */
        public void d(String key, String value) {
            g.customKeys.put(key, value);
            Log.d("CrashReporter", "key " + key + "=" + value);
        }
    }
}
