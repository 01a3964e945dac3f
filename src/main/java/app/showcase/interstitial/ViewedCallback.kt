/*
 * Receives the result of the campaign viewed report and discards both responses and failures, so
 * the report is fire-and-forget.
 */
package app.showcase.interstitial

import app.network.call.ApiCallback
import retrofit2.Call
import retrofit2.Response
import okhttp3.ResponseBody

class ViewedCallback : ApiCallback<ResponseBody?>() {
    override fun onResponseImpl(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
    }

    override fun onFailureImpl(call: Call<ResponseBody?>, throwable: Throwable) {
    }
}
