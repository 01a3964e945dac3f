/*
 * Suspending contract that turns a timeline page into a title and list rows; TimelineDataMapper is
 * the implementation shown.
 */
package app.dine.history.timeline.state

import com.library.zomato.ordering.dine.history.DineTimelinePageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface TimelineDataSource {
    suspend fun getTitle(pageData: DineTimelinePageData): ZTextData?
    suspend fun buildItems(pageData: DineTimelinePageData): List<UniversalRvData>
}
