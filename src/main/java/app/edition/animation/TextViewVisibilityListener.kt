/*
 * Sets a possibly null text view to visible when its animator set begins, and removes itself from
 * that set once it starts or is cancelled.
 */
package app.edition.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

import com.zomato.ui.lib.atom.ZTextView

class TextViewVisibilityListener(private val textView: ZTextView?, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            textView?.visibility = View.VISIBLE
            // A set started again later will not touch the text view unless this listener is added
            // back.
            animatorSet.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            animatorSet.removeListener(this)
        }
    }
