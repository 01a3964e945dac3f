package app.modules.imaging.filters;

import android.graphics.Bitmap;

/**
 * One step of the photo editor's filtering: a key that names it in a FilterSet and the step itself.
 */
public interface ImageFilter {

    String getKey();

    Bitmap apply(Bitmap bitmap);
}
