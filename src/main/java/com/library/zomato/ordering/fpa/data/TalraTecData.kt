/*
 * Holds the fpa_data payload: an optional timer, a res_id string, header data, a list of snippet
 * items and a bottom container with its button set.
 */
package com.library.zomato.ordering.fpa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.CrystalGoldPlanTimer
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a partial JSON object still yields an instance
 * and readers must check each part.
 */
data class TalraTecData(@SerializedName("timer") @Expose val timer: CrystalGoldPlanTimer? = null,
                          @SerializedName("res_id") @Expose val resId: String? = null,
                          @SerializedName("header_data") @Expose val headerData: FullPageAdsHeaderData? = null,
                          @SerializedName("items") @Expose val items: List<SnippetResponseData>? = null,
                          @SerializedName("bottom_container") @Expose val bottomContainer: FullPageAdsBottomContainer? = null) : Serializable
