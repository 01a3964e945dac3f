/*
 * Keeps the DailyMenuItem argument of the single-item section wrapper at runtime, for
 * TYPE_DAILY_MENU_ITEMS_LIST data.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.DailyMenuItem
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class DailyMenuTypeToken : TypeToken<RestaurantSectionSingleItemData<DailyMenuItem>>()
