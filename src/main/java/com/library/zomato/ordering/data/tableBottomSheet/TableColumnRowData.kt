/*
 * Maps one JSON table cell, used both for column headings and for row entries, to optional title
 * and subtitle texts plus a width weight that defaults to 1.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class TableColumnRowData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("weight") @Expose val weight: Float? = 1f
) : Serializable
