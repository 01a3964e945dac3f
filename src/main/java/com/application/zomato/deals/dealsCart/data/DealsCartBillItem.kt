/*
 * Empty subclass that gives deal carts an OrderItem type of their own.
 */
package com.application.zomato.deals.dealsCart.data

import com.library.zomato.ordering.data.OrderItem

class DealsCartBillItem: OrderItem() {
}
