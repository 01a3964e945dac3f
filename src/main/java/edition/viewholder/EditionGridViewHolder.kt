/*
 * Item holder that hosts a nested grid RecyclerView, filled from the list passed to its
 * constructor. The span layout manager asks the holder's own adapter for the item at each
 * position, so it can choose that item's span.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.deeplink.IdRes

class EditionGridViewHolder(
    private val view: View,
    list: List<Any?>,
    spanCount: Int = 1,
) : RecyclerView.ViewHolder(view) {
    val recyclerView: RecyclerView = view.findViewById(IdRes.rv_grid)
    val adapter = UniversalAdapter(list)

    /**
     * Runs after adapter is initialized because that property is declared above; the provider
     * reads adapter only when spans are computed.
     */
    init {
        recyclerView.layoutManager = SpanLayoutConfigGridLayoutManager(
            view.context,
            spanCount = spanCount,
            spanItemProvider = object : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
                override fun getSpanItem(position: Int): Any? {
                    // Returns null for a position outside the list instead of throwing.
                    return adapter.getItemOrNull(position)
                }
            }
        )
        recyclerView.adapter = adapter
    }
}
