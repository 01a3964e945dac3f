/*
 * Slides the given layout back to its resting position over 150 ms with a fast-out-slow-in curve.
 * The activity's bottom navigation bar container is made visible as the slide begins.
 */
package app.home.location

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.application.zomato.tabbed.home.HomeActivity

class BottomBarSlideInRunnable(private val layout: ConstraintLayout, private val activity: HomeActivity) : Runnable {
    override fun run() {
        // Animating to translationY 0 undoes any offset applied elsewhere. setListener replaces
        // any listener set earlier on this view's animator.
        layout.animate().setDuration(150L).setInterpolator(FastOutSlowInInterpolator()).translationY(0.0f).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Visibility is set at start rather than end, so the bar shows for the whole
                // slide.
                activity.binding.bottomNavigationBarContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
