/*
 * Makes the view visible when the animation starts, so a hidden view appears only once its
 * animator begins rather than when the animator is set up.
 */
package app.cart.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewVisibilityListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
