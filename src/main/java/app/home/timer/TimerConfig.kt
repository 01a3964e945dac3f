/*
 * Carries a timer's two timestamps and the colours and unit labels for its digits, as read from
 * JSON. The class has a no-argument constructor, so keys missing from the JSON keep their
 * defaults: 0 for both times and empty strings for the rest.
 */
package app.home.timer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimerConfig {
    @SerializedName("current_time")
    @Expose
    var currentTime: Long = 0
    @SerializedName("end_time")
    @Expose
    var endTime: Long = 0
    @SerializedName("digit_bg_color")
    @Expose
    val digitBgColor: String? = ""
    @SerializedName("digit_text_color")
    @Expose
    val digitTextColor: String? = ""
    @SerializedName("hr_text")
    @Expose
    val hrText: String? = ""
    @SerializedName("min_text")
    @Expose
    val minText: String? = ""
    @SerializedName("sec_text")
    @Expose
    val secText: String? = ""

}
