/*
 * Completes the save started by LocationManager2.notifyLocationChanged. Success applies any
 * returned location through onLocationSet and replaces the earlier loading state with success,
 * while onSuccess2 posts an error.
 */
package app.location2

import app.home.location.EntityCallback
import app.home.location.HomeRepoProvider
import com.zomato.commons.network.Resource
import app.pagedata.TabbedPageData

class LocationSaveCallback() : EntityCallback() {
    override fun onSuccess2(e: TabbedPageData?) {
        HomeRepoProvider.instance.homeRepo.postResource(Resource.error())
    }

    override fun onSuccess(e: TabbedPageData) {
        e.location?.let {
            LocationManager2.onLocationSet(it, false)
        }
        HomeRepoProvider.instance.homeRepo.postResource(Resource.success(e))
    }
}
