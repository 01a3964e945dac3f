/*
 * Card fields read by Gson from underscore-prefixed keys; the card name may be missing.
 */
package app.payments.cardedit.model

import com.google.gson.annotations.SerializedName

data class CardEditModel(
    @SerializedName("_cardID")
    val cardID: Int,
    @SerializedName("_cardLastFourDigits")
    val cardLastFourDigits: String,
    @SerializedName("_cardName")
    val cardName: String?
)
