package app.lib.media.image.loader.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an image from a content or file Uri, bounded so that its longer side is at most
 * maxSize pixels (first by a power-of-two sample size, then by scaling). Returns null when the
 * image cannot be read.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * @param options decode options to start from, or null for the defaults
     * @param mutable whether the returned bitmap must be mutable
     */
    public static Bitmap decodeBitmap(Uri uri, Context context, int maxSize, BitmapFactory.Options options, boolean mutable) {
        if (uri == null || context == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (!decodeBounds(uri, context, bounds)) {
            return null;
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options decodeOptions = options != null ? options : new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inMutable = mutable;
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (maxSize > 0 && longer / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        decodeOptions.inSampleSize = sample;
        Bitmap bitmap = decodeBitmap(uri, context, decodeOptions);
        if (bitmap == null || maxSize <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longerSide = Math.max(width, height);
        if (longerSide <= maxSize) {
            return bitmap;
        }
        float scale = maxSize / (float) longerSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static boolean decodeBounds(Uri uri, Context context, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return false;
            }
            BitmapFactory.decodeStream(in, null, options);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    private static Bitmap decodeBitmap(Uri uri, Context context, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException | OutOfMemoryError e) {
            return null;
        }
    }
}
