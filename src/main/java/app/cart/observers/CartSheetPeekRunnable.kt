/*
 * Sizes the cart bottom sheet by setting both its peek height and the view's own height to the
 * fragment's maximum sheet height.
 */
package app.cart.observers

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import com.zomato.ui.android.utils.ViewUtils

class CartSheetPeekRunnable(
    private val fragment: FWCartFragment,
    private val view: View
) : Runnable {
    override fun run() {
        val maxSheetHeight = FWCartFragment.getMaxSheetHeight(fragment)
        val parent = view.parent as View
        // BottomSheetBehavior.from throws IllegalArgumentException unless the parent sits in a
        // CoordinatorLayout with a BottomSheetBehavior.
        val sheetBehavior = BottomSheetBehavior.from(parent)
        if (sheetBehavior != null) {
            sheetBehavior.setPeekHeight(maxSheetHeight)
        }
        ViewUtils.setViewHeight(view, maxSheetHeight)
    }
}
