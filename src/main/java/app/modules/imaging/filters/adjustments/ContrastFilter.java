/*
 * Stretches or flattens the contrast of a bitmap with one colour matrix, drawn into a new bitmap
 * by FilterSet.applyColorMatrix.
 */
package app.modules.imaging.filters.adjustments;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import app.modules.imaging.filters.FilterSet;
import app.modules.imaging.filters.ImageFilter;

/** Scales each colour channel around mid grey by value (1 keeps the image, 0..2 from the slider). */
public class ContrastFilter implements ImageFilter {

    /**
     * Static, so all instances share it.
     */
    public static String key = "";
    public float value;

    public ContrastFilter(float value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        // The offset keeps mid grey fixed. With value 1.5 the offset is -64: channel 128 stays 128
        // (192 - 64), and 200 becomes 236 (300 - 64).
        float offset = 128f * (1f - value);
        ColorMatrix matrix = new ColorMatrix(new float[]{
                value, 0, 0, 0, offset,
                0, value, 0, 0, offset,
                0, 0, value, 0, offset,
                0, 0, 0, 1, 0});
        return FilterSet.applyColorMatrix(bitmap, matrix);
    }
}
