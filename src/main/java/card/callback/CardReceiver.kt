/*
 * Declares an empty interface with no members for implementers to provide.
 */
package card.callback

interface CardReceiver {
}
