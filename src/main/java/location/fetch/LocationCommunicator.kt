/*
 * Callbacks a LocationFetcher uses to report each fetch stage and result, plus the Context it
 * builds its clients from.
 */
package location.fetch

import android.content.Context
import android.location.Location

interface LocationCommunicator {

    fun onPrepareResolution()
    fun onLocationFound(location: Location)
    fun onLocationNotFound()
    fun onFetchStarted()
    fun onLocationFailed(message: String?)
    fun getContext(): Context
}
