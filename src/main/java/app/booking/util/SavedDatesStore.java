package app.booking.util;

import app.resources3.SharedPrefs;

public class SavedDatesStore extends SharedPrefs {
    // The "dates" entry holds a comma-separated list of keys to clear.
    public static void clearSavedDates() {
        String dateKeys = getString("dates", "");
        if (!dateKeys.isEmpty()) {
            for (String key : dateKeys.split(",")) {
                // Each listed key is blanked rather than removed, and the list itself is cleared
                // afterwards.
                putString(key, "");
            }
            putString("dates", "");
        }
    }
}
