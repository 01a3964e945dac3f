/*
 * Captures RestaurantSectionSingleItemData<CarouselData> as a full generic type; the provider
 * returns it for TYPE_CAROUSEL.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.CarouselData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class CarouselTypeToken : TypeToken<RestaurantSectionSingleItemData<CarouselData>>()
