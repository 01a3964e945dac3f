/*
 * Shows, hides and handles taps on a floating gold button. animateVisibility cancels any running
 * or queued animation and returns early when the view already has the target visibility. Otherwise
 * it posts a FabShowRunnable which, after animationDuration, slides and fades the view, and whose
 * listener sets the final visibility and clears pendingAnimation. Taps report fabData's click
 * action, position and savePrice through the listener.
 */
package app.gold.planview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.resources3.ResourceUtils
import app.ui.util.toDouble0
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldFabData
import com.zomato.ui.lib.atom.ZTextView

class GoldFabViewHolder(val itemView: View, val listener: GoldPlanActionListener?) {

    var fabData: GoldFabData? = null
    var savePrice: String? = null
    var position = 0

    val clickDelay = 200L

    init {
        itemView.findViewById<ZTextView>(ViewIds.gold_fab_button)?.setOnClickListener {
            // The action is sent clickDelay ms after the tap and reads fabData, position and
            // savePrice at that moment, so changes made within those 200 ms are the ones reported.
            it?.postDelayed({
                listener?.onActionClicked(
                        GoldActionData(
                                actionItemData = fabData?.clickAction,
                                source = position,
                                replaceWithText = savePrice
                        )
                )
            }, clickDelay)
        }
    }

    val animationDuration = 300L
    var pendingAnimation: Runnable? = null

    inner class FabShowRunnable(private val show: Boolean) : Runnable {

        override fun run() {
            // Hide example: a 300 px wide button with 16 px page side spacing moves 300 - 32 = 268
            // px right while fading to alpha 0. Showing returns it to translation 0 and alpha 1.
            itemView.apply {
                // When hiding, the fab slides right so that only the page side spacing stays on screen
                animate()
                    .translationX(if (show) 0f else
                        (findViewById<ZTextView>(ViewIds.gold_fab_button).width.toFloat()) - (ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side) * 2))
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(animationDuration)
                    .alpha((if (show) 1f else 0f))
                    .setListener(FabAnimatorListener())
                    .start()
            }
        }

        private inner class FabAnimatorListener : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator?) {
                itemView.apply {
                    // The view is made VISIBLE at the start in both directions, so a hide stays
                    // visible while it plays and only becomes INVISIBLE in onAnimationEnd.
                    visibility = View.VISIBLE
                    alpha = (if (show) 0f else 1f)
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (show.not()) {
                    itemView.visibility = View.INVISIBLE
                }
                pendingAnimation = null
            }

            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                // A canceled show is snapped to fully shown, and then the end handling runs, so a
                // canceled hide still ends INVISIBLE and pendingAnimation is cleared in both
                // cases.
                if (show) itemView.apply { alpha = 1f; translationX = 0f }
                onAnimationEnd(animation)
            }
        }
    }

    fun animateVisibility(show: Boolean) {
        itemView.clearAnimation()
        itemView.removeCallbacks(pendingAnimation)
        // Canceling before the check lets it see a settled state: a canceled hide has already
        // turned the view INVISIBLE through onAnimationCancel.
        itemView.animate().cancel()

        if (itemView.visibility == (if (show) View.VISIBLE else View.INVISIBLE)) {
            return
        }

        pendingAnimation = FabShowRunnable(show)
        itemView.postDelayed(pendingAnimation, animationDuration)
    }
}
