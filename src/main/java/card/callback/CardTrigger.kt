/*
 * Declares an empty interface; implementers need to provide no methods at all.
 */
package card.callback

interface CardTrigger {
}
