/*
 * A Gson model for an advisory item with a title, a subtitle, a colour string for each, and an
 * image. It serves both as custom restaurant data and as a universal recycler-view item. Every
 * field defaults to an empty string, so absent keys read as "" rather than null.
 */
package com.zomato.restaurantkit.newRestaurant.data

import app.restaurant.model.StringEqualityBase
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.models.CustomRestaurantData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class FakeReviewAdvisoryData(
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val titleColor: String? = "",
    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = "",
    @SerializedName("subtitle_color")
    @Expose
    val subtitleColor: String? = "",
    @SerializedName("image")
    @Expose
    val image: String? = "",
) : StringEqualityBase(), Serializable, CustomRestaurantData, UniversalRvData {
    /**
     * Every instance returns the same type code, 167, whatever its field values.
     */
    override fun getType(): Int = 167
}
