/*
 * Gson-mapped page header: JSON key title fills pageTitle and right_buttons fills rightButtonList,
 * both null when absent.
 */
package com.library.zomato.ordering.dine.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class HistoryOrderNavigationHeader(
    @SerializedName("title") @Expose val pageTitle: TextData? = null,
    @SerializedName("right_buttons")
    @Expose
    val rightButtonList: List<ButtonData>? = null
) : Serializable
