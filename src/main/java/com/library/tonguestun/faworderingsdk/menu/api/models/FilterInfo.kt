/*
 * Gson model of the filter_info object: modal filters plus a list of rail filters, each null when
 * missing from the JSON.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterInfo(
    @SerializedName("modal_filters") @Expose
    val modalFilters: ModalFilter? = null,
    @SerializedName("rail_filters") @Expose
    val railFilters: List<RailFilter>? = null
) : Serializable
