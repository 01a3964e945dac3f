/*
 * Response envelope with status and message, plus the VoipDetails read from the "data" key; open
 * for subclassing.
 */
package com.library.zomato.ordering.voip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VoipDetailsWrapper {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var voipDetails: VoipDetails? = null
}
