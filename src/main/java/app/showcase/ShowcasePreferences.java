/*
 * Reports whether a showcase was already shown by reading the boolean key "hasShot" plus shotId
 * from the private "showcase_internal" preferences. While shotId keeps its default of -1, it
 * reports false without reading the preferences.
 */
package app.showcase;

import android.content.Context;

/**
 * Reads the stored showcase preferences
 */
public class ShowcasePreferences {
    public final Context context;
    public long shotId = -1;

    public ShowcasePreferences(Context context) {
        this.context = context;
    }

    public boolean hasShownShowcase() {
        boolean showCaseDisplayed = false;
        if (shotId != -1) {
            showCaseDisplayed = context.getSharedPreferences("showcase_internal", Context.MODE_PRIVATE).getBoolean(new StringBuilder("hasShot").append(shotId).toString(), false);
        }
        return showCaseDisplayed;
    }
}
