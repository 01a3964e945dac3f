/*
 * Produces the final edited photo. In the background it decodes the file at imagePath, rotates it
 * by the rotation ImageUtil reports plus the extra rotation, crops it by a rectangle in preview
 * coordinates, prepares it through BitmapLoader and applies the FilterSet given as the first
 * execute argument. On the UI thread it shows the activity's progress view before the run and
 * hides it after. It then writes the result as a quality-100 JPEG, named by the activity's
 * outputPath, to a folder under the public Pictures directory and finishes the activity with that
 * path. The callback must be an EditPhotoActivity.FilterCallbackHolder whose context is the
 * EditPhotoActivity.
 */
package app.media.photo.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.media.photo.ImageUtil;
import app.media.photo.edit.FilterTaskCallback;
import app.modules.imaging.filters.FilterSet;
import app.lib.media.kit.photos.bitmap.BitmapLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoSaveTask extends AsyncTask {

    /**
     * Extra degrees added on top of the rotation ImageUtil reads for the file.
     */
    public int rotation;
    public final String imagePath;
    public final FilterTaskCallback callback;
    /**
     * Crop in previewRect's coordinate space; null means no crop, and previewRect is then not
     * read.
     */
    public Rect cropRect;
    public Rect previewRect;

    public PhotoSaveTask(String imagePath, Rect cropRect, Rect previewRect, int rotation,
                         FilterTaskCallback callback) {
        this.rotation = rotation;
        this.cropRect = cropRect;
        this.previewRect = previewRect;
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Only params[0] is read; it must be a FilterSet or null, and null makes the task return
        // no bitmap.
        FilterSet[] filters = new FilterSet[]{(FilterSet) params[0]};
        Bitmap original = null;
        try {
            original = BitmapFactory.decodeFile(imagePath);
            // decodeFile gives null for a missing or undecodable file; the task then returns null
            // and onPostExecute only hides the progress view.
            if (original == null) {
                return null;
            }

            int rot = ImageUtil.getRotation(imagePath) + rotation;
            Matrix matrix = new Matrix();
            matrix.postRotate(rot);

            // Rotation comes before cropping, so the crop ratios are taken from the rotated size;
            // for example, a 4000x3000 photo turned 90 degrees becomes 3000x4000.
            original = Bitmap.createBitmap(original, 0, 0, original.getWidth(),
                    original.getHeight(), matrix, true);

            if (cropRect != null) {
                // Scale the crop from preview coordinates to bitmap coordinates
                float widthRatio = (float) original.getWidth() / previewRect.width();
                // The ratios use floating-point division, so a 1000 px wide bitmap shown in a 300 px
                // preview gives 3.33 and the crop maps onto the whole bitmap.
                float heightRatio = (float) original.getHeight() / previewRect.height();
                original = Bitmap.createBitmap(original, (int) (cropRect.left * widthRatio), (int) (cropRect.top * heightRatio),
                        (int) (cropRect.width() * widthRatio), (int) (cropRect.height() * heightRatio), null, true);
            }
            original = BitmapLoader.prepare(original);
            if (filters[0] != null && original != null) {
                return filters[0].apply(original);
            }
        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught; it is logged and the task returns null.
            ZCrashLogger.e(e);
        }

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (callback != null) {

            Context context = ((EditPhotoActivity.FilterCallbackHolder) callback).getContext();
            ((EditPhotoActivity) context).progressContainer.setVisibility(View.GONE);
            if (bitmap == null) {
                return;
            }
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoKit");
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();
            }
            String path = mediaStorageDir.getPath() + File.separator +
                    ((EditPhotoActivity) context).outputPath;
            File photo = new File(path);

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(photo);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole JPEG is built in memory and then written to the file in one call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The activity finishes with the path only after the write succeeds; an
                // IOException is logged and the activity stays open.
                fos.write(bytes.toByteArray());
                ((EditPhotoActivity) context).finishWithResult(path);
            } catch (IOException e) {
                ZCrashLogger.e(e);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (callback != null) {
            Context context = ((EditPhotoActivity.FilterCallbackHolder) callback).getContext();
            ((EditPhotoActivity) context).progressContainer.setVisibility(View.VISIBLE);
        }
    }
}
