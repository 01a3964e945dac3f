/*
 * Gives Gson the bare RestaurantIconLabelListModel type, used for TYPE_ICON_LABEL_LIST section
 * keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantIconLabelListModel
import com.google.gson.reflect.TypeToken

class IconLabelListTypeToken : TypeToken<RestaurantIconLabelListModel>()
