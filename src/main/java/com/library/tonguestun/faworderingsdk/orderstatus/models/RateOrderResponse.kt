/*
 * Parses the reply to a rating request, where message sits inside the data object and is reached
 * in two null-safe steps, data?.message.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RateOrderResponse: Serializable {

    @SerializedName("data")
    @Expose
    var data: RateOrderResponseContainer? = null

    class RateOrderResponseContainer: Serializable {
        @SerializedName("message")
        @Expose
        var message: String? = null
    }
}
