/*
 * Runs as a posted task that sets the sheet behaviour's peek height to the cart's computed
 * bottom-sheet height. It then raises the view's layout height to at least that value.
 */
package app.infinity.cart.listeners

import android.view.View
import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetHeightUpdater(
    private val cart: BottomSheetInfinityCart?,
    private val view: View?
) : Runnable {
    public override fun run() {
        // The height is read before any change. For example, a height of 400 with a sheet height
        // of 600 becomes 600, while 900 stays 900.
        var measuredHeight = view!!.height
        val containerBehavior =
            BottomSheetBehavior.from(view.parent as View)
        containerBehavior?.setPeekHeight(cart!!.getBottomSheetHeight())

        // The view is never shorter than the sheet's computed size
        if (measuredHeight <= cart!!.getBottomSheetHeight()) {
            measuredHeight = cart!!.getBottomSheetHeight()
        }

        view!!.layoutParams.height = measuredHeight
    }
}
