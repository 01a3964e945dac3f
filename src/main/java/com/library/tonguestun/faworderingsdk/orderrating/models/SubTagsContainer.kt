/*
 * Wraps the sub-tag list found under the "data" key inside a tag's "sub_tags" JSON object.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubTagsContainer : Serializable {
    @SerializedName("data")
    @Expose
    var data: List<FeedbackSubTag>? = null
}
