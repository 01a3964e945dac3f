/*
 * Holds the timer nested in CrystalGoldPlanHeader; duration is a nullable Int whose unit this
 * class does not fix, and every field defaults to null.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CrystalGoldPlanTimer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable
