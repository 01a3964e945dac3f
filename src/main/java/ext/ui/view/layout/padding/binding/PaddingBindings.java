package ext.ui.view.layout.padding.binding;

import android.view.View;

/**
 * Padding binding adapter of the separators: sets the view's bottom padding in pixels and keeps its
 * other paddings.
 */
public class PaddingBindings {

    public static void setBottomPadding(View view, int bottomPadding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }
}
