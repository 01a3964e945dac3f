package app.client.core.actions;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records that the user did an action of a given type (e.g. 2 after a review is posted): keeps a
 * count per type and the last value recorded with it, in the app's preferences.
 */
public class UserActionRecorder {

    private static final String PREFS = "user_action_recorder";
    private static UserActionRecorder instance;

    private final SharedPreferences prefs;

    private UserActionRecorder(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized UserActionRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new UserActionRecorder(context);
        }
        return instance;
    }

    public void record(int actionType, String value) {
        String countKey = "count_" + actionType;
        prefs.edit()
                .putInt(countKey, prefs.getInt(countKey, 0) + 1)
                .putString("last_" + actionType, value)
                .apply();
    }
}
