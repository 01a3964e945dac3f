/*
 * Defines the timeline page state, whose one case pairs the loaded page data with the ongoing
 * request type.
 */
package app.dine.history.timeline.state

import com.library.zomato.ordering.dine.history.DineTimelinePageData
import com.library.zomato.ordering.home.RequestType

sealed class PageState {
    class Page(
        val pageData: DineTimelinePageData,
        val ongoingRequestType: RequestType
    ) : PageState()

}
