/*
 * Describes one popup row with a title, subtitle and background colour, and provides the title and
 * colour through the TitleProvider and BackgroundColorable members it overrides.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Only titleData has a default, so Kotlin callers must pass subtitleData and bgColor, though
 * either may be null.
 */
data class StaffTemperatureInfoRowData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData?,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?) : TitleProvider, BackgroundColorable, Serializable
