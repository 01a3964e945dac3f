/*
 * Captures a single-item section wrapping ResTabsHeaderData, for the provider's TYPE_PAGE_HEADER
 * key.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class TabsHeaderTypeToken : TypeToken<RestaurantSectionSingleItemData<ResTabsHeaderData>>()
