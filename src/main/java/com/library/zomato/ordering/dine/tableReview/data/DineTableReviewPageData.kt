/*
 * Top-level response for the table review page that DineTableReviewFetcherImpl returns, bundling
 * polling controls, title and subtitle texts, tabs, the floating bar, resId and optional blocker
 * data.
 */
package com.library.zomato.ordering.dine.tableReview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so an absent key stays null; pollingRequired and refreshRender are
 * Int flags rather than booleans, pollDelay is a Long, and postbackParams is kept as a raw string.
 */
data class DineTableReviewPageData(
    // Polling settings
    @Expose @SerializedName("poll_required") val pollingRequired: Int? = null,
    @Expose @SerializedName("poll_delay") val pollDelay: Long? = null,
    @Expose @SerializedName("refresh_render") val refreshRender: Int? = null,
    @Expose @SerializedName("postback_params") val postbackParams: String? = null,
    @Expose @SerializedName("title") val pageTitle: TextData? = null,
    @Expose @SerializedName("subtitle") val pageSubtitle: TextData? = null,
    @Expose @SerializedName("tabs") val tabs: List<DineTableReviewTabNetworkData>? = null,
    @Expose @SerializedName("floating_bar") val floatingBar: DineTableReviewFloatingBar? = null,
    @Expose @SerializedName("res_id") val resId: Int? = null,
    @Expose @SerializedName("blocker_data") val blockerData: BlockerData? = null
) : Serializable
