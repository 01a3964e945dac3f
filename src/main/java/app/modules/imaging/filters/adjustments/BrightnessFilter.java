/*
 * Shifts the brightness of a bitmap. It builds a colour matrix and hands it to
 * FilterSet.applyColorMatrix, which draws into a new bitmap and leaves the input unchanged.
 */
package app.modules.imaging.filters.adjustments;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import app.modules.imaging.filters.FilterSet;
import app.modules.imaging.filters.ImageFilter;

/** Adds value (-50..50 from the editor's slider) to each colour channel. */
public class BrightnessFilter implements ImageFilter {

    /**
     * Static, so every BrightnessFilter shares one key.
     */
    public static String key = "";
    public int value;

    public BrightnessFilter(int value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        // The offset sits in the fifth column of the red, green and blue rows, and the alpha row
        // is identity. For example, value 20 turns red 100 into 120, and red 250 is clamped at
        // 255.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
        return FilterSet.applyColorMatrix(bitmap, matrix);
    }
}
