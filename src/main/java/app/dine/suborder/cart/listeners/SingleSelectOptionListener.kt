/*
 * Passes a single-select option choice unchanged to the view model: both positions, the option's
 * action and the option data.
 */
package app.dine.suborder.cart.listeners

import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class SingleSelectOptionListener(private val fragment: DineSuborderCartFragment): DineButtonOptionsSingleSelectView.Interaction {
    override fun onOptionSelected(
        position: Int,
        selectedPosition: Int,
        data: ActionItemData,
        item: DineButtonOptionsSingleSelectData
    ) {
        // If the fragment has no view model, the selection is dropped.
        fragment.viewModel?.updateSingleSelect(position, selectedPosition, data, item)
    }
}
