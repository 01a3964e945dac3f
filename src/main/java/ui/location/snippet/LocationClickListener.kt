/*
 * Opens the fragment's location search each time BaseClickListener reports a click through
 * onViewClicked.
 */
package ui.location.snippet

import android.view.View
import android.widget.FrameLayout
import app.ui.listeners.BaseClickListener
import com.library.zomato.ordering.location.fragment.LocationFragment

class LocationClickListener(
        val layout: FrameLayout,
        val fragment: LocationFragment,
        val view: View
) : BaseClickListener() {

    override fun onViewClicked(view: View?) {
        fragment.openLocationSearch()
    }
}
