package payments.card.tokenize

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
