/*
 * Loads the detail page over the network and publishes its state through a live data holder that
 * starts in loading. Each fetchDetails call posts loading, cancels any earlier call, copies the
 * optional query parameters into a new map and enqueues a fresh request. The callback posts
 * success with the body, or error on an unsuccessful response, a null body or a failure. A failure
 * caused by cancellation posts nothing, so a cancelled request does not report an error over the
 * request that replaced it.
 */
package app.tvshow.detail

import app.network.call.ApiClients
import com.library.zomato.ordering.utils.NonNullMutableLiveData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TvShowDetailRepository(private val queryParams: HashMap<String, String>? = null) {
    /**
     * Keeps the latest request so the next fetch can cancel it; only the cancellation branch in
     * onFailure sets it back to null.
     */
    var activeCall: Call<TvShowDetailPageData>? = null

    val detailLiveData = NonNullMutableLiveData<Resource<TvShowDetailPageData>>(Resource.Factory.loading())

    fun fetchDetails() {
        // Posted before anything else so observers show loading again on a retry after an error;
        // postValue can be called from any thread.
        detailLiveData.postValue(Resource.Factory.loading())
        activeCall?.cancel()

        // Built fresh for every request; a null or empty queryParams gives an empty map, so the
        // request carries no query parameters.
        val networkParams = HashMap<String, String>()
        queryParams?.let {
            if (it.count() > 0) {
                it.forEach {
                    networkParams.put(it.key, it.value)
                }
            }
        }
        activeCall = ApiClients.create(TvShowDetailApi::class.java).getBingeDetails(networkParams)

        activeCall?.enqueue(object : Callback<TvShowDetailPageData> {
            override fun onResponse(call: Call<TvShowDetailPageData>, response: Response<TvShowDetailPageData>) {
                // Example: a 200 with a parsed body posts success, while a 404, or a 200 whose
                // body is null, both post error.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        detailLiveData.postValue(Resource.Factory.success(data))
                    } else {
                        detailLiveData.postValue(Resource.Factory.error<TvShowDetailPageData>())
                    }
                } else {
                    detailLiveData.postValue(Resource.Factory.error<TvShowDetailPageData>())
                }
            }

            override fun onFailure(call: Call<TvShowDetailPageData>, t: Throwable) {
                // A cancelled call clears activeCall only if it is still the current one, and posts nothing.
                if (call.isCanceled) {
                    if (activeCall === call) {
                        activeCall = null
                    }
                    return
                }
                // Any other failure, such as a network error, ends the load in the error state.
                detailLiveData.postValue(Resource.Factory.error<TvShowDetailPageData>())
            }
        })
    }
}
