/*
 * Wraps the status data under a top-level "response" key; if that key is absent, the property
 * stays null.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GalvotroPaymentStatusResponse(

    @Expose
    @SerializedName("response") val response: GalvotroPaymentStatusData?
)
