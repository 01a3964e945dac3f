/*
 * Carries the text, icon, colour and timer parts of a gold plan header read from JSON by Gson;
 * GoldSnippetType1State nests it under its header key.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * showSeparator defaults to false instead of null, but its type stays nullable, so readers still
 * have to handle a null value.
 */
data class CrystalGoldPlanHeader(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("icon") @Expose val icon: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("timer") @Expose val timer: CrystalGoldPlanTimer? = null,
    @SerializedName("show_separator") @Expose val showSeparator: Boolean? = false
) : Serializable
