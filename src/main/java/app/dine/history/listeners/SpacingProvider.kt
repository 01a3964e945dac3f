/*
 * Gives the list's spacing decoration a spacing configuration for each row by checking the
 * fragment's adapter item at that position.
 */
package app.dine.history.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0

class SpacingProvider(private val fragment: DineHistoryOrderFragment) : SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // The item is whatever r0.I1 returns for the adapter's items and this position.
        val item: Any? = r0.I1(with(DineHistoryOrderFragment) { fragment.adapterOf() }.items, position)

        // Rows whose item does not implement SpacingConfigurationHolder get null; the view and
        // parent arguments are not used.
        return if (item is SpacingConfigurationHolder) (item as SpacingConfigurationHolder?)?.spacingConfiguration else null
    }
}
