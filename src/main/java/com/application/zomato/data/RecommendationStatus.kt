/*
 * Gson model pairing the "up" and "down" recommendation objects, with thumbsUp as a shortcut to
 * the up count.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendationStatus(
        @SerializedName("up")
        @Expose
        var upType: RecommendationType?,

        @SerializedName("down")
        @Expose
        var downType: RecommendationType?
) : Serializable {
    /**
     * Has no backing field: reads 0 while upType is null, and a write then does nothing.
     */
    var thumbsUp: Int
        get() {
            return upType?.count ?: 0
        }
        set(count) {
            upType?.count = count
        }

}
