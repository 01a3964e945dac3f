package card.request

/** Request model for deleting a card. */
data class CardDeleteRequest(
    // Unique identifier of the card to delete
    val cardID: Int,
)
