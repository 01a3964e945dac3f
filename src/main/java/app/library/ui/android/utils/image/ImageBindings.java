package app.library.ui.android.utils.image;

import android.widget.ImageView;

import app.ui.binding.ViewBindings;

/**
 * Image binding adapter of the write-review cards: loads the url into the view, with no
 * placeholder.
 */
public class ImageBindings {

    public static void loadImage(ImageView view, String url) {
        ViewBindings.loadImage(view, url, 0);
    }
}
