/*
 * Maps a display text and its start and end times from JSON through Gson.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Both times stay raw strings; nothing here parses them or checks their order.
 */
data class DisplayTiming(
    @SerializedName("display_text") @Expose val displayTextData: TextData? = null,
    @SerializedName("start_time") @Expose val startTime: String? = null,
    @SerializedName("end_time") @Expose val endTime: String? = null
) : Serializable
