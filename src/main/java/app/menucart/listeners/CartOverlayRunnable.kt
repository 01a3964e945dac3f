/*
 * Sizes the cart sheet to the fragment's maxSheetHeight. It passes that height to r0.E3 with the
 * overlay view, uses it as the peek height of the parent's bottom sheet behaviour, and sets it as
 * the view's own height.
 */
package app.menucart.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.menucart.views.CartFragment
import com.zomato.ui.android.utils.ViewUtils
import d.k.d.j.e.k.r0

class CartOverlayRunnable(private val fragment: CartFragment, private val view: View) : Runnable {
    override fun run() {
        val h = fragment.maxSheetHeight
        r0.E3(fragment.overlayView, h)
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior?.setPeekHeight(h)
        ViewUtils.setViewHeight(view, h)
    }
}
