package app.ordering.sdk.core.actions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.library.zomato.ordering.restaurant.data.TypeTokenProvider
import com.zomato.zdatakit.restaurantModals.Review

/**
 * What the ordering SDK asks of the host app (OrderSDK.actionHandler): the screens it opens outside
 * the SDK and the types of the restaurant page's sections.
 */
interface OrderActionHandler {

    /** The host's type tokens of restaurant section items, by their type string. */
    val typeTokenProvider: TypeTokenProvider?

    /** The photo viewer, with the photos and position that the bundle names. */
    fun openPhotos(context: Context?, bundle: Bundle)

    fun openRestaurant(activity: Activity?, restaurantId: Int, review: Review?)

    fun openBundleScreen(context: Context, bundle: Bundle?)
}
