package card.request

/** Request model for tokenizing a card. */
data class CardTokenizeRequest(
    @com.google.gson.annotations.SerializedName("first_name") val firstName: String,
    @com.google.gson.annotations.SerializedName("cvv") val cvv: String,
    @com.google.gson.annotations.SerializedName("pan") val cardNumber: String,
    @com.google.gson.annotations.SerializedName("expiry_month") val expiryMonth: Int,
    @com.google.gson.annotations.SerializedName("expiry_year") val expiryYear: Int
)
