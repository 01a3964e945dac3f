/*
 * View-model contract for the timeline screen. It exposes the page model as LiveData, starts
 * requests by offset and request type, and reports whether retry is visible and clears errors.
 */
package app.dine.history.timeline.state

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelinePageModel
import com.library.zomato.ordering.home.RequestType

interface TimelineContract {
    fun clearError()

    val pageModel: LiveData<DineTimelinePageModel>

    fun isRetryVisible(): Boolean?

    fun startRequest(offset: Int, requestType: RequestType)
}
