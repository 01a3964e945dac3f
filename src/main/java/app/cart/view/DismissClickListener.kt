/*
 * Notifies the cart's dismiss listener, when one is set, before dismiss is called on the sheet.
 */
package app.cart.view

import android.view.View
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart

class DismissClickListener(val cart: BottomSheetGalvotroPaymentCart) : View.OnClickListener {
    override fun onClick(v: View?) {
        cart.dismissListener?.onDismiss()
        cart.dismiss()
    }
}
