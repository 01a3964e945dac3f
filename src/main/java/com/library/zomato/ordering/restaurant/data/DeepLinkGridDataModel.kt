/*
 * One grid cell of a restaurant section, parsed by Gson into an image, a title and subtitle, a
 * deep link string and a type string, each left null when its JSON key is absent.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

class DeepLinkGridDataModel : RestaurantSectionItem {

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("image")
    var image: ImageData? = null

    @Expose
    @SerializedName("deeplink")
    var deepLink: String? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null
}
