/*
 * Declares an empty interface; it carries no methods, properties or defaults.
 */
package card.callback

interface CardSignal {
}
