/*
 * Crops the crop view's image in doInBackground, off the main thread. onPostExecute then gives the
 * piece to the callback on the main thread, and only when one was cut.
 */
package app.modules.library.mediakit.photos.gallery.crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.zomato.library.mediakit.photos.photos.crop.CropImageView;

/** Cuts the crop view's image to its crop box off the main thread and hands the piece over. */
public class ImageCropTask extends AsyncTask<Void, Void, Bitmap> {

    public final CropImageView cropView;
    public final ImageCropCallback callback;

    public ImageCropTask(CropImageView cropView, ImageCropCallback callback) {
        this.cropView = cropView;
        this.callback = callback;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        // With no image or no crop box there is nothing to cut, and null tells onPostExecute to
        // skip the callback.
        if (cropView.sourceImage == null || cropView.highlightViews.isEmpty()) {
            return null;
        }
        Bitmap source = cropView.sourceImage.bitmap;
        Rect crop = cropView.highlightViews.get(0).getCropRect();
        // Clips the box to the bitmap so the region stays inside it; for example, left 100 and
        // right 900 on an 800 px wide bitmap become 100 to 800.
        crop.intersect(0, 0, source.getWidth(), source.getHeight());
        // A box of zero width or height gives no piece.
        if (crop.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // A null result, or no callback, delivers nothing.
        if (bitmap != null && callback != null) {
            callback.onCrop(bitmap);
        }
    }
}
