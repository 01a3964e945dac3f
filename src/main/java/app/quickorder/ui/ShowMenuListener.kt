/*
 * Keeps the menu button VISIBLE at both the start and the end of an animation, so it stays shown.
 * Repeat events change nothing.
 */
package app.quickorder.ui

import android.view.View
import android.view.animation.Animation
import app.databinding.layouts.MenuBinding

class ShowMenuListener(private val binding: MenuBinding) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        binding.btMenu.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        binding.btMenu.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
