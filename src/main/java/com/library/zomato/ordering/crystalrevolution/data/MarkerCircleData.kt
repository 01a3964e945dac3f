/*
 * Gson-mapped circle settings carried by MarkerData: an integer radius plus ColorWithAlphaData
 * fill and stroke colours, all nullable.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorWithAlphaData

data class MarkerCircleData(
    @SerializedName("radius") @Expose val radius: Int?,
    @SerializedName("fill_color") @Expose val fillColor: ColorWithAlphaData?,
    @SerializedName("stroke_color") @Expose val strokeColor: ColorWithAlphaData?
) {
    /**
     * Any null field prints as "null" through the string template.
     */
    override fun toString(): String {
        return "MarkerCircleData(radius=$radius, fillColor=$fillColor, strokeColor=$strokeColor)"
    }
}
