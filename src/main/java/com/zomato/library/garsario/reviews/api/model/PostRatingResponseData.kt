/*
 * Models the reply to posting a rating. It carries status, message and the new ratingId, the
 * review sections to show, an optional action for page load, and metadata with the review and
 * restaurant. Every field is nullable and defaults to null, so absent keys simply stay null. Java
 * serialization needs each non-null field's type to be Serializable too.
 */
package com.zomato.library.garsario.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

data class PostRatingResponseData(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("rating_id")
    val ratingId: Int? = null,
    @Expose
    @SerializedName("items")
    val items: List<ReviewSectionItem>? = null,
    @Expose
    @SerializedName("pageload_action")
    val pageloadAction :ActionItemData? = null,
    @Expose
    @SerializedName("meta_data")
    val metadata: PostRatingResponseDataMetaData? = null
): Serializable
