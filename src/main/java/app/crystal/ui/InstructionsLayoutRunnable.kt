/*
 * Caps the instructions sheet's height when run: a view taller than the computed sheet height gets
 * both the bottom sheet peek height and its own height set to that value.
 */
package app.crystal.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.zomato.ui.android.utils.ViewUtils

class InstructionsLayoutRunnable(private val sheet: InstructionsBottomSheet, private val view: View) : Runnable {

    override fun run() {
        val sheetHeight = InstructionsBottomSheet.calculateSheetHeight(sheet)
        // Example: a view of 900 px with a computed height of 600 px has both set to 600; a view
        // at or below 600 px is left unchanged.
        if (view.height > sheetHeight) {
            BottomSheetBehavior.from(view.parent as View)?.setPeekHeight(sheetHeight)
            ViewUtils.setViewHeight(view, sheetHeight)
        }
    }
}
