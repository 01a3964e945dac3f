/*
 * Wraps one deep-link button, read from the button key, as a restaurant section item.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData

class RestaurantAddPhotoSectionButtonModel : BaseRestaurantSectionItemData() {

    @SerializedName("button")
    @Expose
    var buttonData: DeepLinkButtonData? = null
}
