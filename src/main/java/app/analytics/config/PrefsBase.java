/*
 * Base for preference holders: subclasses supply a context and a file name, and getPreferences
 * opens that file in private mode on every call.
 */
package app.analytics.config;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsBase {

    public final SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

    public abstract Context getContext();

    public abstract String getPrefsName();
}
