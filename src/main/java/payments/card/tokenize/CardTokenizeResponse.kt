package payments.card.tokenize

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * The token returned here is what later requests send as card_token.
 */
data class CardTokenizeResponse(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("token")
    val cardToken: String
)
