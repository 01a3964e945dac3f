package app.payments.card.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * The tokenize response carries the card token in the "token" field together with a status string.
 */
data class CardTokenizeResponse(
        @SerializedName("status") @Expose val status: String,
        @SerializedName("token") @Expose val cardToken: String
)
