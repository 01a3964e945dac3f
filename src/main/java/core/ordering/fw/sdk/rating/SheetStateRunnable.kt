package core.ordering.fw.sdk.rating

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogFragment

/**
 * Posted by the rating sheet once its view is attached: opens the sheet fully (the behavior sits on
 * the view's parent, which exists only after attach).
 */
class SheetStateRunnable(private val fragment: OrderRatingDialogFragment, private val view: View) : Runnable {
    override fun run() {
        fragment.setSheetState(view, BottomSheetBehavior.STATE_EXPANDED)
    }
}
