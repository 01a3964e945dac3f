/*
 * Gson model of the review header that doubles as a recycler item with view type 1002. Its colors
 * arrive as strings, and restaurant and popup hold nested models. The class is open, so subclasses
 * can add to it.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import app.recyclerview.core.TypedItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class EditorialReviewHeader : Serializable, TypedItem {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("subtitle") var subtitle: String? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("badge_image_url") var badgeImageUrl: String? = null
    @Expose @SerializedName("tag_text") var tagText: String? = null
    @Expose @SerializedName("tag_text_color") var tagTextColor: String? = null
    @Expose @SerializedName("tag_bg_color") var tagBgColor: String? = null
    @Expose @SerializedName("title_color") var titleColor: String? = null
    @Expose @SerializedName("subtitle_color") var subtitleColor: String? = null
    @Expose @SerializedName("restaurant") var restaurant: EditorialReviewHeaderRestaurant? = null
    @Expose @SerializedName("popup") var popup: EditorialReviewPopup? = null
    @Expose @SerializedName("product_image_url") var productImageUrl: String? = null
    var isFromRestaurantPage: Boolean = false
    var imageHeightMultiplier: Float = 1.36f

    override fun getType(): Int {
        return 1002
    }
}
