/*
 * Gives Gson the bare RestaurantTitleDescriptionButtonModel type, mapped to
 * TYPE_TITLE_DESCRIPTION_BUTTON keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantTitleDescriptionButtonModel
import com.google.gson.reflect.TypeToken

class TitleDescriptionButtonTypeToken : TypeToken<RestaurantTitleDescriptionButtonModel>()
