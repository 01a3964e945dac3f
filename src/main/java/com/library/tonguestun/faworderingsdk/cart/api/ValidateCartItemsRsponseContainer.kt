/*
 * Middle layer between ValidateCartItemsResponse.data and the attributes, which stay null when
 * absent from the JSON.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateCartItemsRsponseContainer : Serializable {

    @Expose
    @SerializedName("attributes")
    var attributes: ValidateCartItemsResponseAttributes? = null

}
