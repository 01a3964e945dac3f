/*
 * Turns the dashboard call's outcome into a Resource on dashboardResult. A body whose status is
 * "success" becomes success. Any other body, or no body at all, becomes an error. A transport
 * failure becomes an error with no message.
 */
package app.edition.dashboard

import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardResponse
import retrofit2.Call
import retrofit2.Response
import app.network.call.ApiCallback

class PrimaryResponseCallback(private val viewModel: EditionDashboardRepository) : ApiCallback<EditionDashboardResponse>() {
    override fun onFailureImpl(call: Call<EditionDashboardResponse?>?, throwable: Throwable?) {
        viewModel.dashboardResult.postValue(Resource.factory.error())
    }

    override fun onResponseImpl(call: Call<EditionDashboardResponse?>, response: Response<EditionDashboardResponse?>) {
        // takeIf yields null unless status is exactly "success", so a body with status "failed"
        // takes the error branch.
        val result = response.body()?.takeIf { it.status == "success" }
        if (result != null) {
            viewModel.dashboardResult.postValue(Resource.factory.success(result))
        } else {
            // The body's own message is preferred; without a body, as on an HTTP 500, the
            // response's status text is used.
            viewModel.dashboardResult.postValue(Resource.factory.error(response.body()?.message ?: response.message()))
        }
    }
}
