/*
 * Builds the suborder cart view model and its collaborators from the fragment, a context and the
 * cart state. One fetcher on the DineApi client is shared by the payment helper and the view
 * model. One CartItemMapperImpl is shared by the presenter and the repository, and both of those
 * also receive the fragment.
 */
package app.dine.suborder.cart.listeners

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menucart.customisation.CartState
import app.dine.common.DineApi
import app.dine.suborder.cart.presenter.CartItemMapperImpl
import app.dine.suborder.cart.presenter.SuborderCartItemsMapper
import app.network.call.ApiClients
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartFetcherImpl
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartRepoImpl
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartPaymentHelperImpl
import com.library.zomato.ordering.dine.suborderCart.domain.DineSuborderCartViewModelImpl
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import java.lang.ref.WeakReference

class CartViewModelFactory(
    private val fragment: DineSuborderCartFragment,
    private val context: Context,
    private val cartState: CartState
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val apiService = ApiClients.create(DineApi::class.java)
        val fetcher = DineSuborderCartFetcherImpl(apiService)
        val mapper = CartItemMapperImpl()
        // The payment helper is given only a weak reference to the context.
        val contextRef = WeakReference(context)
        val paymentHelper = DineSuborderCartPaymentHelperImpl(
            contextRef,
            fetcher
        )
        val presenter = SuborderCartItemsMapper(mapper, fragment)
        val repo = DineSuborderCartRepoImpl(cartState, mapper, presenter, fragment)

        // modelClass is ignored and a DineSuborderCartViewModelImpl is always returned. The cast
        // is unchecked, so requests are valid only for that type or one of its supertypes.
        @Suppress("UNCHECKED_CAST")
        return DineSuborderCartViewModelImpl(fetcher, repo, paymentHelper) as T
    }
}
