/*
 * Title and subtitle of a rating prompt; callers can set title, while subTitle is filled only by
 * deserialization.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RatingInfoData : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("sub_title")
    @Expose
    var subTitle: String? = null
        private set
}
