/*
 * Sorts items by distanceInMetres, nearest first, casting both arguments to ZomatoLocation, so any
 * other element type throws.
 */
package app.location.search.presenter

import com.library.zomato.ordering.location.model.ZomatoLocation

class DistanceComparator<T: Any?> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((a as ZomatoLocation).distanceInMetres, (b as ZomatoLocation).distanceInMetres)

}
