package app.lib.ui.kit.common.view;

import android.view.View;

import app.ui.binding.ViewBindings;

/**
 * Size binding adapter of the post-order image: sets the view's height in pixels (a view without
 * layout params is left as it is).
 */
public class ViewSizeUtils {

    public static void setHeight(View view, int height) {
        ViewBindings.setHeight(view, height);
    }
}
