/*
 * Lazily created singleton over the private SharedPreferences file "jumbo_prefs", with its context
 * taken from JumboFacade. It records the last pause time, and ApiClient reads its base URL and
 * gzip flag from the same file.
 */
package app.analytics.config;

import android.content.Context;

import app.analytics3.JumboFacade;

public class JumboPrefs extends PrefsBase {

    private static final String PREFS_LAST_PAUSE_TIME = "PREFS_LAST_PAUSE_TIME";

    public static JumboPrefs instance;

    public static JumboPrefs getInstance() {
        if (instance == null) {
            instance = new JumboPrefs();
        }
        return instance;
    }

    /**
     * Written with apply(), so the value is stored asynchronously and a failed write is not
     * reported to the caller.
     */
    public static void saveLastPauseTime(long time) {
        JumboPrefs.getInstance()
                .getPreferences()
                .edit()
                .putLong(PREFS_LAST_PAUSE_TIME, time)
                .apply();
    }

    @Override
    public Context getContext() {
        return JumboFacade.getContext();
    }

    @Override
    public String getPrefsName() {
        return "jumbo_prefs";
    }
}
