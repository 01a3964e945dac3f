package app.payments.cancel

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Only status "success" is treated as a completed cancel.
 */
class CancelPaymentResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?
)
