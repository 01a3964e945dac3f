/*
 * Makes a possibly null text view visible when the given animator set starts, then removes itself
 * from that set on start or on cancel.
 */
package app.edition.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

import com.zomato.ui.lib.atom.ZTextView

class TextViewRevealListener(private val textView: ZTextView?, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            textView?.visibility = View.VISIBLE
            // Because it detaches on the first start, later restarts of the same set leave the
            // text view's visibility alone.
            animatorSet.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            animatorSet.removeListener(this)
        }
    }
