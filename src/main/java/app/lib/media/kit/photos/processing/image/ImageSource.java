package app.lib.media.kit.photos.processing.image;

import android.graphics.Bitmap;

/** A bitmap with the rotation (degrees) it is shown at; width and height are as shown. */
public class ImageSource {

    public final Bitmap bitmap;
    public final int rotation;

    public ImageSource(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation % 360;
    }

    public boolean isSideways() {
        return (rotation / 90) % 2 != 0;
    }

    public int getWidth() {
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getHeight() {
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }
}
