/*
 * Wraps one integer card ID; Gson would use cardID as its key.
 */
package app.cardform.model

data class CardDeleteRequest (
    val cardID :Int
)
