/*
 * Attributes of a feedback tag: its name and, under the JSON key "sub_tags", a container that
 * wraps the nested sub-tag list.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FeedbackTagAttributes : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? =
        null

    @SerializedName("sub_tags")
    @Expose
    var subTagsContainer: SubTagsContainer? = null
}
