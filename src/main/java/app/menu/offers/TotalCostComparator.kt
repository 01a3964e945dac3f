/*
 * Orders items by total cost, highest first, by swapping the compared arguments.
 */
package app.menu.offers

import com.library.zomato.ordering.data.OrderItem

class TotalCostComparator : Comparator<OrderItem> {
    override fun compare(lhs: OrderItem, rhs: OrderItem): Int = 
        compareValues(rhs.total_cost, lhs.total_cost)
}
