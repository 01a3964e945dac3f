/*
 * Static shortcuts for reading colors, dimensions, drawables and strings through one shared
 * Context, which callers must assign to the public context field before use. Most methods call
 * straight into context.getResources() and so throw NullPointerException while context is null;
 * getColorByName returns 0 instead. The later methods only forward, under other names, to the core
 * look-ups, so a change to a core method reaches all of its aliases.
 */
package app.resources3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

import app.ColorResources;

public class ResourceUtils {

    /**
     * Every look-up resolves with this one context's configuration and, for drawables and theme
     * colors, its theme.
     */
    public static Context context;

    public static int getColorById(int resId) {
        // Resolved through Resources without a theme; an unknown id throws
        // Resources.NotFoundException, which getOptionalColor relies on.
        return context.getResources().getColor(resId);
    }

    public static int getColorByName(String colorStr) {
        // A null or empty name, or an unassigned context, yields 0, which as a color int is fully
        // transparent.
        if (!TextUtils.isEmpty(colorStr) && context != null) {
            // Normalising first lets " Gold " and "GOLD" both match "gold"; apart from that, names
            // must match exactly, hyphens included.
            colorStr = colorStr.trim().toLowerCase();
            switch (colorStr) {
                case "gold":
                    return context.getResources().getColor(ColorResources.z_color_gold_type);
                case "orange":
                    return context.getResources().getColor(ColorResources.runnr_orange);
                // dark-grey and light-grey resolve to the same divider color resource.
                case "dark-grey":
                    return context.getResources().getColor(ColorResources.z_color_divider);
                case "grey":
                    return context.getResources().getColor(ColorResources.z_color_grey);
                case "red":
                    return context.getResources().getColor(ColorResources.z_color_error_red);

                case "light-red":
                    return context.getResources().getColor(ColorResources.color_light_red);
                case "pink":
                    return context.getResources().getColor(ColorResources.color_pink_separator);
                case "green":
                    return context.getResources().getColor(ColorResources.z_color_green);
                case "blue":
                    return context.getResources().getColor(ColorResources.z_color_blue);
                case "light-orange":
                    return context.getResources().getColor(ColorResources.color_light_orange);
                case "dark-red":
                    return context.getResources().getColor(ColorResources.color_red_dark);
                case "white":
                    return context.getResources().getColor(ColorResources.color_white);
                case "light-blue":
                    return context.getResources().getColor(ColorResources.blue_light_gradient);
                case "dark-blue":
                    return context.getResources().getColor(ColorResources.z_text_color);
                case "light-gold":
                    return context.getResources().getColor(ColorResources.z_gold_color);
                case "light-grey":
                    return context.getResources().getColor(ColorResources.z_color_divider);

                // when color is not found
                default:
                    // Any unmatched name, such as "purple" or "light green" without the hyphen,
                    // gets the same text color as "dark-blue".
                    return context.getResources().getColor(ColorResources.z_text_color);
            }
        } else
            return 0;
    }

    /*
     * Returns color from current theme
     * */
    public static int getThemeColor(int attr) {
        int[] attributeTextColor = new int[]{attr};

        // The array holds only the requested attribute, so its value sits at index 0 of the
        // TypedArray.
        TypedArray ta = context.obtainStyledAttributes(attributeTextColor);

        // Falls back to black when the theme does not define the attribute.
        int color = ta.getColor(0, getColorById(android.R.color.black));

        // The TypedArray is recycled only after the color has been read from it, since it must not
        // be read after recycling.
        ta.recycle();
        return color;
    }

    public static int getColorWithAlpha(int colorId, float alpha) {
        // alpha is a 0..1 fraction scaled to 0..255 and truncated, so 0.5 gives 127; values
        // outside 0..1 fall outside the range ColorUtils accepts.
        return ColorUtils.setAlphaComponent(context.getResources().getColor(colorId), (int) (alpha * 255));
    }

    public static float getDimension(int resId) {
        // Returns the raw pixel value as a float: a 10.6 px dimension gives 10.6 here, 10 from
        // getDimensionPixelOffset, which truncates, and 11 from getDimensionPixelSize, which
        // rounds.
        return context.getResources().getDimension(resId);
    }

    public static int getDimensionPixelOffset(int resId) {
        return context.getResources().getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        // Unlike the offset form, a non-zero size never becomes 0: 0.3 px gives 1 here but 0 from
        // getDimensionPixelOffset.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public static Drawable getDrawable(int resId) {
        // Context.getDrawable applies the context's theme, whereas getColorById goes through
        // Resources without one.
        return context.getDrawable(resId);
    }

