/*
 * Gives a SpacingItemDecoration the spacing for each row by looking up the item at the same
 * position in the fragment adapter.
 */
package app.dine.suborder.cart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

internal class SuborderSpacingProvider(private val fragment: DineSuborderCartFragment) :
    SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // A position outside the item list, or an item that is not a SpacingConfigurationHolder,
        // yields null.
        return fragment.adapter.items.getOrNull(position)?.let {
            (it as? SpacingConfigurationHolder)?.spacingConfiguration
        }
    }
}
