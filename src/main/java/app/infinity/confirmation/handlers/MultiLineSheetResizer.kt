/*
 * Runnable for the multi-line bottom sheet. Once the view has a measured height, it sets the peek
 * height from BottomSheetMultiLineView.getDialogWidth and makes that value the view's minimum
 * height.
 */
package app.infinity.confirmation.handlers

import android.view.View
import com.application.zomato.infinity.confirmation.views.BottomSheetMultiLineView
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MultiLineSheetResizer(val sheet: BottomSheetMultiLineView, val view: View) : Runnable {
    override fun run() {
        val viewHeight = view.height
        // from throws unless the parent View's layout params hold a BottomSheetBehavior.
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        // hands the sheet's size to the parent's bottom sheet behaviour
        bottomSheetBehaviour?.setPeekHeight(BottomSheetMultiLineView.getDialogWidth(sheet))
        // e.g. 400 measured against 600 gives 600, while 800 stays 800.
        view.layoutParams.height = if (viewHeight <= BottomSheetMultiLineView.getDialogWidth(sheet)) BottomSheetMultiLineView.getDialogWidth(sheet) else viewHeight
    }
}
