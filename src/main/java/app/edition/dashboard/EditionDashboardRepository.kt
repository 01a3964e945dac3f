/*
 * Holds the API client and three LiveData channels for dashboard, page and refresh results. A
 * request posts a loading state to its channel and enqueues the call, and a response callback
 * holding this repository later posts success or error to that same channel.
 */
package app.edition.dashboard

import androidx.lifecycle.MutableLiveData
import edition.deeplink.EditionApi
import app.network.call.ApiClients
import com.zomato.commons.network.Resource
import com.zomato.library.edition.dashboard.EditionDashboardRequestModel
import com.zomato.library.edition.dashboard.EditionDashboardResponse

class EditionDashboardRepository {
    val repository: EditionApi = ApiClients.create(EditionApi::class.java)
    val dashboardResult = MutableLiveData<Resource<EditionDashboardResponse>>()
    val pageResult = MutableLiveData<Resource<EditionDashboardResponse>>()
    val refreshResult = MutableLiveData<Resource<EditionDashboardResponse>>()

    /** Asks for a page of the dashboard (a switched list); the answer lands in pageResult. */
    fun getPageResult(model: EditionDashboardRequestModel) {
        // Loading is posted before the call is enqueued, so observers can show progress until the
        // callback replaces it with the outcome.
        pageResult.postValue(Resource.loading())
        repository.getLifecyclePage(model).enqueue(TertiaryResponseCallback(this))
    }
}
