/*
 * Builds the display strings for the menu's location snippet: a saved-address label, a location
 * label and a serviceability line; AddressSnippetUtils forwards to these functions under other
 * names.
 */
package app.menu.offers

import app.resources3.ResourceUtils
import app.ui.util2.ViewUtils2
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.ui.lib.data.text.ZTextData

/**
 * The subzone prefers the place name over the delivery subzone. With alias A, address text T and
 * subzone S the label is "A (T, S)"; without T it is "A (S)"; without an alias it is just S.
 */
fun formatAddressLabel(address: UserAddress): String {
    val subzone = if (!address.place?.placeName.isNullOrEmpty()) address.place?.placeName else address.deliverySubzoneName
    return when {
        address.alias.isNullOrEmpty() || address.addressText.isNullOrEmpty() -> when {
            address.alias.isNullOrEmpty() -> ViewUtils2.orEmptyString(subzone)
            else -> "${address.alias} ($subzone)"
        }
        else -> "${address.alias} (${address.addressText}, $subzone)"
    }
}

/**
 * Uses the first non-empty of saved text, place name and entity name, and returns an empty string
 * when all three are empty.
 */
fun ZomatoLocation.getLocationLabel(): String {
    return when {
        !savedLocationText.isNullOrEmpty() -> savedLocationText
        !place?.placeName.isNullOrEmpty() -> place?.placeName!!
        !entityName.isNullOrEmpty() -> entityName
        else -> ""
    }
}

/**
 * With showLocation the restaurant's location data is used as is; otherwise a red prefix is
 * chosen, the outlet wording when storeType is "outlet" and the general wording in every other
 * case, including a null restaurant.
 */
fun buildDeliveryError(showLocation: Boolean, restaurant: Restaurant?): ZTextData {
    return if (showLocation) {
        ZTextData.create(
            21,
            textData = restaurant?.locationData
        )
    } else {
        val deliveryPrefix = if (restaurant?.storeType == "outlet") {
            ResourceUtils.getString2(app.view.ids.StringRes.ordersdk_outlet_doesnt_deliver_to)
        } else {
            ResourceUtils.getString2(app.view.ids.StringRes.ordersdk_doesnt_deliver_to)
        }
        ZTextData.create(
            21,
            text = deliveryPrefix,
            textColor = app.view.ids.ColorRes.sushi_red_500
        )
    }
}

/** The address texts of the menu's location snippet, under the names the menu builder calls (the functions above). */
object AddressSnippetUtils {
    fun getUserAddressText(address: UserAddress): String = formatAddressLabel(address)
    fun getLocationText(location: ZomatoLocation): String = location.getLocationLabel()
    fun getServiceabilityText(showLocation: Boolean, restaurant: Restaurant?): ZTextData = buildDeliveryError(showLocation, restaurant)
}
