/*
 * Groups the background colour, the view pager benefits data and an action button for one benefit
 * section of a gold plan snippet, as read from JSON by Gson.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so the class can be built with no arguments.
 */
data class CrystalGoldBenefitSection(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("benefits_data") @Expose val benefitsData: ViewPagerSnippetType1Data? = null,
    @SerializedName("action_button") @Expose val buttonData: ButtonData? = null
) : Serializable
