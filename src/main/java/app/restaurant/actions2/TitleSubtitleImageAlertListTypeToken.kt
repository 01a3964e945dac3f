/*
 * Gives Gson the unwrapped TitleSubtitleImageAlertData type, with no list wrapper, for
 * TYPE_TITLE_SUBTITLE_IMAGE_ALERT_LIST keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.TitleSubtitleImageAlertData
import com.google.gson.reflect.TypeToken

class TitleSubtitleImageAlertListTypeToken : TypeToken<TitleSubtitleImageAlertData>()
