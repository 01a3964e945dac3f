/*
 * Rating prompt data carried inside a user profile: info text, a header and an untyped action
 * object, with mandatory as the only publicly settable field.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RatingDetails: Serializable {
    @SerializedName("rating_info")
    @Expose
    var ratingInfo: RatingInfoData? = null
        private set

    @SerializedName("header")
    @Expose
    var header: RatingHeader? = null
        private set

    @SerializedName("action")
    @Expose
    var action: Object? = null
        private set

    @SerializedName("mandatory")
    @Expose
    var mandatory: Boolean? = null
}
