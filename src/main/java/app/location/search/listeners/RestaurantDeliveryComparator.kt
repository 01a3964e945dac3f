/*
 * Orders addresses by isRestaurantDelivers with natural ordering; for a Boolean result, false
 * sorts before true.
 */
package app.location.search.listeners

import com.library.zomato.ordering.data.UserAddress

class RestaurantDeliveryComparator: Comparator<UserAddress>{
  override fun compare(o1: UserAddress, o2: UserAddress): Int {
    return compareValues(o1.isRestaurantDelivers(), o2.isRestaurantDelivers())
  }
}
