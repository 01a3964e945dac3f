/*
 * Gson model for the dashboard payload: a page title, a top section and a bottom list of
 * EditionGenericListDeserializer.TypeData entries, all nullable and Serializable.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class EditionDashboardData(
        @SerializedName("page_title") @Expose val pageTitle: TextData?,
        @SerializedName("top_section") @Expose val topSection: EditionDashboardTopSection?,
        @SerializedName("bottom_list") @Expose val bottomList: List<EditionGenericListDeserializer.TypeData?>?): Serializable
