package app.reviews.tags.ui.listeners

import android.animation.Animator
import android.view.View
import com.zomato.library.garsario.reviews.writereview.view.ClickableTagsLayout

/**
 * Takes a suggested tag's chip out of the clickable tags layout once its scale-out animation ends.
 */
class TagRemoveAnimListener(private val layout: ClickableTagsLayout, private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator?) {
        layout.removeView(view)
    }

    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
