/*
 * Adapts a Retrofit signup response to an optional app Callback. Success needs a non-null body
 * whose status equals "success".
 */
package app.databinding2

import app.callback3.Callback
import app.network.call.ApiCallback
import d.k.d.j.e.k.r0
import retrofit2.Call
import retrofit2.Response

class GalvotroSignupCallback(val callback: Callback<GalvotroSignupResponse>?) : ApiCallback<GalvotroSignupResponse>() {

    override fun onResponseImpl(call: Call<GalvotroSignupResponse>, response: Response<GalvotroSignupResponse>) {
        val res = response.body()
        // The match is exact, so a null body or any other status, such as "Success", falls through
        // to r0.T2.
        if (res != null && res.status == "success") {
            callback?.onSuccess(res)
            return
        }
        // With a null callback, every outcome is silently dropped.
        callback?.let { r0.T2(it) }
    }

    override fun onFailureImpl(call: Call<GalvotroSignupResponse>, t: Throwable) {
        callback?.onFailure(t)
    }
}
