/*
 * Sets the peek height of the parent's BottomSheetBehavior and the view's own height to the same
 * value.
 */
package app.dine.suborder.cart.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils

class PeekHeightRunnable(private val view: View): Runnable {

    override fun run() {
        // The sheet takes 80% of the screen height
        val peekHeight = (ViewUtils.getScreenHeight() * 0.8).toInt()
        // For example, a 2000 px screen gives 1600. BottomSheetBehavior.from throws if the parent
        // has no BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior?.setPeekHeight(peekHeight)
        ViewUtils.setViewHeight(view, peekHeight)
    }
}
