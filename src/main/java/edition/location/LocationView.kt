/*
 * Contract for a screen that receives location results, errors, permission-denied and
 * location-disabled outcomes, and progress display.
 */
package edition.location

import android.content.Context
import android.location.Location

interface LocationView {

    fun getContext(): Context?

    fun showError(errorMessage: String)

    fun onPermissionDenied()

    fun onLocationDisabled()

    fun onLocationReceived(location: Location)

    fun showProgress()
}
