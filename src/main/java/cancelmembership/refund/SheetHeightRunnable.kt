/*
 * Sizes the refund-info bottom sheet after layout: the computed sheet height becomes the
 * behaviour's peek height, and the view's height becomes the larger of its measured height and
 * that computed height.
 */
package cancelmembership.refund

import android.view.View
import com.application.zomato.red.screens.cancelmembership.BottomSheetGoldRefundInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetHeightRunnable(
    private val sheet: BottomSheetGoldRefundInfo,
    private val sheetView: View
) : Runnable {

    override fun run() {
        val screenHeight = sheetView.height
        val bottomSheetMaxHeight = BottomSheetGoldRefundInfo.computeSheetHeight(sheet)
        // The cast throws if the sheet view's parent is not a View.
        val bottomSheetBinding = sheetView.parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheetBinding)
        // Only the sheet's maximum height is handed to the behaviour from the parent view, as its
        // peek height.
        behaviour?.setPeekHeight(bottomSheetMaxHeight)

        // Example: a measured height of 900 with a computed height of 1200 gives 1200, while a
        // measured 1500 stays 1500.
        sheetView.layoutParams.height =
            if (screenHeight > BottomSheetGoldRefundInfo.computeSheetHeight(sheet)) screenHeight
            else BottomSheetGoldRefundInfo.computeSheetHeight(sheet)
    }

}
