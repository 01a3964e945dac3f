package app.shared.core.common.internal.helpers;

import android.content.Context;

/**
 * Colours that views take from the app's theme when their layout gives none.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** Text colour of a text button: the theme's accent colour. */
    public static int getButtonTextColor(Context context) {
        return app.view.utils.ViewUtils2.getAccentColor(context);
    }
}
