/*
 * Middle level of the access token response, filled by Gson from the attributes key inside data.
 */
package com.library.tonguestun.faworderingsdk.payments.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentKitAccessToken : Serializable {
    @Expose
    @SerializedName("attributes")
    var attributes: PaymentAccessTokenAttribute? = null
}
