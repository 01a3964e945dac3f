/*
 * Fills a ZAnalyticEvent's data map with device, location, restaurant and menu-item attributes,
 * then hands the event to AnalyticsManager. Control enters through sendEvent, which writes the
 * device model and location, then calls addRestaurantDetails and addMenuItemDetails when their
 * inputs are present. Building happens inside runCatching, so any exception is sent to
 * ZCrashLogger and that event is not tracked. The AnalyticsHelper object only forwards to the
 * top-level sendEvent.
 */
package app.menucart.analytics

import android.os.Build
import android.text.TextUtils
import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import app.analytics2.OrderUtils
import app.analytics2.getPlaceName2
import com.library.zomato.ordering.analytics.MenuItemTrackData
import com.library.zomato.ordering.data.Restaurant
import com.zomato.commons.logging.ZCrashLogger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Add menu item details to the event
 */
fun addMenuItemDetails(event: ZAnalyticEvent, itemList: List<MenuItemTrackData>) {
    // itemList has a non-null type, so this only catches an empty list, which returns without
    // writing any item keys.
    if (itemList.isNullOrEmpty()) return
    // Several items give one array per key, aligned by index, so two items give af_quantity = [q0,
    // q1]. A single item gives plain scalar values instead.
    if (itemList.size > 1) {
        event.eventData.put("af_content_id", itemList.map { it.fbSlug }.toTypedArray())
        event.eventData.put("af_quantity", itemList.map { it.quantity }.toTypedArray())
        event.eventData.put("af_price", itemList.map { it.price }.toTypedArray())
        event.eventData.put("af_content_type", itemList.map { it.type }.toTypedArray())
    } else {
        event.eventData.put("af_content_id", itemList[0].fbSlug)
        event.eventData.put("af_quantity", itemList[0].quantity)
        event.eventData.put("af_price", itemList[0].price)
        event.eventData.put("af_content_type", itemList[0].type)
    }
}

/**
 * Adds restaurant specific attributes to the event
 */
fun addRestaurantDetails(event: ZAnalyticEvent, restaurant: Restaurant) {
    event.eventData.put("RestaurantID", restaurant.id)
    event.eventData.put("RestaurantName", restaurant.name)
    event.eventData.put("RestaurantType", restaurant.resType)
    event.eventData.put("RestaurantRating", restaurant.ratingEditorOverall)

    // With limit 2, "North Indian, Chinese, Mughlai" splits into "North Indian" and "Chinese,
    // Mughlai", so SecondaryCuisine holds all the remaining cuisines. An empty string splits to
    // one empty element, which makes both values "".
    val cuisineList = restaurant.cuisines.split(",", limit = 2).map { it.trim() }
    val primaryCuisine = cuisineList.getOrElse(0) { "" }
    val secondaryCuisine = cuisineList.getOrElse(1) { "" }
    event.eventData.put("PrimaryCuisine", primaryCuisine)
    event.eventData.put("SecondaryCuisine", secondaryCuisine)

    event.eventData.put("OnlinePaymentAccepted", restaurant.isHasOnlinePayment)
    // TextUtils.isEmpty treats null and "" alike, so the flag is true only when
    // exclusiveZomatoText has at least one character.
    event.eventData.put(
        "IsZomatoExclusive",
        TextUtils.isEmpty(restaurant.exclusiveZomatoText).not()
    )
    event.eventData.put("ChainID", restaurant.chainID)
    event.eventData.put("City", restaurant.city)
}

fun sendEvent(
    event: ZAnalyticEvent,
    restaurant: Restaurant? = null,
    itemList: List<MenuItemTrackData>? = null,
    resId: Int? = null
) {
    runCatching {
        // Brand and model are URL-encoded separately and joined with a space. If the charset is
        // rejected, the model becomes "".
        val deviceModel: String = try {
            URLEncoder.encode(
                Build.BRAND,
                StandardCharsets.UTF_8.name()
            ) + " " + URLEncoder.encode(
                Build.MODEL,
                StandardCharsets.UTF_8.name()
            )
        } catch (unsupportedEncodingException: UnsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace()
            ""
        }
        event.eventData.put("DeviceModel", deviceModel)
        event.eventData.put("LocationName", getPlaceName2() ?: "")
        restaurant?.let { addRestaurantDetails(event, it) }
        // This runs after addRestaurantDetails, so a given resId overwrites the RestaurantID taken
        // from the restaurant.
        resId?.let { event.eventData.put("RestaurantID", it) }
        // The check lets Kotlin smart-cast the nullable list to the non-null List that
        // addMenuItemDetails takes.
        if(!itemList.isNullOrEmpty()){
            addMenuItemDetails(event, itemList)
        }
        // Returning the event makes it the success value that onSuccess tracks.
        event
    }.onSuccess {
        AnalyticsManager.getInstance().trackEvent(it)
    }.onFailure {
        ZCrashLogger.e(it)
    }
}

/**
 * The name under which the menu and cart send their events; each call goes to sendEvent above.
 */
object AnalyticsHelper {
    /**
     * The fully qualified call is needed because inside the object a bare sendEvent resolves to
     * this member, which would call itself.
     */
    fun sendEvent(
        event: ZAnalyticEvent,
        restaurant: Restaurant? = null,
        items: List<MenuItemTrackData>? = null,
        resId: Int? = null
    ) = app.menucart.analytics.sendEvent(event, restaurant, items, resId)

    /** A placed order or sale, sent with its restaurant and items. */
    fun trackPurchase(event: ZAnalyticEvent, restaurant: Restaurant?, items: List<MenuItemTrackData>?) =
        sendEvent(event, restaurant, items)
}
