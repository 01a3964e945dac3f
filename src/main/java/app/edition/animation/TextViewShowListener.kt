/*
 * Reveals an optional text view when the given animator set starts and unregisters itself from
 * that set on start or cancel.
 */
package app.edition.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

import com.zomato.ui.lib.atom.ZTextView

/**
 * Unlike the other text view listeners, the text view is a public property here.
 */
class TextViewShowListener(val textView: ZTextView?, private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {

        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            textView?.visibility = View.VISIBLE
            // Dropping the listener here makes the reveal happen at most once per registration.
            animatorSet.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator?) {
            super.onAnimationCancel(animation)
            animatorSet.removeListener(this)
        }
    }
