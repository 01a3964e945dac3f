/*
 * Maps a scroll fraction to separate progress values for the indicator's left and right edges,
 * plus a thickness scale. IDENTITY is the linear curve, with both edges moving together and scale
 * 1.
 */
package ui.tabs;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class SpeedCurve {

    public static final SpeedCurve IDENTITY;

    static {
        new AccelerateDecelerateCurve();
        IDENTITY = new LinearCurve();
    }

    public abstract float interpolateX(float frac);
    public abstract float interpolateY(float frac);

    /**
     * A default scale of 1 leaves the thickness unchanged.
     */
    public float getScale(float frac) { return 1; }

    public static class AccelerateDecelerateCurve extends SpeedCurve {

        public final Interpolator accelerate, decelerate;

        public AccelerateDecelerateCurve() {
            // Default factor of 3.
            this(3);
        }

        public AccelerateDecelerateCurve(float factor) {
            accelerate = new AccelerateInterpolator(factor);
            decelerate = new DecelerateInterpolator(factor);
        }

        @Override
        public float interpolateX(float frac) {
            return accelerate.getInterpolation(frac);
        }

        @Override
        public float interpolateY(float frac) {
            return decelerate.getInterpolation(frac);
        }

        @Override
        public float getScale(float frac) {
            // At frac 0.5 with factor 3, accelerate gives 0.015625 and decelerate 0.984375, so
            // scale is 1/1.96875 ≈ 0.51. At 0 and at 1 the two values match and scale is 1, so the
            // bar thins only mid-scroll.
            return 1f / (1f - accelerate.getInterpolation(frac) + decelerate.getInterpolation(frac));
        }

    }

    public static class LinearCurve extends SpeedCurve {

        @Override
        public float interpolateX(float frac) {
            return frac;
        }

        @Override
        public float interpolateY(float frac) {
            return frac;
        }

    }

}
