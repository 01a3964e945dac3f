/*
 * Turns the load-more call's outcome into a Resource on refreshResult. A body whose status is
 * "success" becomes success. Any other body, or no body at all, becomes an error. A transport
 * failure becomes an error with no message.
 */
package app.edition.dashboard

import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardResponse
import retrofit2.Call
import retrofit2.Response
import app.network.call.ApiCallback

class SecondaryResponseCallback(private val viewModel: EditionDashboardRepository) : ApiCallback<EditionDashboardResponse>() {
    override fun onFailureImpl(call: Call<EditionDashboardResponse?>?, throwable: Throwable?) {
        viewModel.refreshResult.postValue(Resource.factory.error())
    }

    override fun onResponseImpl(call: Call<EditionDashboardResponse?>, response: Response<EditionDashboardResponse?>) {
        // takeIf yields null unless status is exactly "success", so a body with any other status
        // takes the error branch.
        val result = response.body()?.takeIf { it.status == "success" }
        if (result != null) {
            viewModel.refreshResult.postValue(Resource.factory.success(result))
        } else {
            // The body's message comes first; with no body, the HTTP response's own status message
            // is used instead.
            viewModel.refreshResult.postValue(Resource.factory.error(response.body()?.message ?: response.message()))
        }
    }
}
