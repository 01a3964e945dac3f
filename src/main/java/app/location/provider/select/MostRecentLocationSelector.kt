/*
 * Picks the newest location regardless of age or accuracy, returning null for an empty list.
 */
package app.location.provider.select

import android.location.Location
import location.fetch.LocationSelector

class MostRecentLocationSelector : LocationSelector {
    override fun selectLocation(locations: List<Location>): Location? {
        return locations
            .sortedWith(TimeComparator())
            .ifEmpty { null }
            ?.let { it[0] }
    }

    // Newest first
    class TimeComparator : Comparator<Location> {
        override fun compare(o1: Location, o2: Location): Int {
            // Arguments are swapped, so times 1000 and 2000 sort as 2000, 1000.
            return compareValues(o2.time, o1.time)
        }
    }
}
