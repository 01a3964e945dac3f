/*
 * Runs a timed progress action in steps. startAnimation sets the title and progress bar, then
 * builds an animator that fills the bar from startProgress to maxProgress over time. It
 * cross-fades view1 out and view2 in, and starts the animator only when that fade ends. Tapping
 * cancel stops the animator, fades back and calls the cancel callback. All views are weakly held,
 * and each step whose view has been collected is skipped.
 */
package com.library.zomato.ordering.dine.commons.anim

import android.animation.ObjectAnimator
import android.view.View
import app.resources3.ResourceUtils
import com.library.zomato.ordering.R
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0
import dine.snippet.anim.DineActionAnimListener
import java.lang.ref.WeakReference

class DineActionAnimationHelper(
        private val title: WeakReference<ZTextView>,
        private val progressBar: WeakReference<ZProgressBar>,
        private val cancelButton: WeakReference<ZButton>,
        private val view1: WeakReference<View>,
        private val view2: WeakReference<View>
)  {
    companion object {
        /**
         * Length of each cross-fade, in milliseconds.
         */
        private const val DURATION = 200L
        /**
         * Property name ObjectAnimator resolves to the bar's setProgress.
         */
        private const val PROGRESS_CONSTANT = "progress"
    }

    // Cross-fades view1 and view2; when animating in, view2 is shown and view1 hidden.
    fun animateBottomButtonAndPlaceOrderContainer(isAnimatingIn: Boolean, onCompleteLambda: () -> Unit = {}) {
        // If either view is gone, no fade runs and onCompleteLambda is never called, so the
        // progress animator never starts.
        val v1 = view1.get() ?: return
        val v2 = view2.get() ?: return

        // The incoming view is made visible at alpha 0 first so it fades up from transparent.
        if (isAnimatingIn)
            v2.alpha = 0f.also {
                v2.visibility = View.VISIBLE
            }
        else
            v1.alpha = 0f.also { v1.visibility = View.VISIBLE }

        v1.animate().alpha(if (isAnimatingIn) 0f else 1f).apply {
            duration = DURATION
            // view1 is hidden only after fading out on the way in; on the way out it ends fully
            // visible.
            withEndAction {
                if (isAnimatingIn)
                    v1.visibility = View.GONE
            }
        }.start()

        v2.animate().alpha(if (isAnimatingIn) 1f else 0f).apply {
            duration = DURATION
            withEndAction {
                // Completion is signalled only when animating in; fading out hides view2 instead.
                if (isAnimatingIn) {
                    onCompleteLambda()
                } else
                    v2.visibility = View.GONE
            }
        }.start()
    }

    fun startAnimation(dineActionData: DineActionProgressData) {
        title.get()?.let {
            r0.l4(it, dineActionData.title, 0, 2)
        }

        progressBar.get()?.max = dineActionData.maxProgress
        progressBar.get()?.progress = dineActionData.startProgress
        progressBar.get()?.setGradientColor(listOf(dineActionData.progressStartColor, dineActionData.progressEndColor))

        // The animator, cancel handling and fade all run only if the cancel button still exists.
        cancelButton.get()?.let { button ->
            button.updateVisibility(dineActionData.cancelButton)
            ViewUtils.setMarginEnd(button, ResourceUtils.getDimensionPixelOffset(R.dimen.size_34))

            // Null when the bar or view2 is gone; the fade still runs but nothing drives progress.
            // With startProgress 0, maxProgress 100 and time 3000, the bar goes 0 to 100 over 3 s.
            val progressBarAnimator: ObjectAnimator? = progressBar.get()?.let { bar ->
                view2.get()?.let { view ->
                    ObjectAnimator.ofInt(
                        bar, PROGRESS_CONSTANT,
                        dineActionData.startProgress,
                        dineActionData.maxProgress
                    ).apply {
                        duration = dineActionData.time
                        addListener(
                            DineActionAnimListener(
                                view,
                                bar,
                                this@DineActionAnimationHelper,
                                dineActionData
                            )
                        )
                    }
                }
            }
            button.setOnClickListener {
                // Listeners are cleared before cancel so DineActionAnimListener gets no cancel or
                // end callback.
                progressBarAnimator?.listeners?.clear()
                progressBarAnimator?.cancel()
                animateBottomButtonAndPlaceOrderContainer(isAnimatingIn = false)
                dineActionData.animCancelLambda()
            }
            // The animator starts only after view2 has fully faded in.
            animateBottomButtonAndPlaceOrderContainer(isAnimatingIn = true, onCompleteLambda = {progressBarAnimator?.start()})
        }
    }
}
