/*
 * Supplies per-row spacing to the list's item decoration, taken from the adapter items themselves.
 */
package app.deals.history.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0

class DealsHistorySpacingProvider(private val fragment: DealsHistoryPageFragment) : SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val item = r0.I1(fragment.getAdapter().items, position)
        // Only an item that implements SpacingConfigurationHolder gives spacing; any other value,
        // null included, makes as? yield null, so null is returned for that position.
        val spacingHolder = item as? SpacingConfigurationHolder
        return spacingHolder?.spacingConfiguration
    }
}
