/*
 * Turns the page call's outcome into a Resource on pageResult. A body whose status is "success"
 * becomes success. Any other body, or no body at all, becomes an error. A transport failure
 * becomes an error with no message.
 */
package app.edition.dashboard

import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardResponse
import retrofit2.Call
import retrofit2.Response
import app.network.call.ApiCallback

class TertiaryResponseCallback(private val viewModel: EditionDashboardRepository) : ApiCallback<EditionDashboardResponse>() {
    override fun onFailureImpl(call: Call<EditionDashboardResponse?>?, throwable: Throwable?) {
        viewModel.pageResult.postValue(Resource.factory.error())
    }

    override fun onResponseImpl(call: Call<EditionDashboardResponse?>, response: Response<EditionDashboardResponse?>) {
        // takeIf yields null unless status is exactly "success", so a body with another status
        // takes the error branch.
        val result = response.body()?.takeIf { it.status == "success" }
        if (result != null) {
            viewModel.pageResult.postValue(Resource.factory.success(result))
        } else {
            // The body's message is preferred; when the body is missing, the HTTP response's
            // status message fills in.
            viewModel.pageResult.postValue(Resource.factory.error(response.body()?.message ?: response.message()))
        }
    }
}
