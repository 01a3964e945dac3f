/*
 * Reads the view's current height, sets the parent bottom sheet's peek height to the cart's
 * sheetHeight, and grows the view to at least that height.
 */
package app.cart.view

import android.view.View
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LayoutHeightUpdater(
    val cart: BottomSheetGalvotroPaymentCart,
    val view: View
) : Runnable {
    override fun run() {
        // This height is read before it is changed; for example, a 400 px view with a 600 px sheet
        // height becomes 600 px, and an 800 px view stays at 800 px.
        val measuredHeight = view.height
        val sheetHeight = cart.sheetHeight

        // BottomSheetBehavior.from throws when the parent's layout params carry no
        // BottomSheetBehavior.
        BottomSheetBehavior.from<View>(view.parent as View)?.let { bottomSheetBehavior ->
            bottomSheetBehavior.setPeekHeight(sheetHeight)
        }

        // The view is never shorter than the sheet height
        view.layoutParams.height =
            if (measuredHeight > cart.sheetHeight)
                measuredHeight else cart.sheetHeight
        view.requestLayout()
    }
}
