/*
 * Wraps search filter info as a payload that fits wherever ActionData is expected.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.lib.data.action.ActionData

/**
 * filterInfo is null when the filter_info key is absent.
 */
data class FilterActionData(
    @SerializedName("filter_info") @Expose val filterInfo: SearchData.FilterInfo? = null
) : ActionData
