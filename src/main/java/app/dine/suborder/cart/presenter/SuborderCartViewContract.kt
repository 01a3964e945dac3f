/*
 * Contract for the cart state holder. It exposes the page model and order values as strings, and
 * takes cart events, page results and view-state errors through three separate handlers.
 */
package app.dine.suborder.cart.presenter

import androidx.lifecycle.LiveData
import app.menucart.customisation.CartState
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel

interface SuborderCartViewContract : CartState {
   val pageModel: LiveData<DineSuborderCartPageModel?>
   val totalAmount: String
   val orderJson: String
   val menuPostbackParams: String
   val deeplinkPostbackParams: String
  fun handleActionRequest(request: CartEvent)
  fun handleActionResult(result: CartPageState)
  fun handleActionError(error: CartViewState)
}
