/*
 * Reply to order creation, holding a list of error strings and a data container; each stays null
 * when absent.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderResponse : Serializable {

    @Expose
    @SerializedName("errors")
    var errors: List<String>? = null

    @Expose
    @SerializedName("data")
    var data: CreateOrderResponseContainer? = null

}
