/*
 * Handles a home page-data result for the app's location. On failure it fails LocationManager2,
 * sets the app's location mode and tells every observer the location was cleared. On success it
 * posts the page to the home repo, updates LocationManager2, and either notifies observers of a
 * selection or forces a new fetch. The first success per process also posts a HomeLocationLoaded
 * analytics event.
 */
package app.location2

import app.home.location.EntityCallback
import app.home.location.HomeRepoProvider
import app.pagedata.TabbedPageData
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.location.LocationController
import com.application.zomato.app.ZomatoApp
import com.zomato.commons.network.Resource
import android.text.TextUtils

class LocationInitCallback: EntityCallback(){
    override fun onSuccess2(e: TabbedPageData?) {
        LocationManager2.onLocationFailed()

        ZomatoApp.instance.run {
            locationMode = 5
            locationListener.run {
                // These observers include LocationManager2 itself, registered in its init, whose
                // onLocationCleared is empty.
                for (observer in observers) {
                    observer.onLocationCleared()
                }
            }
        }
    }

    override fun onSuccess(e: TabbedPageData) {
        HomeRepoProvider.instance.homeRepo.postResource(Resource.success(e))
        // A missing location fails the manager here and also forces a fetch in the next block.
        e.location?.let {
            LocationManager2.onLocationReceived(it)
        } ?: LocationManager2.onLocationFailed()

        e.location?.let {
            LocationManager2.appCallbacks.entityId = it.entityId
            // Location available
            ZomatoApp.instance.locationMode = 3
            // A location with no entity name forces a fetch instead of notifying observers, and
            // only a named location triggers onLocationSelected.
            if (TextUtils.isEmpty(it.entityName)) {
                LocationManager2.appCallbacks.fetchLocation(true, null)
            } else {
                LocationManager2.appCallbacks.run {
                    for (observer in observers) {
                        observer.onLocationSelected()
                    }
                }
            }
        } ?: LocationManager2.appCallbacks.fetchLocation(true, null)

        // firstLoad starts true on LocationManager2 and is cleared here, so this event is posted
        // at most once per process.
        if(LocationManager2.firstLoad) {
            LocationManager2.firstLoad = false
            AnalyticsEvent.newBuilder().apply {
                eventName = "HomeLocationLoaded"
                variable1 = LocationController.getPlace()?.placeId
                variable2 = LocationController.getPlace()?.placeType
                variable5 = LocationController.getCityId().toString()
                variable6 = LocationController.getDisplayAddress(false)
            }.build().also {
                JumboFacade.postEvent(it, "")
            }
        }
    }
}
