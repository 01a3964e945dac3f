/*
 * Models the top level of a page response as parsed by Gson from JSON: status, message, a red
 * config, snippets, paging and postback values, and a header that nests the header container
 * classes of this package.
 */
package com.application.zomato.pro.planPage.data

import com.application.zomato.red.data.RedConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null; note
 * the JSON key "results" fills snippets and "header" fills headerData.
 */
data class ProHomePageData(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("red_config")
    val redConfig: RedConfig? = null,
    @Expose
    @SerializedName("results")
    val snippets: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("load_more")
    val loadMore: Int? = null,
    @Expose
    @SerializedName("view_type")
    val viewType: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null,
    @Expose
    @SerializedName("header")
    val headerData: ProPlanPageHeaderData? = null
) : BaseTrackingData(), Serializable
