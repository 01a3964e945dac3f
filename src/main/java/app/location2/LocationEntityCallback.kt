package app.location2

import app.home.location.EntityCallback
import app.home.location.HomeRepoProvider
import app.pagedata.TabbedPageData
import com.zomato.commons.network.Resource

/**
 * Result of the home request made for new device coordinates (BaseLocationManager): the manager
 * is told the location it got or that it failed, which ends its pending request, and home
 * observers get the page or an error.
 */
class LocationEntityCallback : EntityCallback() {
    override fun onSuccess2(e: TabbedPageData?) {
        LocationManager2.onLocationFailed()
        HomeRepoProvider.instance.homeRepo.postResource(Resource.error())
    }

    /**
     * A page without a location goes through the failure path.
     */
    override fun onSuccess(e: TabbedPageData) {
        e.location?.let {
            LocationManager2.appCallbacks.entityId = it.entityId
            LocationManager2.onLocationReceived(it)
            HomeRepoProvider.instance.homeRepo.postResource(Resource.success(e))
        } ?: onSuccess2(e)
    }
}
