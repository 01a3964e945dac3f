/*
 * Captures RestaurantSectionSingleItemData<RestaurantSectionBookingItemData> with its generic
 * argument preserved, for TYPE_UPCOMING_BOOKING_ITEM section data.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.RestaurantSectionBookingItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class BookingItemTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantSectionBookingItemData>>()
