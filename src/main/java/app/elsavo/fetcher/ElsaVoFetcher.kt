/*
 * Makes one asynchronous call per fetch, sending the restaurant id and the language parameters.
 * The reply is unwrapped to the page data and passed to the caller's callback on success, or
 * reported as a failure.
 */
package app.elsavo.fetcher

import app.callback3.Callback
import app.elsavo.data.DataFetcher
import app.elsavo.network.ElsaVoApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.library.zomato.ordering.restaurant.elsavo.ElsaVoFragment
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoData
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Fetches the restaurant's page (elsavo/{resId}) for the screen's InitModel; a reply without the
 * page's data counts as a failure.
 */
class ElsaVoFetcher(private val model: ElsaVoFragment.InitModel) : DataFetcher<ElsaVoData> {

    override fun fetch(callback: Callback<in ElsaVoData>) {
        // A new API client is created on every fetch.
        ApiClients.create(ElsaVoApi::class.java)
            .fetchElsaVo(model.resId, NetworkUtils.getLanguageParams())
            .enqueue(object : ApiCallback<ElsaVoResponse.Container>() {
                override fun onResponseImpl(call: Call<ElsaVoResponse.Container>, response: Response<ElsaVoResponse.Container>) {
                    // If the body or either nested data level is missing, data is null. That case
                    // calls onFailure with a null throwable.
                    val data = response.body()?.data?.data
                    if (data != null) callback.onSuccess(data) else callback.onFailure(null)
                }

                override fun onFailureImpl(call: Call<ElsaVoResponse.Container>, t: Throwable) {
                    // A transport failure passes its throwable on unchanged.
                    callback.onFailure(t)
                }
            })
    }
}
