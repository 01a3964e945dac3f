/*
 * Top level of the access token response; the token itself sits at data.attributes.access_token.
 */
package com.library.tonguestun.faworderingsdk.payments.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentKitAceesTokenResponse : Serializable {
    @Expose
    @SerializedName("data")
    var data: PaymentKitAccessToken? = null
}
