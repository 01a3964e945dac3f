/*
 * Gson model for a sub-tag's attributes, read from the JSON key "name"; it stays null when that
 * key is absent.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeedbackSubTagAttributes : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? =
        null
}
