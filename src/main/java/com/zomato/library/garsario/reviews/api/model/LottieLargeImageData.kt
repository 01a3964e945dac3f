/*
 * Holds Gson-mapped Lottie display settings for a review item. Since every parameter has a
 * default, Kotlin also emits a no-argument constructor, so missing keys keep animate and repeat
 * true, repeatCount 0, width 0.5f and heightRatio 1f.
 */
package com.zomato.library.garsario.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import reviews.model.ReviewItemData

data class LottieLargeImageData(
    @Expose @SerializedName("image_name") val imageName: String? = null,
    @Expose @SerializedName("animate") val animate: Boolean = true,
    @Expose @SerializedName("repeat") val repeat: Boolean = true,
    @Expose @SerializedName("repeat_count") val repeatCount: Int = 0,
    @Expose @SerializedName("width") val width: Float = 0.5f,
    @Expose @SerializedName("height_ratio") val heightRatio: Float = 1f
) : ReviewItemData, Serializable
