/*
 * Turns a color string into an Android color int, returning 0 when input is empty or unparseable.
 */
package app.color;

import android.graphics.Color;

public class ColorUtils {
    public static int parseColorSafe(String color) {
        if(color == null || color.isEmpty()) {
            return 0;
        }

        try {
            // Bare hex such as ff0000 gets a leading #.
            if(!color.contains("#")) {
                color = "#" + color;
            }
            return Color.parseColor(color);
        } catch (IllegalArgumentException ex) {
            return 0;
        }
    }
}