    public static float getFraction(int resId) {
        // Follows references to the final value, then reads its data as a float, which suits
        // resources stored as floats.
        TypedValue outValue = new TypedValue();
        context.getResources().getValue(resId, outValue, true);
        return outValue.getFloat();
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static String getString(int stringResourceId) {
        return context.getResources().getString(stringResourceId);
    }

    public static String getFormattedString(int stringResourceId, int value) {
        return context.getResources().getString(stringResourceId, value);
    }

    public static String getFormattedString(int stringResourceId, int value1, int value2) {
        return context.getResources().getString(stringResourceId, value1, value2);
    }

    public static String getStringWithArgs(int id, Object... formatArgs) {
        return context.getResources().getString(id, formatArgs);
    }

    /**
     * Called with only an id, Java picks getString(int) above rather than this varargs overload,
     * so a call with no arguments never formats.
     */
    public static String getString(int id, Object... formatArgs) {
        return context.getResources().getString(id, formatArgs);
    }

    public static Context getContext() {
        return context;
    }

    // The helpers below are the same look-ups under the other names that callers use.

    public static String getString2(int stringResourceId) {
        // Forwards to getString(int), the non-format overload, since no arguments are given.
        return getString(stringResourceId);
    }

    public static String getString2(int id, Object... formatArgs) {
        return getStringWithArgs(id, formatArgs);
    }

    public static String string2(int stringResourceId) {
        return getString(stringResourceId);
    }

    public static String getStringById(int stringResourceId) {
        return getString(stringResourceId);
    }

    public static String getResourceString(int stringResourceId) {
        return getString(stringResourceId);
    }

    public static String fetchString(int stringResourceId) {
        return getString(stringResourceId);
    }

    public static String formattedString(int id, Object... formatArgs) {
        return getStringWithArgs(id, formatArgs);
    }

    public static String stringWithArgs(int id, Object... formatArgs) {
        return getStringWithArgs(id, formatArgs);
    }

    public static String getStringFormatted(int id, Object... formatArgs) {
        return getStringWithArgs(id, formatArgs);
    }

    public static int getColor(int resId) {
        return getColorById(resId);
    }

    public static int getColorById2(int resId) {
        return getColorById(resId);
    }

    public static int getColorFromName(String colorStr) {
        return getColorByName(colorStr);
    }

    /** The color of the resource, or null when the id names no color. */
    public static Integer getOptionalColor(int resId) {
        // Only a missing resource is turned into null; a null context still throws
        // NullPointerException.
        try {
            return getColorById(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** A color attribute of the context's theme, e.g. android.R.attr.textColorPrimary. */
    public static int getColorFromAttr(int attr) {
        return getThemeColor(attr);
    }

    /** A dimension of the layout configs (margins, paddings): 0 names none, which is no space. */
    public static float getDimension2(int resId) {
        // Id 0 is never a valid resource, so it is answered with 0 without a look-up that would
        // throw; any other id behaves as in getDimension.
        return resId == 0 ? 0 : getDimension(resId);
    }

    public static float dimen2(int resId) {
        // Unlike getDimension2, an id of 0 goes on to the look-up.
        return getDimension(resId);
    }

    public static int getDimensionPixelOffset2(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int resDimensionPixelOffset(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int resolveDimensionPixelOffset(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int dimensionPixelOffset(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int dimenOffset(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int offsetPixel(int resId) {
        return getDimensionPixelOffset(resId);
    }

    public static int getDimensionFromResource(int resId) {
        // Although it returns an int, this is the truncating offset form, not the rounding size
        // form.
        return getDimensionPixelOffset(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int fetchDimensionPixelSize(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int dimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int resDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int dimenPix(int resId) {
        return getDimensionPixelSize(resId);
    }

    /** A dimension resource (declared in dp) in pixels of this screen. */
    public static int dpToPx(int resId) {
        // The only conversion is the resource system's own dp-to-pixel step, followed by
        // getDimensionPixelSize's rounding.
        return getDimensionPixelSize(resId);
    }

    public static DisplayMetrics getDisplayMetrics2() {
        // Returns the same DisplayMetrics as getDisplayMetrics, taken from the shared context's
        // resources.
        return getDisplayMetrics();
    }

    public static Drawable getDrawable2(int resId) {
        // Forwards to getDrawable, so the shared context's theme is applied to the result.
        return getDrawable(resId);
    }
}
