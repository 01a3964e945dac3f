package app.home.location

import android.view.View
import androidx.lifecycle.Observer
import app.search.goldtoggle.GoldToggleViewHolder
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldToggleObserver(val activity: HomeActivity) : Observer<ToggleData> {
    override fun onChanged(t: ToggleData?) {
        // Null toggle data is stored and bound as given.
        activity.toggleData = t
        val binding = activity.binding
        val view: View = binding.goldToggleContainer

        // A new holder is made on each change, replacing the earlier one.
        val holder = GoldToggleViewHolder(view)
        activity.goldToggleView = holder

        holder.bind(t, GoldToggleCheckedListener(activity, t))
        // Adds another observer on every change, so repeated toggle data stacks tour observers.
        activity.getVisibilityLiveData().observe(activity, GoldFabTourObserver(activity, t))
    }
}
