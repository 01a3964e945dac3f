package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.library.zomato.ordering.crystal.v4.response.CrystalOperations
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.rv.data.RvItemMarker as RvDataMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @param currentState Holds the current state data of the snippet.
 * @param fallbackState Holds the fallback state data of the snippet.
 * @param actionType Holds the action type of the snippet.
 * */
data class GoldSnippetDataType1(
    @Expose @SerializedName("current_state") val currentState: GoldSnippetType1State? = null,
    @Expose @SerializedName("fallback_state") val fallbackState: GoldSnippetType1State? = null,
    @Expose @SerializedName("action_type") val actionType: String? = null
) : CrystalOperations(), UniversalRvData, RvDataMarker
