/*
 * Decides whether a location, possibly null, ends a fetch at once.
 */
package location.fetch

import android.location.Location

interface LocationValidator {

    fun isValid(location: Location?): Boolean
}
