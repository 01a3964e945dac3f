/*
 * Gives the spacing item decoration on the cart list the spacing configuration of each row, read
 * from the cart adapter's item at that position.
 */
package app.menucart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import app.utils.safeGet
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class CartSpacingProvider(val fragment: CartFragment) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // A null item list, or an item that is not a SpacingConfigurationHolder, yields null.
        return (fragment.adapter.items?.safeGet(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
