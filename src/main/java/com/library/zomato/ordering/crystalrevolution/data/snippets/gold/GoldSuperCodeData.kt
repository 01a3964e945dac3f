/*
 * Holds a gold super code and its copy text, both optional, filled from the JSON keys "code" and
 * "copy" by Gson.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldSuperCodeData(
    @Expose
    @SerializedName("code")
    val superCode: TextData? = null,
    @Expose
    @SerializedName("copy")
    val superCodeCopy: TextData? = null
) {
    /**
     * Matches the data class's generated format, listing both properties.
     */
    override fun toString(): String {
        return "GoldSuperCodeData(superCode=$superCode, superCodeCopy=$superCodeCopy)"
    }
}
