/*
 * Interpolates between two packed ARGB ints for Android property animations, handling each of the
 * four 8-bit channels separately.
 */
package app.resources3;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    public ColorEvaluator fallback;

    public static ColorEvaluator create() {
        ColorEvaluator evaluator = new ColorEvaluator();
        // The created evaluator delegates to this inner one, whose own fallback is null, so the
        // chain ends after one hop.
        evaluator.fallback = new ColorEvaluator();
        return evaluator;
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        if (fallback != null)
            return fallback.evaluate(f, obj, obj2);
        int intValue = ((Integer) obj).intValue();
        int i = (intValue >> 24) & 255;
        int i2 = (intValue >> 16) & 255;
        int i3 = (intValue >> 8) & 255;
        int i4 = intValue & 255;
        intValue = ((Integer) obj2).intValue();
        // Each channel is start + (int)((end - start) * f), truncated toward zero: from 0xFF000000
        // to 0xFFFFFFFF at f = 0.5 this gives 0xFF7F7F7F.
        return Integer.valueOf(((((i + ((int) (((float) (((intValue >> 24) & 255) - i)) * f))) << 24) | ((i2 + ((int) (((float) (((intValue >> 16) & 255) - i2)) * f))) << 16)) | ((i3 + ((int) (((float) (((intValue >> 8) & 255) - i3)) * f))) << 8)) | (i4 + ((int) (((float) ((intValue & 255) - i4)) * f))));
    }
}
