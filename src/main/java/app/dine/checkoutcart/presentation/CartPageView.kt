/*
 * Cart page contract: a non-null page model, separate handlers for requests, results and errors,
 * and optional deeplink query parameters.
 */
package app.dine.checkoutcart.presentation

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel

interface CartPageView {
    val pageModel: LiveData<DineCheckoutCartPageModel>
    fun handleActionRequest(request: CartEvent)
    fun handleActionResult(response: CartPageState)
    fun handleActionError(error: ErrorState)
    fun getDeeplinkQueryMap(): Map<String, String>?
}
