/*
 * Splices recommended items into the cart list when a recommendation response succeeds. It first
 * turns the previously stored recommendation items into cart order rows and posts them on the view
 * model's list event. It then stores the new response and hands the resulting recommendation rows,
 * wrapped in a MutableLiveData, to the target. Both insertions go just after the last order row of
 * the tour data list.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.MutableLiveData as r
import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.CartSuperAddOnData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.menucart.customisation.CartState
import app.util.ViewUtils as ViewUtils2

class RecommendedDataObserver(
    private val target: p<Any?>,
    private val viewModel: CartFragmentViewModel,
    private val cartState: CartState
) : s<Any?> {

    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        // Non-success statuses, such as loading or error, change nothing.
        if (resource.status == Resource.Status.SUCCESS) {
            val menuMap = cartState.menuMap
            val firstAddOn: CartSuperAddOnData? =
                ViewUtils2.getOrNull(cartState.recommendedData?.orderItemsData?.items, 0)
            // The rebuild runs only when the first stored add-on resolves to a menu item, and
            // later add-ons that do not resolve are skipped one by one.
            if (menuMap[firstAddOn?.itemId] != null) {
                val cartItems = ArrayList<UniversalRvData>()
                cartState.recommendedData?.orderItemsData?.items?.forEach { addOnData ->
                    val menuItem = cartState.menuMap[addOnData?.itemId]
                    if (menuItem != null) {
                        val orderItem = viewModel.cartInteractor.buildOrderItem(
                            menuItem,
                            cartState.recommendedData?.displayFormat,
                            cartState.recommendedData?.orderItemsData?.cartItemBackground,
                            addOnData?.superAddonSource
                        )
                        if (orderItem != null) {
                            cartItems.add(with(viewModel.cartInteractor) { orderItem.toCartOrderItem(viewModel.cartRepo) })
                        }
                    }
                }
                // indexOfLast gives -1 when there is no order row, so rows go in at position 0;
                // with the last order row at index 4 they go in at 5. Nothing is posted when the
                // tour data or its list is null.
                viewModel.tourData?.value?.second?.indexOfLast { it is CartOrderItemData }?.let { index ->
                    viewModel.rvListEvent.value = Pair(index + 1, cartItems)
                }
            }
            val recommendations = ArrayList<UniversalRvData>()
            cartState.recommendedData = resource.data as CartRecommendationsResponse?
            viewModel.cartInteractor.addRecommendations(cartState.recommendedData, recommendations)
            // An empty recommendation build leaves the target unchanged.
            if (!recommendations.isEmpty()) {
                viewModel.tourData?.value?.second?.indexOfLast { it is CartOrderItemData }?.let { index ->
                    target.value = r(Pair(index + 1, recommendations))
                }
            }
        }
    }
}
