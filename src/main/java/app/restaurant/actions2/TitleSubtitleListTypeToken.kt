/*
 * Captures a multiple-item section of TitleSubtitleModel, element type kept, for
 * TYPE_TITLE_SUBTITLE_LIST keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.TitleSubtitleModel
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData

class TitleSubtitleListTypeToken : TypeToken<RestaurantSectionMultipleItemData<TitleSubtitleModel>>()
