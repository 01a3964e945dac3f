/*
 * Shows up to four optional views as soon as an animator set starts, then, when it ends, hides an
 * optional overlay layout and fades it in on a posted runnable. The listener removes itself from
 * the set on cancel or end, not on start. A cancelled Android animator also reports end, so the
 * overlay fade still runs after a cancel.
 */
package app.edition.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class ViewsRevealListener(
    private val imageView: ImageView?,
    private val textView: ZTextView?,
    private val layout: ConstraintLayout?,
    private val button: ZButton?,
    private val opaqueLayout: FrameLayout?,
    private val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {

    /**
     * The opaque layout is left out here; its visibility is changed only in onAnimationEnd.
     */
    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        imageView?.visibility = View.VISIBLE
        textView?.visibility = View.VISIBLE
        layout?.visibility = View.VISIBLE
        button?.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {
        super.onAnimationCancel(animation)
        animatorSet.removeListener(this)
    }

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        if (opaqueLayout != null) {
            // Hidden first, then faded back in by the posted runnable
            opaqueLayout.visibility = View.INVISIBLE
            // Posting defers the fade to a later pass of the view's message queue, after the end
            // callback returns.
            opaqueLayout.post(FadeInRunnable(opaqueLayout))
        }
        animatorSet.removeListener(this)
    }

    /**
     * Makes the layout visible, then animates its alpha from 0 to 1 with the animator's default
     * duration, leaving it fully opaque.
     */
    class FadeInRunnable(private val opaqueLayout: FrameLayout) : Runnable {
        override fun run() {
            opaqueLayout.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(opaqueLayout, View.ALPHA, 0f, 1f)
            animator.start()
        }
    }
}
