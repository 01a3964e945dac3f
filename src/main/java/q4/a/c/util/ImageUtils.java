/*
 * Bitmap and display helpers: screen size from system metrics, dp-to-pixel conversion, masking a
 * bitmap to a rounded rectangle, rotating or mirroring by an EXIF orientation code, and setting
 * window brightness. The two bitmap methods catch out-of-memory, log and report it, and return
 * null instead of throwing.
 */
package q4.a.c.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.WindowManager;

import app.ui.util.CommonUtils;
import face.sdk.core.ColorIds;
import sdk.analytics.CrashReporter;

public class ImageUtils {


    /**
     * System resources need no Context, so these are the whole display's metrics, not those of any
     * one window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and truncates toward zero, e.g. 10 dp at 420
     * dpi gives 26.25, returned as 26.
     */
    public static int dpToPx(Context context, float dp) {
        float densityDpi = (float)context.getResources().getDisplayMetrics().densityDpi;
        float px = dp * (densityDpi / 160f);
        return (int) px;
    }

    /**
     * Returns a new bitmap of the same size in which only the pixels inside a rounded rectangle of
     * corner radius roundPixel are kept; everything outside stays transparent.
     */
    public static Bitmap roundCorners(Context context, Bitmap input, double diff, float roundCornerScope,
                                      int roundPixel, boolean hv_isOval) {
        try {
            // the vertical inset is only kept for an oval whose scope is below 1
            if (!(hv_isOval && roundCornerScope < 1.0)) {
                diff = 0.0;
            }
            Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            int color = context.getResources().getColor(ColorIds.white);

            Paint paint = new Paint();

            // With diff 20 on a 200×300 input the shape spans rows 20 to 280, and drawing the
            // bitmap through the same rect copies only that band.
            Rect rect = new Rect(0, (int)diff, input.getWidth(), input.getHeight() - (int)diff);

            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, (float)roundPixel, (float)roundPixel, paint);
            // SRC_IN keeps the source only where the destination is already opaque, so the rounded
            // shape drawn just before acts as the mask; it must be drawn first.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(input, rect, rect, paint);
            return output;
        } catch (Exception e) {
            // Any other exception is logged and yields null, so callers must handle a null result.
            CommonUtils.logExceptionPair(e, "q4.a.c.o.f", e);
            return null;
        } catch (OutOfMemoryError e) {
            Log.e("q4.a.c.o.f", e.getMessage());
            CrashReporter.reportException(e);
            return null;
        }
    }

    /**
     * EXIF orientation codes 3 to 8 each build a rotation or rotation-plus-mirror matrix; 1, 2 and
     * any other value return the input itself unchanged.
     */
    public static Bitmap rotateByExif(Bitmap b, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 3:
                // 180
                matrix.setRotate(180);
                break;
            case 4:
                // flip vertical
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case 5:
                // transpose
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                // rotate 90
                matrix.setRotate(90);
                break;
            case 7:
                // transverse
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                // rotate 270
                matrix.setRotate(-90);
                break;
            default:
                return b;
        }
        try {
            Bitmap rotated = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            // The source is recycled once the new bitmap exists, so callers must not touch b
            // afterwards; if allocation fails, b is left intact and null is returned.
            b.recycle();
            return rotated;
        }
        catch (OutOfMemoryError e) {
            Log.e("q4.a.c.o.f", e.getMessage());
            CrashReporter.reportException(e);
            return null;
        }
    }


    public static void setMaxBrightness(Activity activity) {
        WindowManager.LayoutParams attributes;
        (attributes = activity.getWindow().getAttributes()).screenBrightness = 0.8F;
        activity.getWindow().setAttributes(attributes);
    }
}
