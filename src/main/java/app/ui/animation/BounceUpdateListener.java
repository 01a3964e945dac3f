/*
 * Drives the second stage of scaleAnimate. On each spring update it turns the spring value into a
 * scale for the view held by ScaleAnimationListener. It reports finish through the owning
 * BounceAnimator's callback.
 */
package app.ui.animation;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

import com.zomato.commons.logging.ZCrashLogger;

public class BounceUpdateListener extends SimpleSpringListener {

    public final ScaleAnimationListener scaleListener;

    public BounceUpdateListener(ScaleAnimationListener scaleAnimationListener) {
        this.scaleListener = scaleAnimationListener;
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        float sp = (float) spring.getCurrentValue();
        // With baseScale 0.7, linearScale 0.2, quadraticScale 0.1 and sp 0.5, this gives 0.1*0.25
        // + 0.2*0.5 + 0.7 = 0.825.
        float parabolicY = scaleListener.quadraticScale * sp * sp + (scaleListener.linearScale * sp + scaleListener.baseScale);
        scaleListener.view.setScaleX(parabolicY);
        scaleListener.view.setScaleY(parabolicY);
        try {
            if(scaleListener.owner.callback != null) {
                // Finish is reported only when the spring value is exactly 1.
                if(sp == 1f) {
                    scaleListener.owner.callback.onAnimationFinished(scaleListener.view, 1);
                }
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }
}
