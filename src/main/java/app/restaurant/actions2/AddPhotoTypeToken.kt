/*
 * Supplies the bare RestaurantAddPhotoSectionButtonModel type that TYPE_ADD_PHOTO section data is
 * parsed into.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.RestaurantAddPhotoSectionButtonModel
import com.google.gson.reflect.TypeToken

class AddPhotoTypeToken : TypeToken<RestaurantAddPhotoSectionButtonModel>()
