package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A DTO class to hold call action related information.
 */
data class CallAction(
        @Expose
        @SerializedName("number")
        val number: String?,
        @Expose
        @SerializedName("is_voip_supported")
        val isVoipSupported: Boolean?
)
