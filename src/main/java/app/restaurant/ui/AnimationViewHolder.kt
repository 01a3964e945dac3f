/*
 * Holds an action card whose image plays an animation and keeps track of playback in the card's
 * AnimationData.currentState. A value of 0 means not yet played, 1 means playing and 2 means
 * finished. The primary action starts playback only from 0, so a finished or running animation is
 * not started again. The secondary action cancels playback and moves a running state back to 0.
 */
package app.restaurant.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.restaurant.callbacks.RestaurantCallbacks
import app.ui.snippets.ActionCallbacks
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.ActionCardItemRendererData
import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.data.image.AnimationData

class AnimationViewHolder(view: View, val adapterInteraction: RestaurantCallbacks) : RecyclerView.ViewHolder(view), ActionCallbacks {
    var itemData: ActionCardItemRendererData? = null
    val initialScale = 1.0f

    /**
     * One listener is shared by every run, and it marks the animation finished (2) only when the
     * view reports that it has ended.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            currentAnimationData?.currentState = 2
        }
    }

    override fun onPrimaryAction() {
        currentAnimationData?.let {
            if (it.currentState == 0) {
                startAnimation()
            }
        }
    }

    override fun onSecondaryAction() {
        stopAnimation()
    }

    /**
     * This is read again on each access rather than cached, so it follows whatever itemData is
     * bound now. It is null when the card's additional data is not a BaseAdditionalActionCardData
     * or when it has no image or no animation data.
     */
    private val currentAnimationData: AnimationData?
        get() {
            val cardData = itemData?.actionCardData
            return (cardData?.additionalData as? BaseAdditionalActionCardData)?.image?.animationData
        }

    fun startAnimation() {
        val image = itemView.findViewById<ZLottieAnimationView>(ViewIds.lottieAnimationView)
        // Clearing the listeners before adding one keeps a single listener on the view when it is
        // started again, for example after the holder is reused.
        image.removeAllAnimatorListeners()
        image.addAnimatorListener(animatorListener)
        // State 1 is set before playback begins, so a primary action during the run sees a value
        // other than 0 and does nothing.
        currentAnimationData?.currentState = 1
        image.playAnimation()
    }

    fun stopAnimation() {
        val image = itemView.findViewById<ZLottieAnimationView>(ViewIds.lottieAnimationView)
        // The listeners are removed before the cancel, so no end callback from the cut-short run
        // can reach animatorListener and set state 2.
        image.removeAllAnimatorListeners()
        image.cancelAnimation()
        // A run cut short counts as not played, so the next primary action starts it again.
        if (currentAnimationData?.currentState == 1) currentAnimationData?.currentState = 0
    }
}
