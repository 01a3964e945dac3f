/*
 * Observer that hands each non-null list of timeline rows to the fragment adapter's insertAllAt. A
 * null value changes nothing.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketTimelinePageFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TimelineItemsObserver(
    private val fragment: ZLTicketTimelinePageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val itemDataList = value as List<UniversalRvData>?
        itemDataList?.let {
            fragment.adapter.insertAllAt(it)
        }
    }
}
