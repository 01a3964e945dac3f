/*
 * Subclassing TypeToken keeps RestaurantSectionSingleItemData<RestaurantAddressSectionItemData>
 * intact at runtime despite erasure; SectionTypeTokenProvider returns it for TYPE_CONTACT_MAP.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddressSectionItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class AddressSectionTypeToken : TypeToken<RestaurantSectionSingleItemData<RestaurantAddressSectionItemData>>()
