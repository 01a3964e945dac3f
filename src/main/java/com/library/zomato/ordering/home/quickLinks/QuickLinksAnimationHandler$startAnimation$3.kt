/*
 * Builds the quick-links arrow animation. It first places the handler's arrowRootView above
 * startView. It then plays the arrow's movement at the same time as a shake of startView. The
 * arrow movement comes from two createArrowAnimator calls played in sequence, first with false and
 * then with true. An ArrowAnimationListener carrying the end position and the rectangle is
 * attached to that sequence. The Animator is returned unstarted, and startAnimationLambda runs
 * when it starts.
 */
package com.library.zomato.ordering.home.quickLinks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.library.ordering.app.R
import app.quicklinks.ui.ArrowAnimationListener
import app.quicklinks.ui.ArrowHandler
import com.zomato.ui.lib.utils.rv.helper.ShakeAnimatorConfig

class `QuickLinksAnimationHandler$startAnimation$3`(private val handler: ArrowHandler, private val startView: View,
                           private val endView: View,
                           private val startAnimationLambda: () -> Unit): () -> Animator {
    override fun invoke(): Animator {
        val animationSet: AnimatorSet? = with(handler) {
            // For example, with savedArrowWidth 0, a startView 200 wide and an arrow 40 wide, endX
            // = 0 + 100 - 20 = 80.
            val endX = savedArrowWidth + startView.width / 2 - arrowRootView.width / 2
            // endY puts the arrow's bottom edge on startView's top edge. startY is the vertical
            // middle of endView.
            val endY = startView.y - arrowRootView.height
            val startY = endView.y + endView.height / 2

            val animation = animation
            // The root view is moved to the end position now, before any animator runs.
            arrowRootView.x = endX
            arrowRootView.y = endY
            AnimatorSet().let { animatorSet ->
                // No set at all when the arrow rectangle is missing
                arrowRootView.findViewById<View>(R.id.arrow_rectangle)?.let {
                    val arrowRectangle = it
                    // startWidth is read from the rectangle's height and handed to the listener.
                    val startWidth = arrowRectangle.height
                    val originalY: Float = arrowRootView.y
                    animatorSet.addListener(
                        ArrowAnimationListener(
                            animation,
                            arrowRootView,
                            endX,
                            endY,
                            arrowRectangle,
                            startWidth
                        )
                    )
                    // For example, with endY 100 and startY 300, translateDistance is -200. Both
                    // arrow animators receive this value.
                    val translateDistance = originalY - startY
                    animatorSet.playSequentially(
                        animation.createArrowAnimator(
                            arrowRectangle,
                            arrowRootView,
                            translateDistance,
                            false
                        ),
                        animation.createArrowAnimator(
                            arrowRectangle,
                            arrowRootView,
                            translateDistance,
                            true
                        )
                    )
                    animatorSet
                }
            }
        }

        // The shake moves startView by 5% of its size on each axis. A 200×100 view moves by 10 on
        // x and 5 on y.
        val translateX = startView.width * 5.0f / 100.0f
        val translateY = startView.height * 5.0f / 100.0f

        val translateXAnimator = ObjectAnimator.ofFloat(startView, View.TRANSLATION_X, 0f, translateX)
        val translateYAnimator = ObjectAnimator.ofFloat(startView, View.TRANSLATION_Y, 0f, translateY)

        // The same ShakeAnimatorConfig instance is applied to both axis animators, so they get the
        // same settings.
        val shakeXY = ShakeAnimatorConfig(600L, 4)
        shakeXY.invoke(translateXAnimator)
        shakeXY.invoke(translateYAnimator)

        val translateSet = AnimatorSet().apply {
            playTogether(translateXAnimator, translateYAnimator)
        }

        return AnimatorSet().apply {
            // The arrow movement and the shake start together.
            playTogether(animationSet, translateSet)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Runs when the combined set starts. The arrow has already been positioned
                    // inside invoke.
                    startAnimationLambda()
                }
            })
        }
    }
}
