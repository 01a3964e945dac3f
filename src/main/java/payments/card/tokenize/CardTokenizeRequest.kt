/*
 * Card details to be tokenized, with snake_case keys; the card number goes under pan.
 */
package payments.card.tokenize

import com.google.gson.annotations.SerializedName

data class CardTokenizeRequest(
    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("cvv")
    val cvv: String,

    @SerializedName("pan")
    val cardNumber: String,

    @SerializedName("expiry_month")
    val expiryMonth: Int,

    @SerializedName("expiry_year")
    val expiryYear: Int
)
