/*
 * Sizes a bottom sheet to 60% of the screen height by setting that value as the peek height on the
 * parent's behavior and as the view's own height, so a screen height of 2000 gives 1200 for both.
 * run reads the view's parent, so the view must already be attached when it runs.
 */
package dine.welcome.bindings

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils

class BottomSheetPeekRunnable(private val bottomSheetView: View) : Runnable {

    override fun run() {
        val peekHeight = (ViewUtils.getScreenHeight() * 0.6).toInt()
        val parent = bottomSheetView.parent as View
        BottomSheetBehavior.from(parent)?.setPeekHeight(peekHeight)
        ViewUtils.setViewHeight(bottomSheetView, peekHeight)
    }
}
