/*
 * Captures RestaurantSectionSingleItemData<RestaurantSnippetResponseDataWrapper> with its argument
 * kept; the provider returns it for four card and snippet list keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantSnippetResponseDataWrapper
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class SnippetResponseTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantSnippetResponseDataWrapper>>()
