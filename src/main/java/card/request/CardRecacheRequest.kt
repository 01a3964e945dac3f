package card.request

/** Request model for re-caching a card's CVV. */
data class CardRecacheRequest(
    // Card token
    val cardToken: String,
    // CVV value to re-cache
    val cardCVV: String,
)
