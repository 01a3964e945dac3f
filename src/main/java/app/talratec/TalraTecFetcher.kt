/*
 * Keeps a single shared ad request, so each fetch cancels any request still pending and then
 * enqueues a new one.
 */
package app.talratec

import app.talratec.api.TalraTecApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import retrofit2.Call

class TalraTecFetcher {
    companion object {
        val api = ApiClients.create(TalraTecApi::class.java)
        var adCall: Call<TalraTecResponse>? = null

        fun fetch(pageType: String?, resId: String, callback: ApiCallback<TalraTecResponse>?) {
            adCall?.cancel()
            adCall = api.fetchAd(pageType, resId)
            // The request runs asynchronously, and the result reaches callback later.
            adCall?.enqueue(callback)
        }
    }
}
