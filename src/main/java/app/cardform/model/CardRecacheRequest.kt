/*
 * Pairs a card token with its CVV, both as plain strings.
 */
package app.cardform.model

data class CardRecacheRequest(val cardToken: String, val cardCVV: String)
