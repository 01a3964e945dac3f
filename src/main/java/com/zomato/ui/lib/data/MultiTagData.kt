/*
 * Groups several tags as one UniversalRvData list item; the JSON key delimiter fills iconData, and
 * all three fields may be null.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class MultiTagData(
        @Expose
        @SerializedName("delimiter")
        val iconData: IconData?,

        @Expose
        @SerializedName("items")
        val tagDataList: List<TagData>?,

        @Expose
        @SerializedName("orientation")
        val orientation: String?) : UniversalRvData
