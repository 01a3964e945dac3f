/*
 * Carries start, end and duration as Long values, each null when its JSON key is missing.
 */
package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldLightningTimerData(
        @Expose @SerializedName("start") val startTime: Long? = null,
        @Expose @SerializedName("end") val endTime: Long? = null,
        @Expose @SerializedName("duration") val duration: Long? = null
)
