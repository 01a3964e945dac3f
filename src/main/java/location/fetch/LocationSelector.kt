/*
 * Picks one of the collected locations, or null to let the next selector try.
 */
package location.fetch

import android.location.Location

interface LocationSelector {

    fun selectLocation(location: List<Location>): Location?
}
