/*
 * Immutable rating block for a review section with two subtitles, a rating snippet, a bottom tag
 * and an underline flag, all optional and defaulting to null. It implements both
 * RestaurantSectionItem and IReviewSectionItem, so the same object fits either kind of section
 * list.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.IReviewSectionItem
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import java.io.Serializable

data class RestaurantMultiRatingData (
        @SerializedName("subtitle1")
        @Expose
        val subtitle1: TextData? = null,

        @SerializedName("subtitle2")
        @Expose
        val subtitle2: TextData? = null,

        @SerializedName("rating_snippet")
        @Expose
        val ratingSnippetItemData: RatingSnippetItemData? = null,

        @SerializedName("bottom_tag")
        @Expose
        val tagData: TagData? = null,

        @SerializedName("show_underline")
        @Expose
        val shouldShowUnderline: Boolean? = null
) : Serializable, RestaurantSectionItem, IReviewSectionItem
