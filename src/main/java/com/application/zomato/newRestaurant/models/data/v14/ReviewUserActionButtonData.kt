/*
 * Adds review state to BaseUserActionButtonData: reviewed defaults to false and badge to null when
 * the JSON omits them.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewUserActionButtonData : BaseUserActionButtonData() {
    @Expose
    @SerializedName("reviewed")
    var reviewed: Boolean? = false

    @Expose
    @SerializedName("badge")
    var badge: String? = null
}
