/*
 * A Gson model whose exposed "response" JSON field is read into plan. plan stays null when the
 * field is absent.
 */
package app.gold.plan.api.model

import com.application.zomato.red.planpage.model.data.GoldPlanData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoldPlanResponse {
    @Expose
    @SerializedName("response")
    var plan: GoldPlanData? = null
}
