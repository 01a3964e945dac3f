/*
 * Holds one payment status result: status and message text, with poll interval and retry count
 * values.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a var with a null default, so an empty instance can be built and filled field
 * by field.
 */
data class GalvotroPaymentStatusData(

    @Expose
    @SerializedName("status") var status: String? = null,

    @Expose
    @SerializedName("poll_interval") var pollInterval: Int? = null,

    @Expose
    @SerializedName("retry_count") var retryCount: Int? = null,

    @Expose
    @SerializedName("message") var message: String? = null

)
