/*
 * Declares two callbacks: one takes a message string, the other an error string.
 */
package card.callback

interface CardTokenCallback {

    fun onCardAdded(message: String);

    fun onCardError(error: String);

}
