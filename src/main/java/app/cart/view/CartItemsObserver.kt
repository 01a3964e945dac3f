/*
 * Mirrors a cart resource onto the sheet: success replaces the adapter's items, error shows an
 * error overlay with the resource message, and loading empties the list and shows a loading
 * overlay.
 */
package app.cart.view

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsObserver<T>(
    val cart: BottomSheetGalvotroPaymentCart
) : Observer<Resource<T>> {
    /**
     * A null resource or a null status is ignored.
     */
    override fun onChanged(resource: Resource<T>?) {
        resource?.status?.let {
            when (it) {
                Resource.Status.SUCCESS -> {
                    // On success, data must be non-null and a List of UniversalRvData; the !! and
                    // the cast throw otherwise.
                    cart.adapter.setItems(resource.data!! as List<UniversalRvData>)
                }
                Resource.Status.ERROR -> {
                    cart.showErrorOverlay(resource.message)
                }
                Resource.Status.LOADING -> {
                    cart.adapter.clearItems()
                    cart.showLoadingOverlay()
                }
            }
        }
    }
}
