/*
 * Declares an empty interface; it has no members, so implementers gain nothing.
 */
package card.callback

interface CardEventMarker {
}
