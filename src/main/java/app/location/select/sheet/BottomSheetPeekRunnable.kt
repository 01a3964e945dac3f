/*
 * Copies the fragment's peekHeight onto the bottom sheet that hosts the view, then gives the view
 * the same height. As a Runnable, it can be posted to run after layout.
 */
package app.location.select.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.tonguestun.faworderingsdk.location.selectcafe.SelectCafeFragment
import com.zomato.ui.android.utils.ViewUtils

class BottomSheetPeekRunnable(private val fragment: SelectCafeFragment, private val view: View) :
    Runnable {

    override fun run() {
        val peekHeight: Int = fragment.peekHeight
        // The parent's layout params must hold a BottomSheetBehavior, or from() throws.
        BottomSheetBehavior.from(view.parent as View)?.setPeekHeight(peekHeight)
        ViewUtils.setViewHeight(view, peekHeight)
    }
}
