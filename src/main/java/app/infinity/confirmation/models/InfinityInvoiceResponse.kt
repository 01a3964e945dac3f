/*
 * Gson model of the invoice reply. InvoiceResponseCallback checks status against "success" and
 * forwards message on failure.
 */
package app.infinity.confirmation.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityInvoiceResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("code")
    @Expose
    val code: Int?,
    @SerializedName("message")
    @Expose
    val message: String?
)
