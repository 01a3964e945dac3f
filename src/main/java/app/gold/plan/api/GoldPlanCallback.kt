/*
 * Turns the plan API reply into a GoldPlanData callback. A network error passes its throwable to
 * onFailure. A missing plan calls onFailure(null), and so does a null section list without an
 * enabled red config. Any other reply delivers the plan to onSuccess.
 */
package app.gold.plan.api

import app.gold.plan.api.model.GoldPlanResponse
import app.callback3.Callback
import app.network.call.ApiCallback
import com.application.zomato.red.planpage.model.data.GoldPlanData
import retrofit2.Call
import retrofit2.Response

class GoldPlanCallback(val callback: Callback<GoldPlanData>) : ApiCallback<GoldPlanResponse>() {
    override fun onFailureImpl(call: Call<GoldPlanResponse?>, t: Throwable) {
        this.callback.onFailure(t)
    }

    override fun onResponseImpl(call: Call<GoldPlanResponse?>, response: Response<GoldPlanResponse?>) {
        val data = response.body()?.plan
        if (data != null) {
            val sections = data.sections
            // the red config is only checked when no section list came back
            if (sections?.isEmpty() == null) {
                val redConfig = data.redConfig
                // For example, null sections with a redConfig that reports false give
                // onFailure(null). An empty sections list skips this check, because isEmpty()
                // returns false rather than null, so the plan is delivered.
                if (redConfig == null || !redConfig.getIsUserRedEnabled()) {
                    this.callback.onFailure(null)
                    return
                }
            }
            if (response.body()?.plan != null) {
                val planData = (response.body()?.plan)
                if (planData != null) {
                    this.callback.onSuccess(planData)
                    return
                }
                return
            }
            return
        }
        this.callback.onFailure(null)
    }
}
