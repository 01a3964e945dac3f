package app.zaldaro.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rv.anim.SpacingItemDecoration.SpacingConfigProvider as SpacingConfigurationProvider
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder

/**
 * Gives spacing for the sheet's list by position. It returns the adapter item's
 * spacingConfiguration when the item at pos is a SpacingConfigurationHolder, and otherwise returns
 * null.
 */
class SpacingConfigProvider(val cart: BottomSheetZaldaRo) : SpacingConfigurationProvider {
    override fun getSpacing(pos: Int, previous: View, next: RecyclerView): SpacingConfiguration? = (cart.adapter.getItemOrNull(pos) as? SpacingConfigurationHolder)?.spacingConfiguration
}
