/*
 * Supplies SpacingItemDecoration with per-position spacing, read from adapter items that implement
 * SpacingConfigurationHolder. The view and parent arguments are not used.
 */
package app.cart.observers2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingConfigProvider(val fragment: LorneVioCartFragment) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val data = fragment.adapter?.getItemOrNull(position)
        // The result is null when there is no adapter, no item at that position, or the item holds
        // no spacing.
        return (data as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
