/*
 * Callbacks an implementer provides for item selection, the running total, price info, loading
 * state and popups, and for exposing its UniversalAdapter.
 */
package app.infinity.cart.view

import app.infinity.cart.model.InfinityMenuItemModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

interface InfinityCartViewCallbacks {
    fun getTotalAmount(): Double
    fun setTotalAmount(total: Double)
    fun onMenuItemSelected(infinityMenuItemModel: InfinityMenuItemModel, position: Int, menuId: String, menuType: String)
    fun setLoadingState(shouldLoad: Boolean)
    fun showPriceInfo(amount: Double, currency: String, position: Int)
    fun showPopupMessage(message: Pair<String?, String?>)
    val adapter: UniversalAdapter
}
