package app.common.ui.window;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers for dialogs: a colour of 0 gives the dialog a transparent window behind its own layout.
 */
public final class WindowHelpers {

    private WindowHelpers() {
    }

    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
