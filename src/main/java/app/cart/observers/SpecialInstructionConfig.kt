/*
 * Groups a SpecialInstructionProvider with a mutable promoted index and promoted item id string.
 */
package app.cart.observers

class SpecialInstructionConfig(
    val specialInstructionProvider: SpecialInstructionProvider,
    var promotedIndex: Int,
    var cartPromotedItemIdsList: String
)
