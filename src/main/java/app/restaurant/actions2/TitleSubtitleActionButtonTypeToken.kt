/*
 * Captures a single-item section wrapping TitleSubtitleButtonData, generic argument kept, for
 * TYPE_TITLE_SUBTITLE_ACTION_BUTTON keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.TitleSubtitleButtonData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData

class TitleSubtitleActionButtonTypeToken : TypeToken<RestaurantSectionSingleItemData<TitleSubtitleButtonData>>()
