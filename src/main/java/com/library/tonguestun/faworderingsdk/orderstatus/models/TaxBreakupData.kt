/*
 * One tax line in an order total, with its name and amount both kept as strings.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaxBreakupData: Serializable {

    /**
     * The JSON key name is stored in the property refund.
     */
    @SerializedName("name")
    @Expose
    var refund: String? = null
    @SerializedName("amount")
    @Expose
    var amount: String? = null
}
