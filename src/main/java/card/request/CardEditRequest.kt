package card.request

/** Request model for editing card details. */
data class CardEditRequest(
    // Unique identifier of the card to edit
    val cardID: Int,
    // New name for the card
    val cardName: String,
)
