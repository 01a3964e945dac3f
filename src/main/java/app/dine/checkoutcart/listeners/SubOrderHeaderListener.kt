/*
 * Reports a suborder header interaction to the view model, passing the header data, the position
 * and the expanded flag unchanged. Nothing happens when there is no view model.
 */
package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeader
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData

class SubOrderHeaderListener(
    private val fragment: DineCheckoutCartFragment
) : ZDineMenuSubOrderHeader.Interaction {

    override fun onInteraction(
        headerData: ZDineMenuSubOrderHeaderData?,
        position: Int,
        isExpanded: Boolean
    ) {
        fragment.viewModel?.handleSubOrderHeaderExpansion(headerData, position, isExpanded)
    }
}
