/*
 * Suspending network contract that fetches one timeline page, taking its parameters as a string
 * map.
 */
package app.dine.history.timeline.state

import com.library.zomato.ordering.dine.history.DineTimelinePageData
import java.util.HashMap

interface TimelineApi {
    suspend fun fetchTimelinePage(hashMap:HashMap<String, String>)
            : DineTimelinePageData
}
