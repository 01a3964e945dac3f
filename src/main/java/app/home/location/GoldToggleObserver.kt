/*
 * On each toggle update, stores the data on the activity and binds a new GoldToggleViewHolder over
 * the gold toggle container. It then swaps in a new GoldFabTourObserver on the activity's
 * visibility live data.
 */
package app.home.location

import android.view.View
import androidx.lifecycle.Observer
import app.search.goldtoggle.GoldToggleViewHolder
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldToggleObserver(val activity: HomeActivity) : Observer<ToggleData> {
    /**
     * Kept only so that the next update can unregister it. It is null before the first update.
     */
    private var tourObserver: GoldFabTourObserver? = null

    override fun onChanged(t: ToggleData?) {
        activity.toggleData = t
        val binding = activity.binding
        val view: View = binding.goldToggleContainer

        // A fresh holder is made on each update and replaces activity.goldToggleView.
        val holder = GoldToggleViewHolder(view)
        activity.goldToggleView = holder

        holder.bind(t, GoldToggleCheckedListener(activity, t))
        // Replaces the previous tour observer so only one stays registered.
        tourObserver?.let { activity.getVisibilityLiveData().removeObserver(it) }
        val observer = GoldFabTourObserver(activity, t)
        tourObserver = observer
        activity.getVisibilityLiveData().observe(activity, observer)
    }
}
