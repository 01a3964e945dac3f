/*
 * Shows the menu button while an animation runs and sets it to GONE when the animation ends.
 * Repeats leave it untouched.
 */
package app.quickorder.ui

import android.view.View
import android.view.animation.Animation
import app.databinding.layouts.MenuBinding

class MenuVisibilityListener(private val binding: MenuBinding) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        binding.btMenu.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.btMenu.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
