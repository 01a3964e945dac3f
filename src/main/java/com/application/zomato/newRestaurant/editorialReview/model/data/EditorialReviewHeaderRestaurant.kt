/*
 * Gson model of the restaurant block inside a header: title, subtitle (read from the JSON key
 * "subtitle1"), image, rating tag, rating snippets and a click action.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * ratingSnippetItemData has no default, so Kotlin creates no no-arg constructor. Gson then builds
 * instances without running this constructor, and any field missing from the JSON stays null
 * instead of taking its default.
 */
class EditorialReviewHeaderRestaurant(@Expose @SerializedName("title") val title: TextData? = null,
                                      @Expose @SerializedName("subtitle1") val subtitle: TextData? = null,
                                      @Expose @SerializedName("image") val image: ImageData? = null,
                                      @Expose @SerializedName("rating") val rating: TagData? = null,
                                      @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>?,
                                      @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null) : Serializable
