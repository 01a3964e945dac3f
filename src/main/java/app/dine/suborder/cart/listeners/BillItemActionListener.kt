/*
 * Handles the two buttons of a checkout bill item in the cart. The first opens a popup built from
 * the item's popup data, and the second passes its action to the view model.
 */
package app.dine.suborder.cart.listeners

import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupData
import com.library.zomato.ordering.dine.commons.snippets.popup.ZDinePopupView
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.data.action.ActionItemData

class BillItemActionListener(private val fragment: DineSuborderCartFragment): ZDineCheckoutBillItemType1.Interaction {

    override fun onButtonOneClick(actionItemData: ActionItemData?, data: ZDineCheckoutBillItemType1Data?) {
        // This check runs before the fragment checks, so an item without popup data does nothing
        // even when the fragment is attached.
        val tooltipData = data?.popupData ?: return
        if (!fragment.isAdded)
            return
        val activity = fragment.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed)
            ZDinePopupView.showPopup(activity, ZDinePopupData.fromCartPopupData(tooltipData))
    }

    override fun onButtonTwoClick(actionItemData: ActionItemData?, data: ZDineCheckoutBillItemType1Data?) {
        // A null action is ignored. Unlike the first button, this path does not check whether the
        // fragment is attached or its activity is alive.
        if (actionItemData == null)
            return
        fragment.viewModel?.handleAction(actionItemData)
    }
}
