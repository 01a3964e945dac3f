/*
 * Header of a rating prompt: title, hint text and a right hint icon string, all nullable and
 * filled only by Gson through private setters.
 */
package com.library.tonguestun.faworderingsdk.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RatingHeader : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null
        private set

    @SerializedName("right_hint_icon")
    @Expose
    var rightHintIcon: String? = null
        private set

    @SerializedName("hint_text")
    @Expose
    var hintText: String? = null
        private set
}
