/*
 * Walks a snippet list and its nested lists depth-first and reports each TrackingSource's tracking
 * data list as ended; other values and null are ignored.
 */
package app.view.ids

import app.tracking.TrackingSource
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

object SnippetTracker {
fun collectTracking(item: Any?) {
    when (item) {
        is SnippetItemListResponse<*> -> {
            item.itemList?.forEach {
                collectTracking(it)
            }
        }
        is TrackingSource -> {
            val tracking = item.trackingDataList
            UIKitDataTrackerProviderImpl.onTrackingEnd(tracking)
        }
    }
}
}
