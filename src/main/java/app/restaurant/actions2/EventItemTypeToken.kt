/*
 * Captures a single-item section wrapping RestaurantEventItemData, generic argument included, for
 * TYPE_TITLE_TAGS_DATE_IMAGE keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantEventItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class EventItemTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantEventItemData>>()
