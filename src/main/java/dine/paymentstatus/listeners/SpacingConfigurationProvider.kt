/*
 * Supplies per-item spacing for the fragment's list by reading the adapter item at the requested
 * position. Positions out of range, and items that aren't SpacingConfigurationHolders, get null
 * spacing.
 */
package dine.paymentstatus.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider

class SpacingConfigurationProvider(val fragment: DinePaymentStatusFragment) :
    SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        val data = DinePaymentStatusFragment.adapterOf(fragment).items.getOrNull(position)
        return (data as? SpacingConfigurationHolder)?.spacingConfiguration
    }

}
