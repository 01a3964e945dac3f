/*
 * Gives the colour decoration a background colour for each row by looking up the tab adapter's
 * item at that position and resolving its bgColor through ViewUtils2.
 */
package deals.listing.callbacks

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import com.application.zomato.deals.dealsListing.view.DealsPageTabFragment
import utils.view.ViewUtils2

class BackgroundColorProvider(val tabFragment: DealsPageTabFragment) : ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? {
        // Check if the item implements this interface, else return null
        val tabItem = DealsPageTabFragment.adapterFrom(tabFragment).items.getOrNull(position)
        tabItem?.let {
            if (it is BackgroundColorable) {
                val colorData = it.bgColor
                colorData?.let { data ->
                    tabFragment.context?.let { ctx ->
                        return ViewUtils2.getColor(ctx, data)
                    }
                }
            }
        }
        // Null comes back for an out-of-range position, an item that is not BackgroundColorable, a
        // missing bgColor, or a fragment with no context.
        return null
    }
}
