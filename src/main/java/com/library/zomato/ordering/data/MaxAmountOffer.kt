package com.library.zomato.ordering.data

/**
 * An offer whose total discount is capped ("max_amount"); discountApplied is the share of the
 * discount that the capped calculation gave to one item.
 */
interface MaxAmountOffer {
    val maxAmount: Int?
    val discountApplied: Double
}
