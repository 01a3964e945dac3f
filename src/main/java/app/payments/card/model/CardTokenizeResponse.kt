/*
 * Gson model of the reply from CardApiService.tokenizeCard, where the JSON key token fills
 * cardToken.
 */
package app.payments.card.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardTokenizeResponse(
        @SerializedName("status") @Expose val status: String,
        @SerializedName("token") @Expose val cardToken: String
)
