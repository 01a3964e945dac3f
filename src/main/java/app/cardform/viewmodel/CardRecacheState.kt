/*
 * Outcome of a card recache request as shown to the screen.
 */
package app.cardform.viewmodel

sealed class CardRecacheState {

    class Success(message: String) : CardRecacheState()
    class Failure(val message: String) : CardRecacheState()
}
