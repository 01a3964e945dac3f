package card.model

/**
 * Model for editing a card's details.
 */
data class CardEditModel(
    // Unique identifier for the card
    @com.google.gson.annotations.SerializedName("_cardID") val cardID: Int,

    // Last four digits of the card number
    @com.google.gson.annotations.SerializedName("_cardLastFourDigits") val cardLastFourDigits: String,

    // Name associated with the card
    @com.google.gson.annotations.SerializedName("_cardName") val cardName: String?
)
