package app.media.photo;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import app.data2.AppUtils;

/**
 * Image file helpers of the media picker: the stored rotation of a photo file, and telling the
 * device's media store about a photo the app has written, so it shows in the gallery.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Clockwise rotation in degrees stored in the file's EXIF data (0 when there is none).
     */
    public static int getRotation(String imagePath) {
        return AppUtils.getExifRotation(imagePath);
    }

    /**
     * A photo taken with the in-app camera: it is added to the media store like a saved one.
     */
    public static void handleImagePath(Context context, String imagePath) {
        notifyImageSaved(context, imagePath);
    }

    /**
     * Scans the file into the media store; nothing happens for a missing context or path.
     */
    public static void notifyImageSaved(Context context, String imagePath) {
        if (context == null || TextUtils.isEmpty(imagePath)) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{imagePath}, null, null);
    }
}
