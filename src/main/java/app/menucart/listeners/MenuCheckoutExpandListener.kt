/*
 * Expands the menu checkout on click, first tracking a cart summary with action "checkout". The
 * summary uses the customisation handler's restaurant, local subtotal, currency code, order type
 * and selected items. Tracking is skipped when the view model or its menu item state is null, but
 * the expand still happens.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuCheckoutExpandListener(private val menuFragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = menuFragment.viewModel
        if (viewModel != null) {
            val menuItemState = viewModel.menuItemState
            if (menuItemState != null) {
                val customisationHandler = viewModel.getCustomisationHandler()
                val orderData = customisationHandler?.restaurant
                val subtotal = customisationHandler?.localSubtotal
                val currencyCode = customisationHandler?.currencyCode
                val initModel = customisationHandler?.initModel
                // The order type defaults to DELIVERY when the handler or its init model is
                // missing; the other fields pass through as null.
                val orderType = initModel?.orderType ?: OrderType.DELIVERY
                val selectedItems = customisationHandler?.selectedItems
                menuItemState.trackCartSummary(orderData, "checkout", subtotal, currencyCode, orderType, selectedItems)
            }
        }
        MenuFragment.getCommunicator(menuFragment).setCheckoutExpanded(true)
    }
}
