/*
 * Describes one state of a gold snippet, a plan header and a benefit section plus a state string;
 * GoldSnippetDataType1 holds one as current_state and one as fallback_state.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.library.zomato.ordering.crystal.v4.response.CrystalOperations
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldSnippetType1State(
    @Expose @SerializedName("header") val header: CrystalGoldPlanHeader? = null,
    @Expose @SerializedName("benefit_section") val benefitSection: CrystalGoldBenefitSection? = null,
    @Expose @SerializedName("state") val state: String? = null
) : CrystalOperations(), UniversalRvData
