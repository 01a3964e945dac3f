/*
 * Carries one editorial review section as Gson parses it from JSON, each field bound to its key by
 * @SerializedName and marked @Expose. Media, header and merchant data sit in nested objects, and
 * being Serializable lets a section be passed whole.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EditorialReviewSection: Serializable {

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor : String? = null

    /**
     * The outer list holds groups, each group an inner list of photos; null when the key is
     * absent.
     */
    @SerializedName("image_grid")
    @Expose
    var imageGrid : ArrayList<ArrayList<EditorialReviewPhoto>>? = null


    @SerializedName("carousel")
    @Expose
    var carousel: ArrayList<EditorialReviewPhoto>? = null

    @SerializedName("videos")
    @Expose
    var videos : ArrayList<NetworkVideoData>? = null

    @SerializedName("header")
    @Expose
    var sectionHeader:EditorialReviewSectionHeader? = null

    @SerializedName("merchant_section")
    @Expose
    var merchantSection: MerchantSection? = null

    /**
     * Zero when the key is absent, since this is a non-null Int with an initializer rather than a
     * nullable field.
     */
    @SerializedName("description_truncation_length")
    @Expose
    var descriptionTruncationLength = 0

    @SerializedName("description_truncation_action_text")
    @Expose
    var descriptionTruncationActionText: String? = null

}
