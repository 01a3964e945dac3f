package card.model

/**
 * Data model for adding a card.
 */
data class CardAddModel(
    @com.google.gson.annotations.SerializedName("_vault") val vault: String?,

    @com.google.gson.annotations.SerializedName("_verify") val verify: Int,
)
