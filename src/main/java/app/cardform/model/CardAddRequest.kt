/*
 * Holds a card token and name, which Gson writes under the card_token and card_name keys.
 */
package app.cardform.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
data class CardAddRequest (
    @Expose
    @SerializedName("card_token")
    val cardToken: String,

    @Expose
    @SerializedName("card_name")
    val cardName: String
)
