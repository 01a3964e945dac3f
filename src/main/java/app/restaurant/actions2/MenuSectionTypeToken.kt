/*
 * Captures a multiple-item section whose elements are RestaurantMenuSectionModel, element type
 * kept, for the provider's TYPE_IMAGE_MENU key.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantMenuSectionModel
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class MenuSectionTypeToken : TypeToken<RestaurantSectionMultipleItemData<RestaurantMenuSectionModel>>()
