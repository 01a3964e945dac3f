/*
 * Captures a single-item section wrapping ReviewSectionItemData, shared by three review-related
 * keys in the provider.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.ReviewSectionItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class ReviewDetailsTypeToken : TypeToken<RestaurantSectionSingleItemData<ReviewSectionItemData>>()
