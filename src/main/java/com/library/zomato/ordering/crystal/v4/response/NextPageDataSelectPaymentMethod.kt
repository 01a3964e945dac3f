/*
 * Gson fills this action payload from JSON, and it is typed through the ActionData interface. It
 * carries a source enum, restaurant id, tab id, amount and country details.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.zomato.ui.lib.data.action.ActionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NextPageDataSelectPaymentMethod : ActionData {
    @SerializedName("source")
    @Expose
    var source: NextPageDataSelectPaymentSource? = null
        /**
         * With a private setter, Kotlin callers can only read these fields; Gson still fills them
         * by reflection on the backing field.
         */
        private set

    @SerializedName("res_id")
    @Expose
    var resId : Int? = null
        private set

    @SerializedName("service_type")
    @Expose
    var serviceType : String? = null

    @SerializedName("additional_params")
    @Expose
    var additionalParams : String? = null

    @SerializedName("tab_id")
    @Expose
    var tabId : String? = null
        private set

    /**
     * amount is the numeric value, while displayAmount is a separate preformatted string, so
     * changing one never updates the other.
     */
    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("display_amount")
    @Expose
    var displayAmount: String? = null

    @SerializedName("country_id")
    @Expose
    var countryId: Int? = null

    @SerializedName("isd_code")
    @Expose
    var isdCode: String? = null
}
