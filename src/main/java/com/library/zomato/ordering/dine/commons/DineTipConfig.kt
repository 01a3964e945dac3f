/*
 * Holds tip settings read from JSON: a tip parameter key, a currency with its affix, and the
 * current tip amount as a nullable Double.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * currentTipAmount is the only var, so it alone can be updated after parsing.
 */
data class DineTipConfig(
        @Expose
        @SerializedName("tip_param_key")
        val tipParamKey: String? = null,

        @Expose
        @SerializedName("currency")
        val currency: String? = null,

        @Expose
        @SerializedName("currency_affix")
        val currencyAffix: String? = null,

        @Expose
        @SerializedName("current_tip_amount")
        var currentTipAmount: Double? = null
) : Serializable
