package app.lib.media.kit.photos.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes images for the photo editor at the width it shows them. */
public final class BitmapLoader {

    /**
     * Decodes the image at uri, subsampled by powers of two while it stays at least targetWidth
     * wide (0: full size); exact then scales it to targetWidth. outPadding gets the image's
     * padding (nine-patch), as BitmapFactory gives it. Null when it can't be read.
     */
    public static Bitmap loadBitmap(Uri uri, Context context, int targetWidth, Rect outPadding, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(uri, context, outPadding, options);
        if (options.outWidth <= 0) {
            return null;
        }
        int sampleSize = 1;
        if (targetWidth > 0) {
            while (options.outWidth / (sampleSize * 2) >= targetWidth) {
                sampleSize *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = decode(uri, context, outPadding, options);
        if (bitmap != null && exact && targetWidth > 0 && bitmap.getWidth() != targetWidth) {
            int height = Math.max(1, bitmap.getHeight() * targetWidth / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, height, true);
        }
        return bitmap;
    }

    private static Bitmap decode(Uri uri, Context context, Rect outPadding, BitmapFactory.Options options) {
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : BitmapFactory.decodeStream(stream, outPadding, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** A mutable ARGB_8888 bitmap to filter: the bitmap itself when it is one, else a copy. */
    public static Bitmap prepare(Bitmap bitmap) {
        if (bitmap.isMutable() && bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
