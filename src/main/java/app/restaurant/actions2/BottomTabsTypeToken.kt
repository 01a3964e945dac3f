/*
 * Captures the multiple-item section wrapper around RestaurantTabData, with the element type kept,
 * for TYPE_BOTTOM_TABS data.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.tabs.RestaurantTabData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class BottomTabsTypeToken : TypeToken<RestaurantSectionMultipleItemData<RestaurantTabData>>()
