/*
 * Gives a view a press effect in two phases. A 100 ms view animation first shrinks it to 70%
 * around its centre. When that ends, a spring drives the view's scale back to full size through
 * setScaleX and setScaleY. The listener hears about the start and end of the shrink and about the
 * spring reaching exactly 1.
 */
package app.ui.animation2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zomato.commons.logging.ZCrashLogger;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class PressScaleEffect {

    /**
     * Receives every callback; a null listener makes each callback throw, and that exception goes
     * to ZCrashLogger.e.
     */
    public PressScaleListener listener;

    /**
     * Becomes true when the shrink phase ends, just before onPressEnd.
     */
    public boolean tapped;

    public PressScaleEffect(PressScaleListener listener) {
        this.listener = listener;
    }

    /**
     * Exceptions during setup are swallowed here without being passed on.
     */
    public void animatePress(final View view) {
        try {
            // Scales both axes from 1 to 0.7, with the pivot at half the view's own width and
            // height.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1,
                    0.7f,
                    1,
                    0.7f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            scaleAnimation.setDuration(100);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    try {
                        listener.onPressStart(view, 1);
                    } catch (Exception e) {
                        ZCrashLogger.e(e);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        tapped = true;
                        listener.onPressEnd(view, 1);
                    } catch (Exception e1) {
                        ZCrashLogger.e(e1);
                    }
                    // Detaches the finished view animation so that only the property scale set by
                    // the spring applies.
                    view.clearAnimation();
                    // A new spring system and spring are created for each press, and the spring is
                    // pushed toward 1 with an initial velocity of 1.
                    Spring spring = SpringSystem.create().createSpring();
                    spring.setEndValue(1f);
                    spring.setVelocity(1f);

                    spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6, 3));
                    spring.addListener(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {
                            float value = (float) spring.getCurrentValue();
                            // Maps the spring value v to 0.1v² + 0.2v + 0.7: 0 gives 0.7, 0.5
                            // gives 0.825 and 1 gives 1.0, and an overshoot to 1.1 gives about
                            // 1.041.
                            float scale = (0.1f * value * value + (0.2f * value + 0.7f));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            // The comparison is exact, so onPressScaleDone fires only on updates
                            // where the value is exactly 1.
                            if (value == 1) {
                                try {
                                    listener.onPressScaleDone(view, 1);
                                } catch (Exception e) {
                                    ZCrashLogger.e(e);
                                }
                            }
                        }

                        @Override
                        public void onSpringAtRest(Spring spring) {
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(scaleAnimation);
        } catch (Exception e) {

        }
    }

    /**
     * Same as animatePress, but sets the spring's overshoot clamping to flag and uses a tension of 6 and friction of 5 in place of
     * 6 and 3; errors from the setup are logged here.
     */
    public void animatePressWithFlag(final View view, final boolean flag) {
        try {
            ScaleAnimation scaleAnimation = new ScaleAnimation(1,
                    0.7f,
                    1,
                    0.7f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            scaleAnimation.setDuration(100);
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    try {
                        listener.onPressStart(view, 1);
                    } catch (Exception e) {
                        ZCrashLogger.e(e);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        tapped = true;
                        listener.onPressEnd(view, 1);
                    } catch (Exception e1) {
                        ZCrashLogger.e(e1);
                    }
                    view.clearAnimation();
                    Spring spring = SpringSystem.create().createSpring();
                    spring.setEndValue(1f);
                    spring.setVelocity(1f);
                    // With clamping on, the spring stops at 1 instead of overshooting, so the
                    // scale never goes above 1.0.
                    spring.setOvershootClampingEnabled(flag);

                    // A friction of 5 instead of 3 damps the bounce more than animatePress does.
                    spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6, 5));
                    spring.addListener(new SimpleSpringListener() {
                        @Override
                        public void onSpringUpdate(Spring spring) {
                            float value = (float) spring.getCurrentValue();
                            float scale = (0.1f * value * value + (0.2f * value + 0.7f));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            // Exceptions from onPressScaleDone are logged here, as in
                            // animatePress.
                            if (value == 1) {
                                try {
                                    listener.onPressScaleDone(view, 1);
                                } catch (Exception e) {
                                    ZCrashLogger.e(e);
                                }
                            }
                        }

                        @Override
                        public void onSpringAtRest(Spring spring) {
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(scaleAnimation);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }
}
