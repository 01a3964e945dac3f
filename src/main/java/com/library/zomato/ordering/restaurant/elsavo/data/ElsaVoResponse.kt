/*
 * Gson model for the response: ElsaVoResponse holds the payload and restaurant id, and Container
 * wraps it with a status string.
 */
package com.library.zomato.ordering.restaurant.elsavo.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.ordering.library.core.feature.api.response.ResponseContainer

class ElsaVoResponse {
    /**
     * The JSON key is "elsavo", mapped here to data.
     */
    @SerializedName("elsavo")
    @Expose
    var data: ElsaVoData? = null
    /**
     * Kept as a String, unlike the Int resId in the fragment's InitModel.
     */
    @SerializedName("res_id")
    @Expose
    var resId: String? = ""


    /**
     * Outer JSON object: the response sits under "data" beside a "status" string.
     */
    class Container : ResponseContainer{
        @SerializedName("data")
        @Expose
        var data: ElsaVoResponse? = null
        @SerializedName("status")
        @Expose
        var status: String? = ""
    }
}
