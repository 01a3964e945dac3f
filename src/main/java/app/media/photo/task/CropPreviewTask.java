/*
 * Applies a FilterSet to a private copy of a bitmap off the main thread and rotates the result by
 * rotation degrees. On the main thread, the listener, cast to EditPhotoActivity, either shows the
 * result in its image view or, when editMode is 3, loads it into the crop view with a centered
 * default crop box. In crop mode the bitmap is saved through the crop view first; if that save
 * fails, the method returns early.
 */
package app.media.photo.task;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;

import com.zomato.library.mediakit.photos.photos.crop.CropImageView;
import com.zomato.library.mediakit.photos.photos.crop.HighlightView;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;

import app.lib.media.kit.photos.processing.image.ImageSource;
import app.lib.media.kit.photos.processing.listeners.FilterResultListener;
import app.modules.imaging.filters.FilterSet;

import java.io.IOException;

public class CropPreviewTask extends AsyncTask<FilterSet, Void, Bitmap> {

    public int rotation;
    public Bitmap bitmap;
    public FilterResultListener listener;

    public CropPreviewTask(Bitmap b, int rotation, FilterResultListener listener) {
        this.rotation = rotation;
        // A mutable copy is taken so the filter runs on this task's own pixels instead of the
        // caller's bitmap.
        this.bitmap = b.copy(b.getConfig(), true);
        this.listener = listener;
    }

    @Override
    public Bitmap doInBackground(FilterSet... sets) {
        Bitmap filtered = null;
        // Only the first FilterSet is used; if it is null, or its result is null, the task returns
        // null and onPostExecute changes nothing.
        if (sets[0] != null) {
            filtered = sets[0].apply(bitmap);
            if (filtered != null) {
                Matrix m = new Matrix();
                m.postRotate(rotation);
                // Rotation is baked into the pixels here, with bilinear filtering, so later views
                // can treat the image as upright.
                filtered = Bitmap.createBitmap(filtered, 0, 0, filtered.getWidth(), filtered.getHeight(), m, true);
            }
        }
        return filtered;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        if(listener != null) {
            // The listener must be an EditPhotoActivity, or this cast throws ClassCastException.
            EditPhotoActivity activity = (EditPhotoActivity)listener;
            if (bitmap != null) {
                if (activity.editMode == 3) {
                    CropImageView cropView = activity.cropView;
                    // The crop view gets its own mutable copy of the preview rather than the
                    // bitmap passed in.
                    Bitmap cropBitmap = bitmap.copy(bitmap.getConfig(), true);
                    cropView.setImageBitmap(cropBitmap);
                    try {
                        cropView.savedImage = cropView.saveBitmap(cropBitmap);
                        // Rotation is reset to 0 because doInBackground already applied it to the
                        // pixels.
                        cropView.imageRotation = 0;
                        int width = cropBitmap.getWidth();
                        int height = cropBitmap.getHeight();
                        ImageSource source = new ImageSource(cropBitmap, 0);
                        cropView.setSourceImage(source, true);
                        // The image is centered only while the view is unzoomed, at scale 1.0.
                        if (cropView.getScale() == 1.0F) {
                            cropView.centerImage();
                        }
                        // Old highlights are cleared so only the one built below is drawn.
                        cropView.highlightViews.clear();
                        HighlightView highlight = new HighlightView(cropView);
                        int sourceWidth = source.getWidth();
                        int sourceHeight = source.getHeight();
                        cropView.imageRect = new Rect(0, 0, sourceWidth, sourceHeight);
                        // crop box starts at four fifths of the shorter side, with the bitmap's aspect ratio
                        int cropWidth = Math.min(sourceWidth, sourceHeight) * 4 / 5;
                        int cropHeight;
                        // Example: a 1000x600 bitmap gives cropWidth 600*4/5 = 480 and cropHeight
                        // 600*480/1000 = 288. A 600x1000 bitmap gives cropHeight 480 and cropWidth
                        // 600*480/1000 = 288. A zero dimension falls back to a square box.
                        if (width != 0 && height != 0) {
                            if (width > height) {
                                cropHeight = height * cropWidth / width;
                            } else {
                                int scaledWidth = width * cropWidth / height;
                                cropHeight = cropWidth;
                                cropWidth = scaledWidth;
                            }
                        } else {
                            cropHeight = cropWidth;
                        }
                        // Centers the box; for the 1000x600 case left is (1000-480)/2 = 260 and
                        // top is (600-288)/2 = 156.
                        int left = (sourceWidth - cropWidth) / 2;
                        int top = (sourceHeight - cropHeight) / 2;
                        RectF cropRect = new RectF(left, top, left + cropWidth, top + cropHeight);
                        highlight.setup(cropView.getUnrotatedMatrix(), cropView.imageRect, cropRect, false);
                        cropView.highlightViews.add(highlight);
                        cropView.invalidate();
                        cropView.invalidate();
                        highlight.focused = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The views are swapped only when the crop bitmap was saved.
                    activity.imageView.setVisibility(View.INVISIBLE);
                    activity.cropView.setVisibility(View.VISIBLE);
                } else {
                    // Outside crop mode the filtered preview is shown directly and the crop view
                    // is left as it was.
                    activity.imageView.setVisibility(View.VISIBLE);
                    activity.imageView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
