/*
 * Maps the table's JSON header to optional title and subtitle texts; being a plain class, it gets
 * no generated equals or copy.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class TableHeaderData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null
) : Serializable
