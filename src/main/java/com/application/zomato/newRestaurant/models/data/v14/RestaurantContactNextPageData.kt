/*
 * Carries contact details for a follow-up page as action data. It holds a phone string, the
 * open-now timing and two booking call-outs read from tr_details and o2_details.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.data.BookCallOut
import com.zomato.restaurantkit.newRestaurant.data.TimingUI
import com.zomato.ui.lib.data.action.ActionData
import java.io.Serializable

class RestaurantContactNextPageData : Serializable, ActionData {
    /**
     * Keeps the raw text from phone_str, with no formatting or checks here.
     */
    @SerializedName("phone_str")
    @Expose
    var phone: String? = null

    @SerializedName("open_now")
    @Expose
    var openNowDetails: TimingUI? = null

    @SerializedName("tr_details")
    @Expose
    var trDetails: BookCallOut? = null

    @SerializedName("o2_details")
    @Expose
    var o2Details: BookCallOut? = null
}
