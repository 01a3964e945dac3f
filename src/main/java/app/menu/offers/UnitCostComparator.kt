/*
 * Orders items by unit cost, lowest first; a null item throws a NullPointerException.
 */
package app.menu.offers

import com.library.zomato.ordering.data.OrderItem

object UnitCostComparator : Comparator<OrderItem?> {
    override fun compare(o1: OrderItem?, o2: OrderItem?): Int = o1!!.unit_cost.compareTo(o2!!.unit_cost)
}
