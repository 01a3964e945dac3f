/*
 * Holds optional start and end times read from JSON through Gson.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both times default to Int.MIN_VALUE, not null, when a caller leaves them out.
 */
data class VideoTimeDependantSectionItemMetaData(
    @SerializedName("start_time")
    @Expose
    val startTime: Int? = Int.MIN_VALUE,

    @SerializedName("end_time")
    @Expose
    val endTime: Int? = Int.MIN_VALUE
) : Serializable
