/*
 * Contract for turning table-review data into UI models: buildActionBarStrip and buildTabs build
 * the page from a fetched response, and buildTabs also reads the previous page model.
 * buildActionItems turns a sub-header toggle into list updates.
 */
package app.dine.tablereview.mvp

import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageData
import com.library.zomato.ordering.dine.tableReview.data.DineTableReviewPageModel
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewActionRequest
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewPageTabData
import dine.snippet.model.DineRvUpdate

interface TableReviewMapper {
    fun buildActionBarStrip(data: DineTableReviewPageData): ZActionBarStripData?
    fun buildTabs(
        data: DineTableReviewPageData,
        model: DineTableReviewPageModel?
    ): List<DineTableReviewPageTabData>

    fun buildActionItems(
        request: DineTableReviewActionRequest.SubHeaderUpdate,
        model: DineTableReviewPageModel
    ): List<DineRvUpdate>
}
