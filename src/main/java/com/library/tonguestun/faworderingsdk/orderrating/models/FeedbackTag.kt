/*
 * Gson model for a top-level feedback tag, pairing its JSON id with attributes that hold its name
 * and its nested sub-tags.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeedbackTag : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: FeedbackTagAttributes? = null
}
