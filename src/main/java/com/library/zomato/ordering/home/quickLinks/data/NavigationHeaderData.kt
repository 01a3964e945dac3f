/*
 * Gson model holding an optional title and an optional list of QuickLinksButtonData whose entries
 * may also be null.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

data class NavigationHeaderData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("right_buttons")
    val rightButtons: List<QuickLinksButtonData?>? = null
)
