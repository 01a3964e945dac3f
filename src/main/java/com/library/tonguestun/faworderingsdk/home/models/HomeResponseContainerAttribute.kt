/*
 * Body of the home payload: a list of generic snippets, an optional prompt read from the
 * "location_prompt" key, and the current cafe.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.library.tonguestun.faworderingsdk.location.models.FWLocation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field is nullable and the list type also allows null entries, so callers must check each
 * level before use.
 */
data class HomeResponseContainerAttribute(
        @Expose
        @SerializedName("data")
        val data: ArrayList<JsonGenericData?>?,
        @Expose
        @SerializedName("location_prompt")
        val cafeChangePromptData: CafeChangePromptData?,
        @Expose
        @SerializedName("current_cafe")
        val currentCafe: FWLocation? = null
) : Serializable
