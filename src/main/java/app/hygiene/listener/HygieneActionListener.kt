/*
 * Handles hygiene-page link clicks: an empty deeplink is ignored, one for which the fragment's
 * isTextEmpty returns true opens the restaurant-rating screen through OrderSDK's action handler,
 * and any other is opened as a deeplink. Rating indexing is enabled only while the network is
 * available.
 */
package app.hygiene.listener

import android.text.TextUtils
import app.utils.ActivityUtils
import app.hygiene.viewmodel.HygienePageFragment.HygienePageListener
import app.network.util.NetworkUtils
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.hygiene.view.HygieneFragment
import com.library.zomato.ordering.hygiene.view.isTextEmpty
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact

class HygieneActionListener(val fragment: HygieneFragment) : HygienePageListener {
    override fun onDeeplinkClicked(deeplink: String, restaurant: RestaurantCompact?) {
        if (!TextUtils.isEmpty(deeplink)) {
            if (fragment.isTextEmpty(deeplink)) {
                if (restaurant != null) {
                    val sdk = OrderSDK.getInstance()
                    val activity = fragment.activity
                    val strippedRestaurant = StrippedRestaurantCompact(restaurant)
                    val userRating = restaurant.getRating_user()
                    val myReviewId = restaurant.getMyReviewId()
                    // Skipped silently when no action handler is registered or the activity is
                    // invalid; a null restaurant is already skipped one level up.
                    if (sdk.actionHandler != null && !ActivityUtils.isActivityInvalid(activity)) {
                        sdk.actionHandler.openRestaurantRating(activity, strippedRestaurant, userRating, myReviewId)
                    }
                }
            } else {
                // Without an attached fragment context the deeplink is dropped.
                fragment.context?.let { context ->
                    ActivityUtils.openDeeplink(context, deeplink, null)
                }
            }
        }
    }

    override fun isRatingIndexEnabled(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }
}
