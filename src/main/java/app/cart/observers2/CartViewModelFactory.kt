/*
 * Builds the cart view model on each call from a repository seeded with the fragment's starter
 * data, a page curator and a bill calculator.
 */
package app.cart.observers2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lornevio.cart.billing.CartBillCalculator2
import app.lornevio.cart.billing.CartPageCuratorImpl
import com.application.zomato.lorneVio.cartPage.data.LorneVioCartRepositoryImpl
import com.application.zomato.lorneVio.cartPage.domain.LorneVioCartViewModelImpl
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartViewModelFactory(val fragment: LorneVioCartFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val cartRepository = LorneVioCartRepositoryImpl(fragment.starterData?.repositoryStarterData)
        val cartPageCuratorImpl = CartPageCuratorImpl()
        val cartCalculator = CartBillCalculator2(cartPageCuratorImpl)
        // The curator and calculator refer to each other, so the curator's link back is set only
        // after both exist.
        cartPageCuratorImpl.billCalculatorHelper = cartCalculator
        // Every modelClass gets this same view model type.
        return LorneVioCartViewModelImpl (cartRepository, cartPageCuratorImpl, cartCalculator) as T
    }
}
