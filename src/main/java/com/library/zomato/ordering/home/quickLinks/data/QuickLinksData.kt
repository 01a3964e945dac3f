/*
 * Gson model that gathers a navigation header, a page header, a dismiss alert, a list of result
 * sections and a bottom button, each nullable and defaulting to null.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ButtonData

/**
 * Both results and its entries can be null, so readers must skip a null list and null items.
 */
data class QuickLinksData(

    @Expose
    @SerializedName("navigation_header")
    val navigationHeader: NavigationHeaderData? = null,

    @Expose
    @SerializedName("page_header")
    val pageHeaderData: PageHeaderData? = null,

    @Expose
    @SerializedName("dismiss_alert")
    val dismissAlertData : AlertActionData? = null,

    @Expose
    @SerializedName("results")
    val results: List<QuickLinksItemsData?>? = null,

    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
)
