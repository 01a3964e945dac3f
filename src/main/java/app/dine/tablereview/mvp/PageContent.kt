/*
 * Result type passed to the presenter's handleActionResult; its only variant, CuratedTabs, carries
 * the built tab list and an optional action bar strip.
 */
package app.dine.tablereview.mvp

import com.library.zomato.ordering.dine.commons.snippets.actionBarStrip.ZActionBarStripData
import com.library.zomato.ordering.dine.tableReview.domain.DineTableReviewPageTabData

sealed class PageContent {

    class CuratedTabs(
        val curatedTabList: List<DineTableReviewPageTabData>,
        val actionBarStripData: ZActionBarStripData?,
    ) : PageContent()
}
