package app.lib.ui.kit.common.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

import app.resources2.ColorRes;

/** A set of utility functions to work with images */
public class ImageUtils {

    /**
     * Loads an image into an ImageView,
     * if the image path is not empty or null.
     * Otherwise show a transparent image.
     */
    public static void loadImage(ImageView image, String imagePath) {
        // Null and empty paths both take the transparent branch.
        if (!TextUtils.isEmpty(imagePath)) {
            ZImageLoader.loadUrlWithPlaceholder(image, null, imagePath, 0);
        } else {
            image.setImageResource(ColorRes.color_transparent);
        }
    }

    public static void loadResizedImage(ImageView image, String imagePath, int imageSize) {
        // The path is passed without an empty check, and width and height both use imageSize.
        ZImageLoader.loadUrlInternal(image, null, imagePath, 0, null, imageSize, imageSize, null);
    }

    /**
     * Loads an image into an ImageView,
     * if the image path is not empty or null.
     * Otherwise hide the ImageView.
     */
    public static void loadImageOrHide(ImageView image, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            // Made visible before loading so a view hidden by an earlier failure shows again when
            // reused.
            image.setVisibility(View.VISIBLE);
            // The listener hides the view again if this load fails.
            ZImageLoader.loadUrlWithListener(
                    image,
                    null,
                    imagePath,
                    0,
                    new HideOnErrorListener(image)
            );

        } else {
            image.setVisibility(View.GONE);
        }
    }

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible? View.VISIBLE : View.GONE);
    }

}
