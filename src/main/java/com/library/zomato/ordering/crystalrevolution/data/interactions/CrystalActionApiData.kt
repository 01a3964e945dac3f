package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A DTO class to hold crystal API action data.
 */
data class CrystalActionApiData(
        @Expose
        @SerializedName("postback_params")
        val postbackParams: String,
        @Expose
        @SerializedName("get_params")
        val getParams: String
)
