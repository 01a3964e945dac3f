/*
 * Gives the spacing decoration the configuration carried by the tab adapter's item at a position,
 * so each row's spacing comes from its own data.
 */
package deals.listing.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider as SpacingConfigurationProvider
import com.application.zomato.deals.dealsListing.view.DealsPageTabFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingConfigProvider(val tabFragment: DealsPageTabFragment) : SpacingConfigurationProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Check if the item implements this interface, else return null
        val tabItem = DealsPageTabFragment.adapterFrom(tabFragment).items.getOrNull(position)
        tabItem?.let {
            if (it is SpacingConfigurationHolder) {
                return it.spacingConfiguration
            }
        }
        // Null comes back when the position is out of range or the item is not a
        // SpacingConfigurationHolder. The view and parent arguments are not used.
        return null
    }

}
