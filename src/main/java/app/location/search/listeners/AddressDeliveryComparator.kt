/*
 * Comparator for UserAddress elements that places addresses with isRestaurantDelivers true before
 * those with false.
 */
package app.location.search.listeners

import com.library.zomato.ordering.data.UserAddress

class AddressDeliveryComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Negated, a deliverable address compares as false, and false sorts before true.
        return compareValues(!(o1 as UserAddress).isRestaurantDelivers, !(o2 as UserAddress).isRestaurantDelivers)
    }
}
