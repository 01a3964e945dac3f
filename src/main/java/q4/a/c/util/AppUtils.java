/*
 * Static helpers that map document types and liveness modes to fixed upper-case names, and detect
 * a navigation bar by comparing the display's usable height with its real height.
 */
package q4.a.c.util;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.util.ArrayList;
import java.util.Arrays;

public class AppUtils {

    /**
     * Public and non-final, so any caller can change this shared JPEG quality at run time.
     */
    public static int jpegQuality = 95;

    static {
        new ArrayList<>(Arrays.asList(new String[]{
                android.Manifest.permission.CAMERA,
        }));
    }

    /**
     * Compares by identity and returns the constant's name; any other constant, or null, gives an
     * empty string instead of throwing.
     */
    public static String documentTypeName(HVDocConfig.Document document) {
        if (document == HVDocConfig.Document.CARD) {
            return "CARD";
        }
        else if (document == HVDocConfig.Document.PASSPORT) {
            return "PASSPORT";
        }
        else if (document == HVDocConfig.Document.A4) {
            return "A4";
        }
        else if (document == HVDocConfig.Document.OTHER) {
            return "OTHER";
        }
        else {
            return "";
        }
    }

    /**
     * Only NONE and TEXTURELIVENESS are named; every other mode, and null, give an empty string.
     */
    public static String livenessModeName(HVFaceConfig.LivenessMode mode) {
        if (mode == HVFaceConfig.LivenessMode.NONE) {
            return "NONE";
        }
        else if (mode == HVFaceConfig.LivenessMode.TEXTURELIVENESS) {
            return "TEXTURELIVENESS";
        }
        else {
            return "";
        }
    }

    /**
     * getSize reports the area left to apps while getRealSize reports the whole panel, so a bar is
     * inferred when the real height is larger, e.g. 2340 real against 2214 usable returns true.
     */
    public static boolean hasNavigationBar(Context context) {
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int usableHeight = point.y;

        display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        point = new Point();
        display.getRealSize(point);
        int realHeight = point.y;

        if (realHeight > usableHeight)
            return true;
        else
            return false;
    }

}
