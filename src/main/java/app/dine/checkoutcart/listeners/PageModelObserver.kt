/*
 * Renders each received page model into the fragment through the fragment's static renderPageModel
 * entry point.
 */
package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment

class PageModelObserver(
    private val fragment: DineCheckoutCartFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null emission throws here, since the cast is to a non-null type.
        val pageModel = value as DineCheckoutCartPageModel
        DineCheckoutCartFragment.renderPageModel(fragment, pageModel)
    }
}
