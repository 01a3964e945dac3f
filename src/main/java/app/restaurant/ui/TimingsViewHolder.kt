/*
 * Holds the views of a table-booking timings row and, when the holder is built, sets up the inner
 * list of time slots. The inner UniversalAdapter has a single TableBookingTimingDelegate built
 * with this holder's interaction listener, so slot items report to the same listener that
 * TableBookingClickListener uses.
 */
package app.restaurant.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.restaurant.renderers.TableBookingTimingDelegate
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.GridItemDecoration
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class TimingsViewHolder(view: View, val restaurantInteractionListener: RestaurantAdapterInteractionImpl) : RecyclerView.ViewHolder(view) {

    val title: ZTextView = view.findViewById(ViewIds.title)
    val subtitle1: ZTextView = view.findViewById(ViewIds.subtitle1)
    val subtitle2: ZTextView = view.findViewById(ViewIds.subtitle2)
    val subtitleView: LinearLayout = view.findViewById(ViewIds.subtitleView)
    val timingsRecyclerView: ZTouchInterceptRecyclerView = view.findViewById(ViewIds.rvTimings)
    val actionButton: ZButton = view.findViewById(ViewIds.actionButton)
    /**
     * Property initialisers run in declaration order before the init block, so timingsAdapter
     * already exists when init attaches it to the list.
     */
    val timingsAdapter = UniversalAdapter(listOf(TableBookingTimingDelegate(restaurantInteractionListener)))
    val buttonParent: LinearLayout = view.findViewById(ViewIds.btnParent)
    init {
        timingsRecyclerView.adapter = timingsAdapter
        timingsRecyclerView.addItemDecoration(GridItemDecoration(timingsRecyclerView.context))
        // With clipToPadding off, slots scroll through the list's padding area instead of being
        // cut off at its edge.
        timingsRecyclerView.clipToPadding = false
        // A span count of 1 with horizontal orientation lays the slots out as a single row that
        // scrolls sideways.
        timingsRecyclerView.layoutManager = GridLayoutManager(view.rootView.context, 1, GridLayoutManager.HORIZONTAL, false)
    }
}
