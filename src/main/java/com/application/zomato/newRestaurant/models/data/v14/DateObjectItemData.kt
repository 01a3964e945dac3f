/*
 * Immutable Serializable Gson model splitting a date into day, month and time strings, next to the
 * unsplit raw_date_time string; every field is nullable.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DateObjectItemData(
    @SerializedName("day")
    @Expose
    val day: String?,
    @SerializedName("month")
    @Expose
    val month: String?,
    @SerializedName("time")
    @Expose
    val time: String?,
    @SerializedName("raw_date_time")
    @Expose
    val rawDateTime: String?
) : Serializable
