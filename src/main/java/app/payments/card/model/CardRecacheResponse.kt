package app.payments.card.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Response to a recache call, carrying a status string and a message for the user.
 */
data class CardRecacheResponse(@SerializedName("message") @Expose val message: String, @SerializedName("status") @Expose val status: String)
