/*
 * Both font lookups return null: no path and no typeface.
 */
package app.animation;

import android.graphics.Typeface;

public class TypefaceProvider {

    public String getFontPath() {
        return null;
    }

    public Typeface getTypeface() {
        return null;
    }
}
