/*
 * Supplies the spacing item decoration with per-position spacing taken from the bottom sheet
 * adapter's items.
 */
package app.crystal.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider

class BottomSheetSpacingProvider(private val fragment: CrystalBottomSheetFragment)
    : SpacingConfigProvider {

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // Returns null when the adapter is null, there is no item at the position, or the item is
        // not a SpacingConfigurationHolder; view and parent are not read.
        return (fragment.adapter?.getItemOrNull(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
