/*
 * Runnable for the payment-info bottom sheet. It reads getSheetWidth once, uses that as the peek
 * height and raises the view's height to it when the measured height is no larger.
 */
package app.infinity.confirmation.handlers

import android.view.View
import com.application.zomato.infinity.confirmation.views.BottomSheetPaymentInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PaymentInfoSheetResizer(val sheet: BottomSheetPaymentInfo, val view: View) : Runnable {
    override fun run() {
        val viewHeight = view.height
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        // hands the sheet's size to the parent's bottom sheet behaviour
        val sheetWidth = BottomSheetPaymentInfo.run { sheet.getSheetWidth() }
        bottomSheetBehaviour?.setPeekHeight(sheetWidth)
        // e.g. 350 measured against 500 gives 500, while 650 stays 650.
        view.layoutParams.height = if (viewHeight <= sheetWidth) sheetWidth else viewHeight
    }
}
