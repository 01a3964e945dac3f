/*
 * Pairs a card id with a non-null card name.
 */
package app.payments.cardedit.model

data class CardEditRequest(
    val cardID: Int,
    val cardName: String
)
