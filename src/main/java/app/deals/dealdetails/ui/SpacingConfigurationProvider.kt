/*
 * Supplies per-row spacing to SpacingItemDecoration from the deal-details adapter items.
 */
package app.deals.dealdetails.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

class SpacingConfigurationProvider(val dealDetails: BottomSheetDealDetails) : SpacingItemDecoration.SpacingConfigProvider {
    override fun getSpacing(position: Int, view: View, recyclerView: RecyclerView): SpacingConfiguration? {
        // Only items that implement SpacingConfigurationHolder give a spacing. Every other item
        // yields null, and so does a holder whose configuration is null.
        return (dealDetails.adapter.getItem(position) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
