package app.modules.imaging.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of filters applied one after the other; a set is itself a filter, so a preset
 * (a set named by its key, "ORIGINAL" for none) can be one step of the editor's working set.
 */
public class FilterSet implements ImageFilter {

    public final List<ImageFilter> filters = new ArrayList<>();
    public String key = "";

    public List<ImageFilter> getItemList() {
        return filters;
    }

    /** The first filter of this set whose key is the given one, or null. */
    public ImageFilter getFilter(String key) {
        for (ImageFilter filter : filters) {
            if (key.equals(filter.getKey())) {
                return filter;
            }
        }
        return null;
    }

    public void reset() {
        filters.clear();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        Bitmap result = bitmap;
        for (ImageFilter filter : filters) {
            result = filter.apply(result);
        }
        return result;
    }

    /** Draws the bitmap through the colour matrix into a new ARGB_8888 bitmap of the same size. */
    public static Bitmap applyColorMatrix(Bitmap bitmap, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
