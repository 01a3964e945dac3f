package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A DTO class to hold masked call action related information.
 */
data class MaskCallAction(
        @Expose
        @SerializedName("number")
        val number: String?,
        @Expose
        @SerializedName("type")
        val maskCallType: MaskCallType?
)
