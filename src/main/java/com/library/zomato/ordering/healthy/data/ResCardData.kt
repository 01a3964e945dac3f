/*
 * Holds one card's display fields as parsed by Gson from the JSON keys named in each annotation,
 * and is Serializable so a whole card can be passed by Java serialization.
 */
package com.library.zomato.ordering.healthy.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves it null and callers must
 * handle that, including a null rating_snippets list.
 */
data class ResCardData(@SerializedName("id") @Expose val id: Int?, @SerializedName("title") @Expose val title: TextData?, @SerializedName("subtitle") @Expose val subtitle: TextData?, @SerializedName("bg_color") @Expose val bgColor: ColorData?, @SerializedName("rating") @Expose val rating: TagData?, @SerializedName("rating_snippets") @Expose val ratingSnippetData: List<RatingSnippetItemData>?, @SerializedName("left_image") @Expose val leftImage: ImageData?) : Serializable
