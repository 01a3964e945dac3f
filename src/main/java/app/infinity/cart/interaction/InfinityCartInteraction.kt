/*
 * Implements InfinityCartViewCallbacks by forwarding each call to a single InfinityCartViewModel,
 * partly through its static helpers. Cart totals, selected items, popups and price info all go
 * into that view model's state.
 */
package app.infinity.cart.interaction

import app.infinity.cart.model.InfinityMenuItemModel
import app.infinity.cart.view.InfinityCartViewCallbacks
import com.application.zomato.infinity.cart.viewmodels.InfinityCartViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import kotlin.Pair

class InfinityCartInteraction(private val viewModel: InfinityCartViewModel) : InfinityCartViewCallbacks {
    override val adapter: UniversalAdapter
        get() = viewModel!!.adapter

    override fun setLoadingState(loading: Boolean) {
        InfinityCartViewModel.getInteraction(viewModel!!).setPaymentLoading(loading)
    }

    /**
     * The total is stored before refreshPayButton runs, so the button is refreshed from the new
     * amount.
     */
    override fun setTotalAmount(total: Double) {
        viewModel!!.totalAmount = total
        viewModel.refreshPayButton()
    }

    override fun getTotalAmount(): Double {
        return viewModel!!.totalAmount
    }

    override fun onMenuItemSelected(
        item: InfinityMenuItemModel,
        quantity: Int,
        sectionKey: String,
        categoryName: String
    ) {
        // Each call replaces the whole list for sectionKey with one item. If a section gets item A
        // and then item B, only B remains, so each section holds one selection at a time.
        val list = arrayListOf(InfinityCartViewModel.CartItem(item, quantity, sectionKey, categoryName))
        viewModel!!.cartItemsByCategory[sectionKey] = list
    }

    override fun showPopupMessage(message: Pair<String?, String?>) {
        InfinityCartViewModel.notifySelection(viewModel, message, 300)
    }

    override fun showPriceInfo(totalAmount: Double, priceText: String, priceLabel: Int) {
        InfinityCartViewModel.forwardSubtotalUpdate(viewModel, totalAmount, priceText, priceLabel)
    }
}
