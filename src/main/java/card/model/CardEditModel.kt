package card.model

/**
 * Model for editing a card's details.
 */
data class CardEditModel(
    // Unique identifier for the card
    @d.k.e.z.c("_cardID") val cardID: Int,

    // Last four digits of the card number
    @d.k.e.z.c("_cardLastFourDigits") val cardLastFourDigits: String,

    // Name associated with the card
    @d.k.e.z.c("_cardName") val cardName: String?
)
