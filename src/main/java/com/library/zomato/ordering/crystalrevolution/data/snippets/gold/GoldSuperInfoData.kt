/*
 * Holds optional usage and expiry texts for a gold super code, filled from the JSON keys "usage"
 * and "expiry" by Gson.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldSuperInfoData(
    @Expose
    @SerializedName("usage")
    val codeUsage: TextData? = null,
    @Expose
    @SerializedName("expiry")
    val codeExpiry: TextData? = null
) {
    /**
     * Matches the data class's generated format, listing both properties.
     */
    override fun toString(): String {
        return "GoldSuperInfoData(codeUsage=$codeUsage, codeExpiry=$codeExpiry)"
    }
}
