/*
 * Names the three path kinds Gson reads from lowercase strings.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches on SerializedName, not the constant name. An uppercase SOLID in JSON therefore
 * decodes to null.
 */
enum class PathType(value: String) {

    @SerializedName("solid_animation")
    @Expose
    SOLID_ANIMATION("solid_animation"),

    @SerializedName("solid")
    @Expose
    SOLID("solid"),

    @SerializedName("aerial")
    @Expose
    AERIAL("aerial")

}
