/*
 * Looks up spacing for each recycler position from the timeline fragment's adapter items, which
 * the item decoration then applies.
 */
package app.dine.timeline.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import app.utils.ViewUtils
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class TimelineSpacingProvider(private val fragment: DineTimelineFragment) : SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val item = fragment.adapterOf.items.getOrNull(position)
        // Positions past the end, and items that do not implement SpacingConfigurationHolder, get
        // null.
        return (item as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
