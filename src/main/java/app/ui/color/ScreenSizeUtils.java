/*
 * Width helpers scale the screen width from the view utility and round it to whole pixels. On a
 * 1080 px screen, large gives 432, small 297, medium 324, and the 0.52 "half" gives 562.
 */
package app.ui.color;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;

import com.zomato.ui.android.utils.ViewUtils;

public class ScreenSizeUtils {

    public static int getLargeWidth() {
        return Math.round(ViewUtils.getScreenWidth() * 0.4f);
    }

    public static int getSmallWidth() {
        return Math.round(ViewUtils.getScreenWidth() * 0.275f);
    }

    public static int getMediumWidth() {
        return Math.round(ViewUtils.getScreenWidth() * 0.3f);
    }

    public static int getHalfWidth() {
        return Math.round(ViewUtils.getScreenWidth() * 0.52f);
    }

    static {
        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_6);
    }

}
