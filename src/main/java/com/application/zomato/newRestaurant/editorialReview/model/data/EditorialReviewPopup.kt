/*
 * Gson model of the header's popup: a description and an action label, each null when the JSON
 * omits it.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EditorialReviewPopup : Serializable {
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("action_text") var actionText: String? = null
}
