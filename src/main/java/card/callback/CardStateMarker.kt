/*
 * Declares an empty interface with no members, so it adds no behavior.
 */
package card.callback

interface CardStateMarker {
}
