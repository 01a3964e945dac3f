/*
 * Declares an empty interface with no members, methods or default behavior.
 */
package card.callback

interface CardHandler {
}
