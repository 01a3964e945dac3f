/*
 * Gives Gson the bare RestaurantTitleDescriptionListModel type, mapped to
 * TYPE_TITLE_DESCRIPTION_LIST keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionListModel
import com.google.gson.reflect.TypeToken

class TitleDescriptionListTypeToken : TypeToken<RestaurantTitleDescriptionListModel>()
