/*
 * Gson-mapped, serializable pair of nullable Double coordinates. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.library.zomato.ordering.location.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Coordinate(
    @SerializedName("latitude")
    @Expose
    val latitude: Double? = null,

    @SerializedName("longitude")
    @Expose
    val longitude: Double? = null
) : Serializable
