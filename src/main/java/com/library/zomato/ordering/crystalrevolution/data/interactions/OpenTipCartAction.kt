/*
 * Tip cart payload from JSON: an optional amount and a default-tip flag, each null when its key is
 * missing.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OpenTipCartAction (
    @Expose
    @SerializedName("amount") val amount: Double?,
    @Expose
    @SerializedName("default_tip_flag") val defaultTipFlag: Boolean?
    )
