/*
 * Loads the deals page for one deal id through DealsApi and posts it as a Resource in pageData,
 * with one-shot events for error text and unlocks. fetchPage replaces any earlier page call, and
 * fetchPending marks an outstanding request so that resumePendingFetch can post a loading state
 * that keeps the old header. After a failed unlock, showUnlockError refetches when no tabs are
 * cached and otherwise reposts the cached tabs.
 */
package app.deals.unlock

import analytics.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import app.deals.api.DealsApi
import app.deals.cart.data.CartHeader
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.deals.dealsCart.data.UnlockDealResponse
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class DealsUnlockViewModel(val dealId: Int) {

    val repository: DealsApi =
        ApiClients.create(DealsApi::class.java)

    val pageData = MutableLiveData<Resource<DealsPageData>>()
    val errorMessage = SingleLiveEvent<String?>()
    val unlockEvent = SingleLiveEvent<Void?>()

    var tabs: MutableList<DealsTab>? = null
    var pageCall: Call<DealsPageData>? = null
    var unlockCall: Call<UnlockDealResponse>? = null
    /**
     * True from the moment fetchPage enqueues until that request answers or fails.
     */
    var fetchPending = false
    // Tracking params of the page; a fetch without params sends these
    var params: HashMap<String, String>? = null

    fun resetToLoading(preserveHeaderData: Boolean) {
        // The flag is not consulted; header data is always carried over.
        val data = DealsPageData()
        // Header sections and optional info survive, while tabs are dropped, so only the header
        // shows while loading.
        val previousData = pageData.value?.data
        if (previousData != null) {
            data.sections = previousData.sections
            data.optionalInfo = previousData.optionalInfo
        }
        data.tabs = null
        data.loading = true
        pageData.postValue(Resource.Companion.success(data))
    }

    /**
     * Always a fresh map, empty for null or empty input.
     */
    fun copyParams(params: HashMap<String, String>?): HashMap<String, String> {
        val copy = HashMap<String, String>()
        if (params != null && params.size > 0) {
            for ((key, value) in params) {
                copy[key] = value
            }
        }
        return copy
    }

    fun fetchPage(params: HashMap<String, String>? = this.params) {
        fetchPending = true
        // A cancelled call that reaches onFailureImpl returns early there, so a superseded request
        // posts no error.
        pageCall?.cancel()
        pageCall = null
        pageCall = repository.getRestaurantDeals(dealId, copyParams(params))
        pageCall?.enqueue(object : ApiCallback<DealsPageData>() {
            override fun onResponseImpl(
                call: Call<DealsPageData>?,
                response: Response<DealsPageData>
            ) {
                fetchPending = false
                val body = response.body()
                // A null body posts nothing, leaving pageData as it was.
                if (body != null) {
                    pageData.postValue(Resource.Companion.success(body))
                }
            }

            override fun onFailureImpl(call: Call<DealsPageData>?, t: Throwable?) {
                // The identity check keeps a stale call's failure from clearing the flag set for a
                // newer request.
                if (call === pageCall) fetchPending = false
                if (call?.isCanceled == true) {
                    if (call === pageCall) pageCall = null
                    return
                }
                pageData.postValue(Resource.Companion.error())
            }
        })
    }

    fun restartFetch(params: HashMap<String, String>? = this.params) {
        pageData.postValue(Resource.Companion.loading())
        fetchPage(params)
    }

    fun resumePendingFetch() {
        if (fetchPending) {
            resetToLoading(false)
        }
    }

    fun showUnlockError(message: String?) {
        errorMessage.postValue(
            message ?: ResourceUtils.getString(R.string.deal_unlock_fail_message)
        )
        val tabsSnapshot = tabs
        // With no cached tabs, restartFetch posts a loading Resource and refetches, then
        // resumePendingFetch, seeing the flag fetchPage just set, posts the old header with
        // loading true.
        if (tabsSnapshot.isNullOrEmpty()) {
            restartFetch()
            resumePendingFetch()
        } else {
            // Otherwise the cached tabs come back with the current sections, no optional info and
            // loading false.
            val tabbedData = pageData.value?.data
            pageData.postValue(
                Resource.Companion.success(
                    DealsPageData(
                        tabbedData?.sections,
                        null as CartHeader?,
                        tabsSnapshot,
                        false
                    )
                )
            )
        }
    }
}
