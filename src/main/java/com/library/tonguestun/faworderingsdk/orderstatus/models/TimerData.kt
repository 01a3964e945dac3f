/*
 * Timer settings parsed from JSON. Because time and isIncreasingTime are non-null with initial
 * values, a missing key leaves them at 0 and false rather than null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimerData : Serializable {

    @SerializedName("time")
    @Expose
    var time: Int = 0

    @SerializedName("tint")
    @Expose
    var tint: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("is_increasing")
    @Expose
    var isIncreasingTime: Boolean = false
}
