/*
 * Static pass-throughs to SharedPrefs: each getter returns what SharedPrefs gives for the key and
 * default, and only long and boolean values can be written from here.
 */
package app.resources3;

/**
 * Reads and writes the app's shared preferences (the same store as {@link SharedPrefs}).
 */
public class BasePreferencesManager {

    /**
     * The default is handed straight to SharedPrefs and is not checked or changed here.
     */
    public static String getString(String key, String defaultValue) {
        return SharedPrefs.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return SharedPrefs.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return SharedPrefs.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SharedPrefs.getBoolean(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        SharedPrefs.putLong(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPrefs.putBoolean(key, value);
    }
}
