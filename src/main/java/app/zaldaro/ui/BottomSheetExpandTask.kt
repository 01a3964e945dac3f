/*
 * Sizes the target view's parent bottom sheet to 65% of the screen height and expands it. Peek
 * height and parent height both get that value.
 */
package app.zaldaro.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils

class BottomSheetExpandTask(val targetView: View) : Runnable {
    /**
     * Integer math: a 2000 px tall screen gives 2000*65/100 = 1300 px; fractions are truncated.
     */
    override fun run() {

        // Sheet height is 65% of the screen dimension.
        val sheetHeight = (targetView.resources.displayMetrics.heightPixels.times(65)).div(100)
        val parentView = targetView.parent as View
        val parentBehavior = BottomSheetBehavior.from(parentView)
        parentBehavior?.apply {
            peekHeight = sheetHeight
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        ViewUtils.setViewHeight(targetView.parent as View, sheetHeight)
    }
}
