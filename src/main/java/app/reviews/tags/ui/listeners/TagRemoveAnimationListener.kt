/*
 * Completes a tag removal once its animation ends by taking the tag view out of the layout's flow
 * layout; the other animation callbacks do nothing.
 */
package app.reviews.tags.ui.listeners

import android.animation.Animator
import android.os.Handler
import com.zomato.library.garsario.reviews.writereview.view.TagInputLayout

class TagRemoveAnimationListener(private val layout: TagInputLayout, private val view: android.view.View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
        layout.flowLayout.removeView(view)
        // The flag is cleared before posting so the click fires once, and the zero-delay post runs
        // it after this callback returns.
        if (layout.deleteOnEmpty) {
            layout.deleteOnEmpty = false
            Handler().postDelayed({ layout.performClick() }, 0)
        }
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
