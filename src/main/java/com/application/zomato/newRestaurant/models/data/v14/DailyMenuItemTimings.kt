/*
 * Serializable Gson model for the time window of a daily menu. All five values stay raw strings,
 * so this class does no date or time parsing, and missing keys stay null.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DailyMenuItemTimings : Serializable {
    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("end_time")
    @Expose
    var endTime: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("timing_str")
    @Expose
    var timingStr: String? = null
}
