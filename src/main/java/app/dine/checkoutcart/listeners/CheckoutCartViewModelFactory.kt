/*
 * Builds the checkout cart view model and all of its dependencies on each create call. One fetcher
 * built on the API client is shared by the view model and the payment helper. One items mapper is
 * shared by the repository and the checkout item mapper. The returned instance is always a
 * DineCheckoutCartViewModelImpl, whatever class is requested.
 */
package app.dine.checkoutcart.listeners

import android.content.Context
import app.dine.common.DineApi
import app.dine.checkoutcart.presentation.CartItemsMapperImpl
import app.dine.checkoutcart.presentation.CheckoutCartItemMapper
import app.network.call.ApiClients
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartFetcherImpl
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartRepoImpl
import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartPaymentHelperImpl
import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartViewModelImpl
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import java.lang.ref.WeakReference

class CheckoutCartViewModelFactory(
    private val fragment: DineCheckoutCartFragment,
    private val initModel: DineCheckoutCartInitModel,
    private val context: Context
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ApiClients.create(DineApi::class.java)
        val fetcher = DineCheckoutCartFetcherImpl(api)
        val cartItemsMapper = CartItemsMapperImpl()
        val checkoutCartItemMapper = CheckoutCartItemMapper(cartItemsMapper, fragment)
        val repo = DineCheckoutCartRepoImpl(initModel, cartItemsMapper, checkoutCartItemMapper)
        // The payment helper gets the context only through a weak reference, so it does not keep
        // the context alive.
        val paymentHelper = DineCheckoutCartPaymentHelperImpl(WeakReference(context), fetcher)
        return DineCheckoutCartViewModelImpl(fetcher, repo, paymentHelper) as T
    }
}
