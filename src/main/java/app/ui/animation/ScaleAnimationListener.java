/*
 * Listens to the scale tween that BounceAnimator.scaleAnimate starts and reports its start and end
 * through the owner's callback. When the tween ends, it hands the view to a spring, and
 * BounceUpdateListener turns that spring's updates into scale using the stored coefficients.
 * BounceUpdateListener reads these fields directly.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;

import com.zomato.commons.logging.ZCrashLogger;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class ScaleAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final float baseScale, linearScale, quadraticScale;
    public final BounceAnimator owner;

    public ScaleAnimationListener(BounceAnimator owner, View view, float baseScale, float linearScale, float quadraticScale) {
        this.owner = owner;
        this.view = view;
        this.baseScale = baseScale;
        this.linearScale = linearScale;
        this.quadraticScale = quadraticScale;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        try {
            if(owner.callback != null) {
                owner.callback.onAnimationStarted(view, 1);
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if(owner.callback != null) {
                owner.animating = true;
                owner.callback.onAnimationEnded(view, 1);
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        // Removing the ended tween drops its transformation, so the scale values from the spring
        // are what the view shows.
        view.clearAnimation();
        Spring spring = SpringSystem.create().createSpring();
        spring.setEndValue(1.0);
        spring.setVelocity(1.0);
        // Friction 5 is higher than the 3 that bounceAnimate uses, so this spring overshoots less
        // before settling.
        spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6.0, 5.0));
        // From here on, updates from this spring are what move the view's scale.
        spring.addListener(new BounceUpdateListener(ScaleAnimationListener.this));
    }
}
