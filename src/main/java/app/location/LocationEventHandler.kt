/*
 * Location events LocationController passes to its manager: updating, setting and broadcasting a
 * location, and reporting error or failure codes per flow. onLocationSet defaults submitFeedback
 * to true.
 */
package app.location

import com.library.zomato.ordering.location.model.ZomatoLocation

interface LocationEventHandler {

    fun updateLocation(location: ZomatoLocation, listener: LocationListener?, eventName: String, fetchedAndShowCta: Boolean)
    fun onLocationError(failureStatusCode: Int, flow: String)
    fun onLocationFailure(failureStatusCode: Int, flow: String)
    fun onLocationSet(zomatoLocation: ZomatoLocation, submitFeedback: Boolean = true)
    fun notifyLocationChanged(location: ZomatoLocation, flowType: String)

}
