package menucart.view.model

import com.library.zomato.ordering.data.Order

/**
 * Pairs an order with an optional comment that defaults to null.
 */
class OrderWithComment(val order: Order?, val comment: String? = null)
