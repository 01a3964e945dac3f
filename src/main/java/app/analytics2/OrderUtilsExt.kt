@file:JvmName("OrderUtilsExt")

package app.analytics2

import android.app.Activity
import android.content.Context
import app.data2.AppUtils
import app.location.LocationController
import com.library.zomato.ordering.loginless.UserLoggedInAction

/*
 * OrderUtils' members that need closure classes (the login screen through AppUtils, the current
 * place through LocationController); OrderUtils itself is listed and cannot reach them.
 */

/**
 * Opens the login screen for a result (request code 19993) so the caller can run its pending
 * action after login; the action's name is the screen's source. A context that is no activity
 * opens nothing.
 */
fun loginForAction(context: Context?, action: UserLoggedInAction) {
    (context as? Activity)?.let { AppUtils.openZomatoActivity(true, it, action.name) }
}

/** Name of the current location's place, null when there is none. */
fun getPlaceName2(): String? = LocationController.getPlace()?.placeName

/** Id of the current location's place, null when there is none. */
fun getPlaceId2(): String? = LocationController.getPlace()?.placeId

/** Country id of the current location's city, 0 when there is none. */
fun getCountryId2(): Int = LocationController.city?.countryId ?: 0

/** Country name of the current location's city, null when there is none. */
fun getCountryName2(): String? = LocationController.city?.countryName

/** Delivery subzone id of the cart's address, as text; null without an address or a subzone. */
fun getDeliverySubzoneId(): String? =
    com.library.zomato.ordering.nitro.menu.MenuSingleton.instance.userAddress?.deliverySubzoneId?.takeIf { it > 0 }?.toString()

/** Delivery subzone name of the cart's address; null without an address. */
fun getDeliverySubzoneName(): String? =
    com.library.zomato.ordering.nitro.menu.MenuSingleton.instance.userAddress?.deliverySubzoneName
