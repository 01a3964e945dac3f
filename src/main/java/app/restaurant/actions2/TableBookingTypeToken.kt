/*
 * Captures a single-item section wrapping TableBookingItemData, generic argument kept, for
 * TYPE_TITLE_SUBTITLE_DATE_SLOTS keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.rendererdata.TableBookingItemData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class TableBookingTypeToken : TypeToken<RestaurantSectionSingleItemData<TableBookingItemData>>()
