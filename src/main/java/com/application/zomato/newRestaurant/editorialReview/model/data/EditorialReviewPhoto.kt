/*
 * Adds caption text and caption background colors, both nullable strings, to the photo model
 * inherited from ZPhotoDetails.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class EditorialReviewPhoto: ZPhotoDetails() {
    @Expose @SerializedName("caption_text_color") var captionTextColor: String? = null
    @Expose @SerializedName("caption_bg_color") var captionBgColor: String? = null
}
