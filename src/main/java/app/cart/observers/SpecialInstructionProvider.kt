/*
 * Supplies the special instruction for an item id, or null.
 */
package app.cart.observers

interface SpecialInstructionProvider {
    fun getSpecialInstruction(itemId: String): String?
}
