/*
 * Observer that, for each non-null list of rows, first shows the ticket background and then
 * replaces the fragment adapter's rows. A null value changes nothing.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TicketItemsObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val itemDataList = value as List<UniversalRvData>?
        itemDataList?.let {
            fragment.showTicketBackground()
            fragment.adapter.setItems(it)
        }
    }
}
