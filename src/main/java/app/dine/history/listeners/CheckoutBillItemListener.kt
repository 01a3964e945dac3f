/*
 * Handles the two buttons of the checkout bill item snippet. The first button opens the item's
 * popup through the fragment, and the second hands the button's action to the fragment's view
 * model.
 */
package app.dine.history.listeners

import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.data.action.ActionItemData

class CheckoutBillItemListener(private val fragment: DineHistoryOrderFragment) : ZDineCheckoutBillItemType1.Interaction {
    /**
     * When itemData is null, the safe call passes null as the popup data.
     */
    override fun onButtonOneClick(actionData: ActionItemData?, itemData: ZDineCheckoutBillItemType1Data?) {
        // Show the popup attached to the bill item
        with(DineHistoryOrderFragment) { fragment.showCartPopup(itemData?.popupData) }
    }

    override fun onButtonTwoClick(actionData: ActionItemData?, itemData: ZDineCheckoutBillItemType1Data?) {
        // Nothing happens if the action or the view model is null.
        actionData?.let { fragment.viewModel?.handleAction(it) }
    }
}
