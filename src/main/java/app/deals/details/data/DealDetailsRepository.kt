package app.deals.details.data

import androidx.lifecycle.MutableLiveData
import app.deals.api.DealsApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import com.zomato.commons.network.Resource

class DealDetailsRepository(val dealId: String? = null) {

    // Keep a reference of the API call so that we can cancel it if the calling entity gets destroyed
    var call: retrofit2.Call<DealDetailsPage?>? = null

    // Keep the api instance
    private val api = ApiClients.create(DealsApi::class.java)

    // LiveData exposed by this repository
    val detailsLiveData = MutableLiveData<Resource<DealDetailsPage?>>()

    /**
     * Posts LOADING, then SUCCESS or ERROR; a response with a null body posts nothing, so
     * observers stay on LOADING.
     */
    fun fetchDetails() {

        // Notify the observers that data is loading
        detailsLiveData.postValue(Resource.loading())

        // Cancel the last call if still running
        call?.cancel()

        // A null dealId is still sent, as an empty "deal_id".
        val body = HashMap<String, String?>()
        body.put("deal_id", dealId ?: "")

        // Fetch the data
        call = api.getDealDetails(body)

        // A new call replaces the old one in the field, so onCleared and later refetches only
        // cancel the latest.
        call?.enqueue(object : ApiCallback<DealDetailsPage?>() {

            override fun onFailureImpl(call: retrofit2.Call<DealDetailsPage?>?, throwable: Throwable) {
                // If call was explicitly cancelled then return
                if (call != null && call.isCanceled) {
                    // Cancelling a previous call must not post ERROR over the newer request's
                    // state.
                    return
                }

                // Otherwise notify the observers about failure
                detailsLiveData.postValue(Resource.error())
            }

            override fun onResponseImpl(call: retrofit2.Call<DealDetailsPage?>, response: retrofit2.Response<DealDetailsPage?>) {
                val p = response.body()
                // Do not process null responses
                if (p != null) {
                    detailsLiveData.postValue(Resource.success(p))
                }
            }
        })
    }
}
