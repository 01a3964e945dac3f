/*
 * Runnable that attaches a BottomSheetBehavior to the anchor's FrameLayout parent, resets the
 * sheet and applies the stored peek height.
 */
package app.deals.dealdetails.ui

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.commons.logging.ZCrashLogger

class BottomSheetSetupRunnable(val dealDetails: BottomSheetDealDetails, val anchorView: View) : Runnable {
    override fun run() {
        try {
            (anchorView.parent as? FrameLayout)?.let {
                // BottomSheetBehavior.from throws IllegalArgumentException when the view has no
                // bottom sheet behavior in a CoordinatorLayout. The catch below logs that case
                // instead of crashing.
                dealDetails.bottomSheetBehavior = BottomSheetBehavior.from(it)
                // The behavior field is set first, so the reset and the peek height apply to the
                // new behavior. A parent that is not a FrameLayout skips all three steps.
                BottomSheetDealDetails.resetSheetState(dealDetails)
                dealDetails.bottomSheetBehavior?.setPeekHeight(dealDetails.peekHeight)
            }
        } catch (e: IllegalArgumentException) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }
}
