/*
 * One side of a recommendation as parsed by Gson: a count, a display string and a list of image
 * strings.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields without running this constructor, so a missing "images" key leaves
 * images null at runtime.
 */
data class RecommendationType(
        @SerializedName("count")
        @Expose
        var count: Int,
        @SerializedName("string")
        @Expose
        var string: String?,
        @SerializedName("images")
        @Expose
        var images: ArrayList<String>
) : Serializable
