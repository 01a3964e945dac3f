/*
 * Root of the feedback-tags JSON response, whose "data" array maps to a list of FeedbackTag that
 * is null when missing.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeedbackTagsResponse : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<FeedbackTag>? = null
}
