/*
 * Groups a TimerConfig under the key timer_config with an ActionButtonAPIData under timer_strings;
 * either stays null when its key is absent.
 */
package app.home.timer

import com.application.zomato.nitro.home.actionButton.data.ActionButtonAPIData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimerData2 {
    @SerializedName("timer_config")
    @Expose
    var timerConfig: TimerConfig? = null
    @SerializedName("timer_strings")
    @Expose
    var timerStrings: ActionButtonAPIData? = null
}
