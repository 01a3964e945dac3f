/*
 * Decodes an image file off the main thread at a width picked by mode and rotates it by the angle
 * that ImageUtil.getRotation reports for the file. A bounds-only decode records the file's
 * original size first. On the main thread the listener, cast to EditPhotoActivity, either takes
 * the bitmap as its full and preview image (mode 1) or passes it to a new EditPhotoTask (mode 2).
 * Fields written in doInBackground are read back in onPostExecute.
 */
package app.media.photo.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.binding.reviews.AppResourceIds;
import app.lib.media.kit.photos.bitmap.BitmapLoader;
import app.media.photo.ImageUtil;
import app.lib.media.kit.photos.processing.listeners.ImageLoadListener;
import app.media.photo.listener.EditPhotoCallback;
import app.media.photo.listener.EditTouchListener;
import app.resources3.ResourceUtils;

import java.io.File;

public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Mode 1 loads the image at screen width and shows it in the editor's ImageView.
     * Mode 2 loads the image at thumbnail width and hands it to an EditPhotoTask.
     */
    public int mode;

    /**
     * Set in doInBackground and copied to the activity in onPostExecute when mode is 1.
     */
    public int rotation;
    public Context context;

    /**
     * These hold the file's original pixel size from the bounds-only decode, not the size of the
     * loaded bitmap.
     */
    public int imageHeight, imageWidth;

    public ImageLoadListener listener;

    public int screenWidth;
    public int thumbWidth;

    public LoadImageTask(Context context, int mode, ImageLoadListener listener) {
        this.mode = mode;
        this.context = context;
        this.listener = listener;
        // Both widths are fixed at construction from the system display metrics; e.g. 1080 pixels
        // gives a thumbnail width of 216.
        this.screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        this.thumbWidth = this.screenWidth/5; // each thumbnail is a fifth of the screen width
    }

    @Override
    public Bitmap doInBackground(String... args) {
        // Only the first argument, a file path, is used.
        Uri source = Uri.fromFile(new File(args[0]));
        rotation = ImageUtil.getRotation(args[0]);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(args[0], options);
        imageHeight = options.outHeight;
        imageWidth = options.outWidth;

        int targetWidth;
        switch (mode) {
            case 1: targetWidth = screenWidth; break;
            case 2: targetWidth = thumbWidth; break;
            // Any other mode passes 0 as the target width, and onPostExecute does nothing for it.
            default: targetWidth = 0;
        }

        Bitmap bitmap = BitmapLoader.loadBitmap(source, context, targetWidth, new Rect(), false);
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            try {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            } catch (OutOfMemoryError e) {
                ZCrashLogger.e(e);
            }
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if (listener != null) {
            switch (mode) {
                case 1:
                    if (bitmap != null) {
                        int w = Math.max((int)(400.f/imageWidth*bitmap.getWidth()), (int)(400.f/imageHeight*bitmap.getHeight()));
                    }
                    EditPhotoActivity editActivity = (EditPhotoActivity)listener;
                    if (bitmap == null) {
                        // On a failed load only a toast is shown; the activity's bitmaps and
                        // rotation stay unchanged.
                        Toast.makeText(editActivity, ResourceUtils.getString(AppResourceIds.cannot_load_image), Toast.LENGTH_SHORT).show();
                    } else {
                        // Both rotation fields start at the file's orientation; fullBitmap and
                        // previewBitmap start as the same object.
                        editActivity.rotation = rotation;
                        editActivity.baseRotation = rotation;
                        editActivity.fullBitmap = bitmap;
                        editActivity.previewBitmap = bitmap;
                        editActivity.imageView.setImageBitmap(bitmap);
                        editActivity.imageView.setOnTouchListener(new EditTouchListener(editActivity));
                    }
                    break;

                case 2:
                    EditPhotoActivity activity = (EditPhotoActivity)listener;
                    if (bitmap != null) {
                        // executeOnExecutor runs the follow-up task on the shared thread pool
                        // instead of AsyncTask's default serial executor.
                        new EditPhotoTask(activity.getApplicationContext(), bitmap, new EditPhotoCallback(activity))
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
            }
        }

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
