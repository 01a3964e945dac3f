/*
 * Runs when the loading animation ends and marks the animation as shown on the activity. After a
 * 450 ms delay it fades the loading view out over 450 ms, then calls fadeInMealBook with the
 * response.
 */
package app.infinity.confirmation.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.infinity.confirmation.models.InfinityConfirmationResponse
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

class ConfirmationAnimatorListener(val activity: InfinityConfirmationActivity, val data: InfinityConfirmationResponse) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // Set before the fade starts, so the flag is already true during the roughly 900 ms before
        // fadeInMealBook runs.
        activity.isAnimationShown = true
        activity.binding.loadingAnimation.animate().alpha(0f).setDuration(450)
                .withEndAction { InfinityConfirmationActivity.fadeInMealBook(activity, data) }
                .setStartDelay(450)
                .start()
    }
}
