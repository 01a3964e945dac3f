/*
 * Gson model for one nutrient row: a title, two subtitle texts and a progress bar. Every field is
 * optional with a null default, and the class is Serializable so it can travel inside screen data.
 */
package com.library.zomato.ordering.healthy.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.ProgressBarData
import java.io.Serializable

data class NutrientsData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("progress_bar")
    @Expose
    val progressBarData: ProgressBarData? = null
) : Serializable
