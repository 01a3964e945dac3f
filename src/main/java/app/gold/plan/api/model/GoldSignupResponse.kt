/*
 * A Gson model whose exposed "response" JSON field is read into signup. signup stays null when the
 * field is absent.
 */
package app.gold.plan.api.model

import com.application.zomato.red.planpage.model.data.GoldSignupData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoldSignupResponse {
    @Expose
    @SerializedName("response")
    var signup: GoldSignupData? = null
}
