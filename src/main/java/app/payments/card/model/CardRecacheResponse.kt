/*
 * Gson model of the reply from CardApiService.recacheCard, holding a message and a status.
 */
package app.payments.card.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardRecacheResponse(@SerializedName("message") @Expose val message: String, @SerializedName("status") @Expose val status: String)
