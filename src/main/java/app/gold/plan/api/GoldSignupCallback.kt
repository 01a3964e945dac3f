/*
 * Forwards the signup API reply to a GoldSignupData callback, and passes transport failures to
 * onFailure with their throwable.
 */
package app.gold.plan.api

import app.gold.plan.api.model.GoldSignupResponse
import app.callback3.Callback
import app.network.call.ApiCallback
import com.application.zomato.red.planpage.model.data.GoldSignupData
import retrofit2.Call
import retrofit2.Response

class GoldSignupCallback(val callback: Callback<GoldSignupData>) : ApiCallback<GoldSignupResponse>() {
    override fun onFailureImpl(call: Call<GoldSignupResponse?>, t: Throwable) {
        this.callback.onFailure(t)
    }

    override fun onResponseImpl(call: Call<GoldSignupResponse?>, response: Response<GoldSignupResponse?>) {
        // If the body or its signup is null, no callback method runs. GoldPlanCallback instead
        // reports onFailure(null) in that case.
        if (response.body()?.signup != null) {
            val signupData = (response.body()?.signup)
            if (signupData != null) {
                this.callback.onSuccess(signupData)
            }
        }
    }
}
