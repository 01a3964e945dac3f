/*
 * Connects the payment option header snippet to the view model. A checkbox click and a user item
 * click each forward their action together with the header data, and the user item click also
 * passes the tapped user. Clicks without action data are dropped before they reach the view model.
 */
package app.dine.checkoutcart.listeners

import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeader
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.lib.data.action.ActionItemData

class PayOptHeaderListener(
    private val fragment: DineCheckoutCartFragment
) : ZDineCheckoutPayOptHeader.Interaction {
    override fun onCheckBoxClicked(
        actionData: ActionItemData?,
        headerData: ZDineCheckoutPayOptHeaderData?
    ) {
        actionData?.let { action ->
            fragment.viewModel?.showPayOptionHeaderAction(action, headerData)
        }
    }

    override fun onUserItemClicked(
        actionData: ActionItemData?,
        userItem: ZDineUserItem?,
        headerData: ZDineCheckoutPayOptHeaderData?
    ) {
        actionData?.let { action ->
            fragment.viewModel?.handleUserItemAction(action, userItem, headerData)
        }
    }
}
