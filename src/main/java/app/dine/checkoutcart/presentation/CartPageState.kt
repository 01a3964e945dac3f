/*
 * Page state; the only state is Loaded, carrying the full page data.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData

sealed class CartPageState {
    class Loaded(val pageData: DineCheckoutCartPageData) : CartPageState()
}
