/*
 * Holds an optional numeric rating with its styled text and background colour. Every property
 * defaults to null, and the text is read from the title key.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PreviousRatingData(
    @a
    @c("rating")
    val rating: Double? = null,

    @a
    @c("title")
    val ratingText: TextData? = null,

    @a
    @c("bg_color")
    val bgColor: ColorData? = null
) {
    override fun toString(): String {
        return "PreviousRatingData(rating=$rating, ratingText=$ratingText, bgColor=$bgColor)"
    }
}
