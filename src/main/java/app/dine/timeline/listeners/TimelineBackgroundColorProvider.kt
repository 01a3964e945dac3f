/*
 * Supplies per-position background colours to a recycler item decoration from the timeline
 * fragment's adapter items.
 */
package app.dine.timeline.listeners

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.utils.ViewUtils
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment

class TimelineBackgroundColorProvider(private val fragment: DineTimelineFragment)  : ColorItemDecoration.ColorProvider {
    /**
     * Gives null for an out-of-range position, an item that is not BackgroundColorable, a null
     * colour, or a fragment without context.
     */
    override fun getColor(position: Int) : Int? =
        fragment.adapterOf.items.getOrNull(position).let { it as? BackgroundColorable }
            .let { it?.bgColor }?.let { data ->
                ViewUtils.getColorFromData(fragment.context ?: return null, data)
            }
}
