/*
 * Pairs a popup title with its rows, read from the JSON keys "title" and "items"; either may be
 * absent and then stays null.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class ModelPopupContentContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("items") @Expose val items: List<StaffTemperatureInfoRowData>? = null) :
    TitleProvider, Serializable
