/*
 * Pads the top location and search container by the system window top inset each time insets are
 * applied to the watched view.
 */
package app.map

import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import app.ui.util.`_$_findCachedViewById`

class WindowInsetsListener(private val fragment: SearchV14Fragment) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View?, insets: WindowInsets?): WindowInsets {
        val topLocationSearchContainer = fragment.`_$_findCachedViewById`(ViewIds.top_location_search_container) as LinearLayout
        // Left, right and bottom padding are reset to 0. A 72 px top inset gives 72 px of top
        // padding.
        topLocationSearchContainer.setPadding(0, insets!!.systemWindowInsetTop, 0, 0)
        // Returning the same insets unchanged leaves them available to the rest of the dispatch.
        return insets
    }
}
