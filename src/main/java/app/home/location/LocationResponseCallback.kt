/*
 * Passes the side-menu part of a home page response to a SideMenuCallback, or reports a failed
 * call through ViewUtils2.notifyFailure.
 */
package app.home.location

import app.network.call.ApiCallback
import app.pagedata.TabbedPageData
import app.util.ViewUtils2
import retrofit2.Call
import retrofit2.Response

class LocationResponseCallback(private val callback: SideMenuCallback) :
    ApiCallback<TabbedPageData>() {
    override fun onResponseImpl(
        call: Call<TabbedPageData>,
        response: Response<TabbedPageData>
    ) {
        // When the body or its sideMenuData is null, the callback is not called at all, neither
        // for success nor for failure.
        val homeData = response.body()
        if (homeData != null) {
            val sideMenuData = homeData.sideMenuData
            if (sideMenuData != null) {
                callback.onSuccess(sideMenuData)
            }
        }
    }

    override fun onFailureImpl(
        call: Call<TabbedPageData>,
        t: Throwable
    ) {
        ViewUtils2.notifyFailure(callback)
    }

}
