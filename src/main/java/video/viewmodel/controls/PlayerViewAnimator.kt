/*
 * Implements AnimationHelper over three views. fadeTo animates the seek_forward view's alpha,
 * pulsePrimary flashes seek_backward and pulseTertiary flashes replay. Each pulse pairs a
 * view-animation fade in and out with a property animation that widens the view. A pulse does
 * nothing when its view is null.
 */
package video.viewmodel.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet

class PlayerViewAnimator(
    val seek_forward: View,
    val seek_backward: View?,
    val replay: View?,
) : AnimationHelper{

        /**
         * Runs over 200 ms. Visibility changes only at the extremes: exactly 1.0 makes the view
         * VISIBLE at start and exactly 0.0 makes it GONE at end. Any other alpha leaves visibility
         * as it was.
         */
        override fun fadeTo(alpha: Float) {
            seek_forward.run {
                animate().alpha(alpha).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        if (alpha == 1.0f) {
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (alpha == 0.0f) {
                            visibility = View.GONE
                        }
                    }
                }
                ).setDuration(200L)
                    .start() // Starts the animation
            }
        }

        override fun pulsePrimary() {
            seek_backward?.apply {
                // Clearing first cancels a pulse still running, so repeated double taps restart it
                // from the view's current alpha.
                clearAnimation()
                // The set shares one interpolator (true). Fade-in runs from 0 to 500 ms and shows
                // the view when it starts; fade-out runs from 500 to 1000 ms and sets the view
                // GONE when it ends.
                val animationSet = AnimationSet(true)
                val fadeIn = AlphaAnimation(alpha, 1.0f).apply {
                    duration = 500L // fadeInTime
                    setAnimationListener(ViewShowListener(seek_backward))
                }
                val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                    startOffset = 500L // fadeInTime
                    duration = 500L // fadeOutTime
                    setAnimationListener(ViewHideListener(seek_backward))
                }
                animationSet.addAnimation(fadeIn)
                animationSet.addAnimation(fadeOut)
                startAnimation(animationSet)

                // scaleX is reset to 1 before growing to 1.2 over 500 ms; ScaleUpAnimatorListener
                // takes over when that ends.
                seek_backward.scaleX = 1f
                animate().scaleX(1.2f)
                    .setDuration(500L) // scaleUpTime
                    .setListener(ScaleUpAnimatorListener(seek_backward))
                    .start()
            }
        }

        override fun pulseTertiary() {
            replay?.apply {
                // Same sequence as pulsePrimary, applied to the replay view.
                clearAnimation()
                val animationSet = AnimationSet(true)
                val fadeIn = AlphaAnimation(alpha, 1.0f).apply {
                    duration = 500L // fadeInTime
                    setAnimationListener(ViewShowListener(replay))
                }
                val fadeOut = AlphaAnimation(1.0f, 0.0f).apply {
                    startOffset = 500L // fadeInTime
                    duration = 500L // fadeOutTime
                    setAnimationListener(ViewHideListener(replay))
                }
                animationSet.addAnimation(fadeIn)
                animationSet.addAnimation(fadeOut)
                startAnimation(animationSet)

                // Scale animation
                replay.scaleX = 1f
                animate().scaleX(1.2f)
                    .setDuration(500L) // scaleUpTime
                    .setListener(ScaleUpAnimatorListener(replay))
                    .start()
            }
        }
    }
