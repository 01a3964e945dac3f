package card.model

/**
 * Data model for adding a card.
 */
data class CardAddModel(
    @d.k.e.z.c("_vault") val vault: String?,

    @d.k.e.z.c("_verify") val verify: Int,
)
