/*
 * Captures a single-item section wrapping DeepLinkButtonData, generic argument included; the
 * provider returns it for TYPE_BUTTON_DEEPLINK.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class DeepLinkButtonTypeToken : TypeToken<RestaurantSectionSingleItemData<DeepLinkButtonData>>()
