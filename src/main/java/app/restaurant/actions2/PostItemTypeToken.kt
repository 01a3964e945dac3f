/*
 * Captures RestaurantPostItemData inside a single-item section, for TITLE_TAGS_DATE;
 * PostItemListTypeToken holds the list form.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class PostItemTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantPostItemData>>()
