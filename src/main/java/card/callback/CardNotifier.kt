/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package card.callback

interface CardNotifier {
}
