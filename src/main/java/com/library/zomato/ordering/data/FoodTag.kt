/*
 * Describes one food tag parsed from JSON: an identifying slug, title, image, disclaimer text,
 * background color and pill styling, all null by default.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Kotlin names differ from the JSON keys here: bg_color maps to tagColorData and pill_object to
 * tagData.
 */
data class FoodTag(
    @Expose
    @SerializedName("slug")
    val slug: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("disclaimer")
    val disclaimer: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val tagColorData: ColorData? = null,
    @Expose
    @SerializedName("pill_object")
    val tagData: TagData? = null
): Serializable
