/*
 * Holds a header, a notify-me button and a horizontally scrolling list of snippets. The nested
 * RecyclerView is fully configured once, in init, with a UniversalAdapter built around a single
 * SnippetRenderer24. The holder and that renderer share the same interaction listener.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.snippets.SnippetRenderer24
import com.application.zomato.R
import com.application.zomato.newRestaurant.domain.presenters.RestaurantAdapterInteractionImpl
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.helper.GridItemDecoration
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class SnippetViewHolder(
        private val view: View,
        val restaurantInteractionListener: RestaurantAdapterInteractionImpl
) : RecyclerView.ViewHolder(view) {

    val title: ZTextView = view.findViewById(R.id.title)
    val subtitle: ZTextView = view.findViewById(R.id.subtitle)
    val notifyMeButton: ZButton = view.findViewById(R.id.notifyMeButton)
    val snippetViewHeader: ZTextView = view.findViewById(R.id.snippetViewHeader)
    val snippetViewHeaderSubtitle: ZTextView = view.findViewById(R.id.snippetViewHeaderSubtitle)

    val snippetRecyclerView: RecyclerView = view.findViewById(R.id.snippetRv)

    /**
     * The renderer receives the same listener the holder exposes, so snippet taps reach the same
     * interaction handler as the rest of the row.
     */
    val snippetAdapter = UniversalAdapter(listOf(
            SnippetRenderer24(restaurantInteractionListener, 2)))


    init {
        // Turning off clipToPadding lets items scroll into the padding area instead of being cut
        // off at its edge.
        snippetRecyclerView.clipToPadding = false
        // One span in horizontal orientation turns the grid into a single horizontally scrolling
        // row.
        snippetRecyclerView.layoutManager =
                GridLayoutManager(view.rootView.context, 1, LinearLayoutManager.HORIZONTAL, false)
        snippetRecyclerView.adapter = snippetAdapter
        snippetRecyclerView.addItemDecoration(
                GridItemDecoration(snippetRecyclerView.context))
    }
}
