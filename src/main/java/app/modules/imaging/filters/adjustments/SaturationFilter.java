/*
 * Changes the colour saturation of a bitmap by drawing it through a saturation matrix into a new
 * bitmap, using FilterSet.applyColorMatrix.
 */
package app.modules.imaging.filters.adjustments;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import app.modules.imaging.filters.FilterSet;
import app.modules.imaging.filters.ImageFilter;

/** Sets the colour saturation to value (0 grey, 1 unchanged, up to 2 from the slider). */
public class SaturationFilter implements ImageFilter {

    /**
     * Static, so one key is shared by all instances.
     */
    public static String key = "";
    public float value;

    public SaturationFilter(float value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation replaces the identity matrix with the luminance-weighted one; 0 gives grey
        // and 1 leaves colours unchanged.
        matrix.setSaturation(value);
        return FilterSet.applyColorMatrix(bitmap, matrix);
    }
}
