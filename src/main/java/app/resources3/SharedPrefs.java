package app.resources3;

import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.List;
import java.util.Set;

/**
 * Static wrapper around one SharedPreferences that callers must assign before use.
 */
public class SharedPrefs {

	public static SharedPreferences prefs;

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putBoolean(String key, boolean value) {
		// Writes are silently dropped while prefs is null. apply() saves to disk asynchronously.
		if (prefs != null) {
			prefs.edit().putBoolean(key, value).apply();
		}
	}

	/**
	 * Unlike most getters, this does not check for null and throws if prefs is unset.
	 */
	public static boolean contains(String key) {
		return prefs.contains(key);
	}

	/**
	 * Same behaviour as contains, including the throw when prefs is unset.
	 */
	public static boolean hasKey(String key) {
		return prefs.contains(key);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
	}

	/**
	 * Returns an empty string when the key is missing or prefs is unset.
	 */
	public static String getAppId() {
		return getString("app_id", "");
	}

	public static float getFloat(String key, float defaultValue) {
		return prefs != null ? prefs.getFloat(key, defaultValue) : defaultValue;
	}

	/**
	 * Does not check for null, unlike getLong and getFloat.
	 */
	public static int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static long getLong(String key, long defaultValue) {
		return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
	}

	public static String getString(String key, String defaultValue) {
		return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
	}

	public static Set<String> getStringSet(String key, Set<String> defaultValue) {
		return prefs != null ? prefs.getStringSet(key, defaultValue) : defaultValue;
	}

	/**
	 * Returns 0 when the uid key is missing. It throws when prefs is unset, through getInt.
	 */
	public static int getUid() {
		return getInt("uid", 0);
	}

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putFloat(String key, float value) {
		if (prefs != null) {
			prefs.edit().putFloat(key, value).apply();
		}
	}

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putInt(String key, int value) {
		if (prefs != null) {
			prefs.edit().putInt(key, value).apply();
		}
	}

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putLong(String key, long value) {
		if (prefs != null) {
			prefs.edit().putLong(key, value).apply();
		}
	}

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putString(String key, String value) {
		if (prefs != null) {
			prefs.edit().putString(key, value).apply();
		}
	}

	/**
	 * Synchronization is enabled
	 */
	public synchronized static void putStringSet(String key, Set<String> value) {
		if (prefs != null) {
			prefs.edit().putStringSet(key, value).apply();
		}
	}

	/**
	 * Not synchronized and not checked for null, unlike the put methods.
	 */
	public static void remove(String key) {
		prefs.edit().remove(key).apply();
	}

	// The same writes under the other names that callers use.

	public static void putString2(String key, String value) {
		putString(key, value);
	}

	public static void putBoolean2(String key, boolean value) {
		putBoolean(key, value);
	}

	public static void setBoolean(String key, boolean value) {
		putBoolean(key, value);
	}

	public static void putInt2(String key, int value) {
		putInt(key, value);
	}

	public static void putStringSet2(String key, Set<String> value) {
		putStringSet(key, value);
	}

	public static void remove2(String key) {
		remove(key);
	}

	/** The signed-in user's id, stored under "uid"; the same as getUid. */
	public static int getUserId() {
		return getUid();
	}

	/** The store itself (null until assigned). */
	public static SharedPreferences getPrefs() {
		return prefs;
	}

	// The "...Pref" names that the ordering SDK's callers use for the same reads and writes.

	public static String getStringPref(String key, String defaultValue) {
		return getString(key, defaultValue);
	}

	public static void putStringPref(String key, String value) {
		putString(key, value);
	}

	public static void putBooleanPref(String key, boolean value) {
		putBoolean(key, value);
	}

	public static void putFloatPref(String key, float value) {
		putFloat(key, value);
	}

	/** Stores the list, in its order, as a JSON array string under the key. */
	public static void putList(String key, List<String> values) {
		putString(key, new JSONArray(values).toString());
	}
}
