/*
 * Plays press-style scale effects on views. A short Android scale tween first shrinks or scales
 * the view. When the tween ends, a rebound spring takes over and drives the scale back. Start, end
 * and finish are reported to the optional AnimationCallback. bounceAnimate wires this whole chain
 * inline, while scaleAnimate hands the second stage to ScaleAnimationListener and
 * BounceUpdateListener with coefficients chosen by the caller. Exceptions from the callback are
 * logged rather than thrown, so the animation carries on.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;

import com.zomato.commons.logging.ZCrashLogger;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

public class BounceAnimator {

	public AnimationCallback callback;
	public boolean animating;
	/**
	 * A shared instance that getInstance creates lazily and bounceDefault uses; it is built with a
	 * null callback.
	 */
	public static BounceAnimator instance;

	public BounceAnimator(AnimationCallback callback) {
		this.callback = callback;
	}

	public static BounceAnimator getInstance(AnimationCallback callback) {
		if(instance == null) {
			instance = new BounceAnimator(null);
		}
		return instance;
	}

    /**
     * Scales the view from full size to baseScale about its centre over duration ms. The listener
     * then drives the scale with a spring as quadraticScale*sp*sp + linearScale*sp + baseScale, so
     * at sp 0 it resumes exactly at baseScale. A null view does nothing.
     */
    public void scaleAnimate(final View view, long duration, float baseScale, float linearScale, float quadraticScale) {

        if (view == null) {
            return;
        }

        try {
            ScaleAnimation anim = new ScaleAnimation(1f, baseScale, 1f, baseScale,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            anim.setDuration(duration);
            anim.setAnimationListener(new ScaleAnimationListener(this, view, baseScale, linearScale, quadraticScale));
            view.startAnimation(anim);

        } catch (Exception e) {
        }
    }
	
	public static void bounceDefault(final View view) {
		BounceAnimator.getInstance(null).bounce(view);
	}

	/**
	 * Fades the view to fully opaque over 350 ms. With resetAlpha it first snaps to transparent,
	 * so the fade starts from 0; otherwise it starts from the current alpha.
	 */
	public static void fadeIn(View view, boolean resetAlpha) {
		if (view == null) {
			return;
		}
		if(resetAlpha)
			view.setAlpha(0.0f);
		view.animate()
		.alpha(1.0f)
		.setDuration(350)
		.start();
	}

	/**
	 * Bounce animation method i.e> initial shrink with bounce after for view
	 * 
	 */
	public void bounce(final View view) {
		// Passes 300 ms as bounceDuration and 100 ms as the shrink duration.
		bounceAnimate(view, 300l, 100l);
	}

	/**
	 * Bounce animation method i.e> initial shrink with bounce after for view
	 * 
	 */
	public final void bounceAnimate(final View view, long bounceDuration, long shrink) {

		if (view == null) {
			return;
		}

		try {
			// Shrinks the view to 70% about its centre over the shrink duration.
			ScaleAnimation anim = new ScaleAnimation(1f, 0.7f, 1f, 0.7f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);

			anim.setDuration(shrink);


			final ScaleAnimation anim2 = new ScaleAnimation(0.7f, 1f, 0.7f, 1f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			BounceInterpolator b = new BounceInterpolator();
			anim2.setInterpolator(b);

			anim2.setDuration(bounceDuration);
			anim2.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					try {
						if(callback != null) {
							callback.onAnimationFinished(view, 1);
						}
					} catch (Exception e) {
						ZCrashLogger.logExceptionAsync(e);
					}
				}
			});
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					try {
						if(callback != null) {
							callback.onAnimationStarted(view, 1);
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
						if(callback != null) {
							// Marks the bounce stage as under way before reporting the end of the
							// shrink.
							animating = true;
							callback.onAnimationEnded(view, 1);
						}
					} catch (Exception e) {
						ZCrashLogger.logExceptionAsync(e);
					}
					// Clearing the finished tween removes its transformation, so the scale
					// properties that the spring sets are what the view shows.
					view.clearAnimation();
					Spring spring = SpringSystem.create().createSpring();
					spring.setEndValue(1.0);
					spring.setVelocity(1.0);
					// Origami tension 6 and friction 3 give an underdamped spring, which
					// overshoots past 1 and produces the bounce beyond full size.
					spring.setSpringConfig(SpringConfig.fromOrigamiTensionAndFriction(6.0, 3.0));
					spring.addListener(new SimpleSpringListener() {
						@Override
						public void onSpringAtRest(Spring spring) {
						}

						@Override
						public void onSpringUpdate(Spring spring) {
							float sp = (float) spring.getCurrentValue();
							// Maps the spring value sp to a scale. At sp 0 this is 0.7, matching
							// the shrunken size. At sp 1 it is 0.1+0.2+0.7 = 1.0, which is full
							// size. Overshoot values above 1 give a scale above 1.
							view.setScaleX(0.1f * sp * sp + (0.2f * sp + 0.7f));
							view.setScaleY(0.1f * sp * sp + (0.2f * sp + 0.7f));
							try {
								if(callback != null) {
									// Finish is reported only when the spring value equals exactly
									// 1.
									if(sp == 1f) {
										callback.onAnimationFinished(view, 1);
									}
								}
							} catch (Exception e) {
								ZCrashLogger.logExceptionAsync(e);
							}
						}
					});
				}
			});
			view.startAnimation(anim);

		} catch (Exception e) {
		}
	}
}
