/*
 * Runnable for the cancel-reasons bottom sheet. Once the view has been measured, it sets the peek
 * height and a minimum view height from BottomSheetCancelReasons.getDialogWidth.
 */
package app.infinity.confirmation.handlers

import android.view.View
import com.application.zomato.infinity.confirmation.views.BottomSheetCancelReasons
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CancelReasonsSheetResizer(val sheet: BottomSheetCancelReasons, val view: View) : Runnable {
    override fun run() {
        val viewHeight = view.height
        // The parent must be a View whose layout params hold a BottomSheetBehavior, or from
        // throws.
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        // hands the sheet's size to the parent's bottom sheet behaviour
        bottomSheetBehaviour?.setPeekHeight(BottomSheetCancelReasons.getDialogWidth(sheet))
        // Keeps the larger of the measured height and that value; e.g. 300 measured against 500
        // gives 500, while 700 stays 700.
        view.layoutParams.height = if (viewHeight <= BottomSheetCancelReasons.getDialogWidth(sheet)) BottomSheetCancelReasons.getDialogWidth(sheet) else viewHeight
    }
}
