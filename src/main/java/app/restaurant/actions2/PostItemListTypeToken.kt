/*
 * Captures RestaurantPostItemData as the element of a multiple-item section, for TITLE_TAGS_LIST;
 * PostItemTypeToken wraps the same model singly.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantPostItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class PostItemListTypeToken : TypeToken<RestaurantSectionMultipleItemData<RestaurantPostItemData>>()
