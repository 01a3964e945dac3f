/*
 * Cancel call payload; the handler treats only status "success" as cancelled.
 */
package app.payments.cancel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelPaymentResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?
)
