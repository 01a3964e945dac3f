/*
 * When the block is not loginAware or the user is logged in, the new rating goes to
 * deliveryRatingListener unless state is 2, and true is returned. Otherwise, if the context is an
 * Activity, a "RatingBar" screen is tracked, and false is returned.
 */
package app.ui.rating.listeners

import android.app.Activity
import app.ui.color.SpannableTextUtils
import analytics.AnalyticsManager
import com.zomato.sushilib.organisms.ratings.SushiRatingBar
import com.zomato.ui.android.rating.ZRatingBlockExtended

class RatingChangeListener(private val ratingBlock: ZRatingBlockExtended) : SushiRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(i: Int): Boolean {
        if (!ratingBlock.loginAware || SpannableTextUtils.isLoggedIn()) {
            if (ratingBlock.state != 2) {
                ratingBlock.deliveryRatingListener?.onDeliveryRatingChanged(i)
            }
            return true
        }
        val context = ratingBlock.context
        if (context is Activity) {
            AnalyticsManager.getInstance().trackScreen(context as Activity?, false, "RatingBar")
        }
        return false
    }
}
