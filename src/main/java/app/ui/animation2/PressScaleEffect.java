package app.ui.animation2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zomato.commons.logging.ZCrashLogger;

import d.i.q0.d_2;
import d.i.q0.e;
import d.i.q0.f;
import d.i.q0.j;

/**
 * Press feedback for a view: shrinks it to 70% over 100 ms, then springs it back to full size
 * while reporting to the listener.
 */
public class PressScaleEffect {

    public PressScaleListener listener;

    public boolean tapped;

    public PressScaleEffect(PressScaleListener listener) {
        this.listener = listener;
    }

    /**
     * Exceptions thrown while building or starting the shrink animation are swallowed without
     * logging.
     */
    public void animatePress(final View view) {
        try {
            // Scales from 1 to 0.7 on both axes around the view's center (0.5 relative to itself).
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
                        // Set before onPressEnd runs, so tapped is true even if the listener
                        // throws.
                        tapped = true;
                        listener.onPressEnd(view, 1);
                    } catch (Exception e1) {
                        ZCrashLogger.e(e1);
                    }
                    // Clears the finished shrink so the spring's setScaleX/setScaleY values take
                    // effect on their own.
                    view.clearAnimation();
                    e spring = j.d().b();
                    spring.e(1f);
                    spring.c(1f);

                    spring.d(f.a(6, 3));
                    spring.a(new d_2() {
                        @Override
                        public void a(e spring) {
                            float value = (float) spring.d_5.a;
                            // Maps the spring value to a scale: value 0 gives 0.7 (the shrunk
                            // size), value 1 gives 0.1 + 0.2 + 0.7 = 1.0.
                            float scale = (0.1f * value * value + (0.2f * value + 0.7f));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            // Exact float comparison, so onPressScaleDone fires only on an update
                            // whose value is exactly 1.
                            if (value == 1) {
                                try {
                                    listener.onPressScaleDone(view, 1);
                                } catch (Exception e) {
                                    ZCrashLogger.e(e);
                                }
                            }
                        }

                        @Override
                        public void d(e spring) {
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
     * Same as animatePress, but passes flag to the spring's b field and uses f.a(6, 5) in place of
     * f.a(6, 3); errors from the setup are logged here.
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
                    e spring = j.d().b();
                    spring.e(1f);
                    spring.c(1f);
                    spring.b = flag;

                    spring.d(f.a(6, 5));
                    spring.a(new d_2() {
                        @Override
                        public void a(e spring) {
                            float value = (float) spring.d_5.a;
                            float scale = (0.1f * value * value + (0.2f * value + 0.7f));
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            // Exceptions from onPressScaleDone are swallowed here without logging,
                            // unlike in animatePress.
                            if (value == 1) {
                                try {
                                    listener.onPressScaleDone(view, 1);
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void d(e spring) {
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
