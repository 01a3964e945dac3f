/*
 * Captures a multiple-item section whose elements are RestaurantMultiRatingData, element type
 * kept, for the provider's TYPE_MULTI_RATING key.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class MultiRatingTypeToken : TypeToken<RestaurantSectionMultipleItemData<RestaurantMultiRatingData>>()
