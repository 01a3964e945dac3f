package com.library.zomato.ordering.data

/**
 * An offer that applies to at most itemLimit items ("item_limit"); a missing or 0 limit means no
 * cap.
 */
interface ItemLimitOffer {
    val itemLimit: Int?
}
