/*
 * Callback that receives a resolved ZomatoLocation, or notice that resolving it failed.
 */
package app.location

import com.library.zomato.ordering.location.model.ZomatoLocation

interface LocationListener {
    fun onLocationReceived(location: ZomatoLocation)
    fun onLocationFailed()
}
