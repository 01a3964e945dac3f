/*
 * Holds one page of a paged survey as read by Gson from JSON: where it sits among all pages, its
 * title and survey id, the section items to render and an optional footer button.
 */
package com.application.zomato.npsreview.model

import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so the page can travel in a Bundle, which also needs the items and button to be
 * serializable; every field except the two page counts may be null.
 */
data class NPSPageModel(
        @Expose
        @SerializedName("page_no")
        val pageNumber: Int,
        @Expose
        @SerializedName("total_pages")
        val totalPages: Int,
        @Expose
        @SerializedName("page_title")
        val pageTitle: String?,
        @Expose
        @SerializedName("survey_id")
        val surveyId: String?,
        @Expose
        @SerializedName("items")
        val items: List<ReviewSectionItem>?,
        @Expose
        @SerializedName("footer_button")
        val footerButton: ButtonData?) : Serializable {
}
