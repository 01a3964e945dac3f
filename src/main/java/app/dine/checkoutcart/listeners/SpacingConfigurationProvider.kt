/*
 * Supplies item decoration spacing by looking up the adapter item at the view's position and
 * returning that item's spacing configuration.
 */
package app.dine.checkoutcart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingConfigurationProvider(
    private val fragment: DineCheckoutCartFragment
) : SpacingConfigProvider {
    override fun getSpacing(
        viewPosition: Int,
        bottomView: View,
        rvParent: RecyclerView
    ): SpacingConfiguration? {
        // getOrNull returns null for an out-of-range position, for example position 5 in a 3-item
        // list. Items that are not spacing holders also yield null.
        val spacingConfig = DineCheckoutCartFragment.adapterFor(fragment).items.getOrNull(viewPosition)
        return (spacingConfig as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
