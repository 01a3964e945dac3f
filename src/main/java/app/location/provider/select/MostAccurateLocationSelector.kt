/*
 * Picks the tightest-accuracy location among those at most five minutes old, returning null when
 * none qualify.
 */
package app.location.provider.select

import android.location.Location
import location.fetch.LocationSelector

class MostAccurateLocationSelector : LocationSelector {
    override fun selectLocation(locations: List<Location>): Location? {
        return locations
            .filter { FreshAccurateLocationFilter.isFresh(it.time) }
            .sortedWith(AccuracyComparator())
            .ifEmpty { null }
            ?.let { it[0] }
    }

    class AccuracyComparator : Comparator<Location> {
        override fun compare(o1: Location, o2: Location): Int {
            // Ascending order, so accuracies 50 and 20 sort as 20, 50 and the 20 wins.
            return compareValues(o1.accuracy, o2.accuracy)
        }
    }
}
