/*
 * Gson-mapped reply holding a "message" string and a "status" flag; because status is Boolean?, a
 * missing key leaves it null rather than false.
 */
package com.application.zomato.notification.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotificationSaveResponse : Serializable {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
