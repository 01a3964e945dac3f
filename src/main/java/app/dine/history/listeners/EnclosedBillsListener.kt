/*
 * Gives the enclosed bills view the same two-button behavior as a single bill item. The first
 * button shows the bill item's popup, and the second forwards its action to the view model.
 */
package app.dine.history.listeners

import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView.ZDineEnclosedBillsView
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.data.action.ActionItemData

class EnclosedBillsListener(private val fragment: DineHistoryOrderFragment) : ZDineEnclosedBillsView.Interaction {
    override fun onButtonOneClick(actionData: ActionItemData?, itemData: ZDineCheckoutBillItemType1Data?) {
         // If the bill item data is missing, the safe call passes null as the popup data.
         with(DineHistoryOrderFragment) { fragment.showCartPopup(itemData?.popupData) }
    }

    override fun onButtonTwoClick(actionData: ActionItemData?, itemData: ZDineCheckoutBillItemType1Data?) {
         // This is skipped when either the action or the view model is absent.
         actionData?.let { fragment.viewModel?.handleAction(it) }
    }
}
