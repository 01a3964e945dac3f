package com.library.zomato.ordering.data

/**
 * An offer step that grants a number of free items ("freebie_count"); callers treat a missing
 * limit as 0.
 */
interface OfferQuantityInterface {
    val quantityLimit: Int?
}
