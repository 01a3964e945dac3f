package card.request

/** Request model for tokenizing a card. */
data class CardTokenizeRequest(
    @d.k.e.z.c("first_name") val firstName: String,
    @d.k.e.z.c("cvv") val cvv: String,
    @d.k.e.z.c("pan") val cardNumber: String,
    @d.k.e.z.c("expiry_month") val expiryMonth: Int,
    @d.k.e.z.c("expiry_year") val expiryYear: Int
)
