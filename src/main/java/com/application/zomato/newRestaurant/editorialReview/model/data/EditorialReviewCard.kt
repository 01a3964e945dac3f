/*
 * Gson model of the review card that a snippet is built from, holding texts, images and optional
 * videos.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

class EditorialReviewCard : Serializable {
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("body_title") var bodyTitle: String? = null
    /**
     * bodyText and tagText default to "", while the other fields default to null. The snippet
     * still treats a null bodyText as "" before parsing.
     */
    @Expose @SerializedName("body_text") var bodyText: String? = ""
    @Expose @SerializedName("tag_text") var tagText: String? = ""
    @Expose @SerializedName("button_text") var buttonText: String? = null
    @Expose @SerializedName("product_description") var productDescription: String? = null
    @Expose @SerializedName("product_image_url") var productImageUrl: String? = null
    @Expose @SerializedName("videos") var videos: ArrayList<NetworkVideoData>? = null
}
