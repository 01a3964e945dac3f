package app.ordering.sdk.core.actions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.library.zomato.ordering.restaurant.data.TypeTokenProvider
import com.zomato.zdatakit.restaurantModals.Review
import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact

/**
 * What the ordering SDK asks of the host app (OrderSDK.actionHandler): the screens it opens outside
 * the SDK and the types of the restaurant page's sections. The host's app.navigation.NavigatorImpl
 * implements it next to app.galvotro.action.GalvotroActionHandler, whose members of the same
 * names it shares.
 */
interface OrderActionHandler {

    /** The host's type tokens of restaurant section items, by their type string. */
    fun getTypeTokenProvider(): TypeTokenProvider?

    /** The photo viewer, with the photos and position that the bundle names. */
    fun openPhotos(context: Context?, bundle: Bundle)

    fun openRestaurant(activity: Activity?, restaurantId: Int, review: Review?)

    fun openBundleScreen(context: Context, bundle: Bundle?)

    fun openRestaurantRating(activity: Activity?, restaurant: StrippedRestaurantCompact, rating: Double, ratingLabel: String?)
}
