/*
 * Top-level reply to cart validation; data wraps a container whose attributes hold the priced
 * cart.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateCartItemsResponse : Serializable {

    @Expose
    @SerializedName("data")
    var data: ValidateCartItemsRsponseContainer? = null

}
