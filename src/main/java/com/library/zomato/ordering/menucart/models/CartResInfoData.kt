/*
 * Gson-mapped, Serializable header data with a title, a subtitle, a list of rating snippets and an
 * image, all defaulting to null; the image property is read from the "left_image" key, not
 * "image".
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import java.io.Serializable

data class CartResInfoData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,

        @Expose
        @SerializedName("rating_snippets")
        val ratingSnippets: List<RatingSnippetItemData>? = null,

        @Expose
        @SerializedName("subtitle")
        val subtitle: TextData? = null,

        @Expose
        @SerializedName("left_image")
        val image: ImageData? = null) : Serializable
