package app.cardform.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Fields marked Expose and SerializedName are sent as card_token and card_name.
 */
data class CardAddRequest (
    @Expose
    @SerializedName("card_token")
    val cardToken: String,

    @Expose
    @SerializedName("card_name")
    val cardName: String
)
