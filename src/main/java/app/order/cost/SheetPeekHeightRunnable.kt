/*
 * Sets the sheet's peek height from ActionsBottomSheet.getSheetWidth and makes the content view at
 * least that tall.
 */
package app.order.cost

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.views.ActionsBottomSheet

class SheetPeekHeightRunnable(private val sheet: ActionsBottomSheet, private val contentView: View) : Runnable {
    override fun run() {
        var sheetContentMinPeek = ActionsBottomSheet.getSheetWidth(sheet)
        // This value is 0 until the view has been laid out, and then the peek value wins.
        val contentHeight = contentView.height
        val sheetParent = contentView.parent as View
        val behavior = BottomSheetBehavior.from(sheetParent)
        behavior?.setPeekHeight(sheetContentMinPeek)
        // The content height becomes the larger of the two. A 400 px view under a 600 px peek
        // becomes 600.
        if (contentHeight < sheetContentMinPeek) {
            contentView.layoutParams.height = sheetContentMinPeek
        } else {
            contentView.layoutParams.height = contentHeight
        }
    }
}
