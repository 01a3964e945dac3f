package com.library.zomato.ordering.data

/**
 * An offer (or offer step) that applies only from a minimum order amount, read from "min_order".
 * Callers treat a missing minimum as 0.
 */
interface MinOrderOffer {
    val minOrder: Int?
}
