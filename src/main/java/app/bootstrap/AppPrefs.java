/*
 * Reads the stored user id from shared preferences, or 0 when none is saved.
 */
package app.bootstrap;

import app.resources3.SharedPrefs;

public class AppPrefs extends SharedPrefs {

    public static int getUid2() {
        return getInt("uid", 0);
    }
}
