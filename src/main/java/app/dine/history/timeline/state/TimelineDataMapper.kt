/*
 * Turns a fetched timeline page into a screen title and a flat list of header rows, one row for
 * each timeline item in order.
 */
package app.dine.history.timeline.state

import com.library.zomato.ordering.dine.commons.snippets.timelineHeader.ZDineTimelineHeaderData
import com.library.zomato.ordering.dine.history.DineTimelinePageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TimelineDataMapper : TimelineDataSource {
    override suspend fun getTitle(pageData: DineTimelinePageData): ZTextData? {
        // A null navigation header passes a null title text into ZTextData.create along with 26.
        return ZTextData.create(
            26,
            pageData.navigationHeader?.pageTitle
        )
    }

    override suspend fun buildItems(pageData: DineTimelinePageData): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        // A null or empty timelineItems list gives an empty result. Otherwise three items give
        // three header rows, each built with true as the second argument.
        pageData.timelineItems?.takeIf { it.isNotEmpty() }?.forEach { item ->
            items.add(ZDineTimelineHeaderData.fromTimelineItem(item,true))
        }
        return items
    }
}
