/*
 * Groups a map location, its images and its action buttons into one address item for a restaurant
 * section. Each part is nullable and read by Gson from its own key.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

data class RestaurantAddressSectionItemData(
    @SerializedName("location")
    @Expose
    var location: RestaurantMapLocationData?,
    @SerializedName("images")
    @Expose
    var images: RestaurantAddressImagesData?,
    @SerializedName("buttons")
    @Expose
    var buttons: RestaurantAddressButtonsData?
) : RestaurantSectionItem
