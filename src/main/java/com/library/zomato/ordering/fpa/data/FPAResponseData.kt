/*
 * Groups the fpa_data payload with four ad lists (footer, category, bottom snippet and top
 * snippet), each parsed by Gson from its own JSON key.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Footer ads are plain snippets, while the category, bottom and top lists reuse
 * CategoryAdsResponseData, so every entry carries its own category and start flag.
 */
data class FPAResponseData(@SerializedName("fpa_data") @Expose val fpaAdData: TalraTecData? = null,
                           @SerializedName("footer_ads") @Expose val footerAds: List<SnippetResponseData>? = null,
                           @SerializedName("category_ads") @Expose val categoryAds: List<CategoryAdsResponseData>? = null,
                           @SerializedName("bottom_snippet_ads") @Expose val bottomSnippetAds: List<CategoryAdsResponseData>? = null,
                           @SerializedName("top_snippet_ads") @Expose val topSnippetAds: List<CategoryAdsResponseData>? = null) : Serializable
