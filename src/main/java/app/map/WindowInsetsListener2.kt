/*
 * Pads the map screen's top location and search container by the system window's top inset, so the
 * container sits below the status bar. The insets are returned unchanged so they keep being
 * dispatched.
 */
package app.map

import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.SearchMapFragment

class WindowInsetsListener2(private val fragment: SearchMapFragment) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View?, insets: WindowInsets): WindowInsets {
        // requireView throws if the fragment's view has not been created yet.
        val topLocationSearchContainer: LinearLayout = fragment.requireView().findViewById(ViewIds.top_location_search_container)
        topLocationSearchContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0)
        return insets
    }
}
