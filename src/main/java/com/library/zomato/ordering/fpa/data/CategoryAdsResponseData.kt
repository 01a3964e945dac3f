/*
 * Pairs an ad category name with its snippet data and a start flag, each mapped from a snake_case
 * JSON key; it is Serializable, so it can be carried in a Bundle.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * showAtStart is nullable, so callers must treat null as a separate case from false.
 */
data class CategoryAdsResponseData(@SerializedName("ad_category") @Expose val adCategory: String? = null,
                                   @SerializedName("ad_data") @Expose val adData: SnippetResponseData? = null,
                                   @SerializedName("show_at_start") @Expose val showAtStart: Boolean? = false) : Serializable
