/*
 * Forwards both buttons of a bill item snippet to the fragment's view model. The action and the
 * bill data are passed on unchanged, so the view model decides what each button does.
 */
package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.zomato.ui.lib.data.action.ActionItemData

class CheckoutBillItemListener(
    private val fragment: DineCheckoutCartFragment
) : ZDineCheckoutBillItemType1.Interaction {

    override fun onButtonOneClick(
        actionData: ActionItemData?,
        billData: ZDineCheckoutBillItemType1Data?
    ) {
        // Null action or bill data is passed through as is; only a null view model skips the call.
        fragment.viewModel?.handleBillItemAction(actionData, billData)
    }

    override fun onButtonTwoClick(
        actionData: ActionItemData?,
        billData: ZDineCheckoutBillItemType1Data?
    ) {
        fragment.viewModel?.handleBillItemSecondaryAction(actionData, billData)
    }
}
