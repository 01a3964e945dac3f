/*
 * Any click on the overlay resets the cart, passing "refresh", whatever data the click carries.
 */
package app.cart.view

import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class RefreshOverlayListener<P: CyraVioData>(
    val cart: BottomSheetGalvotroPaymentCart
): CyraVio.OverlayClickListener<CyraVioData> {
    override fun onOverlayClick(data: CyraVioData) {
        cart.viewModel.resetCart("refresh")
    }
}
