package app.modules.library.mediakit.photos.gallery.crop;

import android.graphics.Bitmap;

/** Receives the part of the image inside the crop box. */
public interface ImageCropCallback {

    void onCrop(Bitmap cropBitmap);
}
