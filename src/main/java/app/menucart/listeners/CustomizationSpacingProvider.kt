/*
 * Supplies per-position spacing to a RecyclerView spacing decoration by reading the customization
 * fragment's adapter items. Only items that are SpacingConfigurationHolders give spacing.
 */
package app.menucart.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0

class CustomizationSpacingProvider(private val customizationFragment: CDMenuCustomizationFragment) : SpacingConfigProvider {

    override fun getSpacing(i: Int, view: View, recyclerView: RecyclerView): SpacingConfiguration? {
        val items = customizationFragment.adapter?.items
        val itemAt = items?.let { r0.I1(it, i) }
        // Null is returned when the adapter or its items are missing, when r0.I1 gives null, or
        // when the result is not a SpacingConfigurationHolder.
        return (itemAt as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
