/*
 * Captures a single-item section wrapping RestaurantRatingResetData, with the generic argument
 * kept, for TYPE_RATING_RESET keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantRatingResetData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class RatingResetTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantRatingResetData>>()
