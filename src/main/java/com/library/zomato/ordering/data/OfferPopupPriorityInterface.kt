package com.library.zomato.ordering.data

/**
 * An offer that carries the priority ("priority") of the popup it may show.
 */
interface OfferPopupPriorityInterface {
    val priority: Int?
}
