/*
 * Handles the page-data result of LocationManager2.updateLocation and reports the outcome to the
 * caller's optional listener.
 */
package app.location2

import app.home.location.EntityCallback
import app.home.location.HomeRepoProvider
import app.location.LocationListener
import com.zomato.commons.network.Resource
import app.pagedata.TabbedPageData
import d.k.d.j.e.k.r0

class LocationFetchCallback(val listener: LocationListener?) : EntityCallback() {
    override fun onSuccess2(e: TabbedPageData?) {
        listener?.onLocationFailed()
    }

    /**
     * A page without a location skips posting and listener delivery and goes to onSuccess2, which
     * reaches only a non-null listener.
     */
    override fun onSuccess(e: TabbedPageData) {
        e.location?.let {
            // the boolean argument is left at its default value (mask 2)
            r0.h5(LocationManager2, it, false, 2, null)
            HomeRepoProvider.instance.homeRepo.postResource(Resource.success(e))
            listener?.run { listener.onLocationReceived(it) } ?: onSuccess2(null)
        } ?: onSuccess2(null)
    }
}
