/*
 * Callback for a new device Location or a possibly null address.
 */
package app.location

import android.location.Location

interface LocationChangeObserver {
    fun onLocationChanged(location: Location)
    fun onAddressChanged(address: String?)
}
