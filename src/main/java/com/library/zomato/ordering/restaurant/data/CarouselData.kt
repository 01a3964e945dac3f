/*
 * Gson model for a carousel section item; JSON keys res_features and brand map to featureCarousel
 * and brandLogo, and each field stays null when its key is absent.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

class CarouselData: RestaurantSectionItem {

    @SerializedName("items")
    @Expose
    var items: List<CarouselEntity>? = null

    @SerializedName("res_features")
    @Expose
    var featureCarousel: List<DeepLinkGridDataModel>? = null

    @SerializedName("brand")
    @Expose
    var brandLogo: BrandLogoItemData? = null

    @SerializedName("photo_category")
    @Expose
    var photoCategory: String? = null
}
