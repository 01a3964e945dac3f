/*
 * Observer that replaces the schedule fragment's adapter items with each emitted list; a null
 * emission throws at the !! rather than clearing the list.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.GalvotroScheduleFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ScheduleListObserver(private val fragment: GalvotroScheduleFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val mData = data as List<UniversalRvData>?

        fragment.adapter
            .setItems(mData!!)
    }
}
