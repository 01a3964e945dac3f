package app.ui.kit.android.view.common.layout.spacing;

import android.view.View;

/**
 * Spacing binding adapter of the separators: sets the view's top padding in pixels and keeps its
 * other paddings.
 */
public class SpacingUtils {

    public static void setTopPadding(View view, int topPadding) {
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
