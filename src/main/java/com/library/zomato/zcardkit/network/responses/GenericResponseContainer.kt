/*
 * Holds a card response that Gson reads from the JSON object's "response" key.
 */
package com.library.zomato.zcardkit.network.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GenericResponseContainer : Serializable {
    @Expose
    @SerializedName("response")
    public var responseContainer: CardResponse? = null
}
