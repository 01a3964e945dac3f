/*
 * Runnable that reads the footer view's current height, passes it to the sheet's state update,
 * then fixes the footer's layout height to it.
 */
package edition.creditlimit

import android.view.View
import com.zomato.library.edition.creditlimit.EditionCreditLimitBottomSheet

class SheetHeightUpdater(private val sheet: EditionCreditLimitBottomSheet, private val footerView: View): Runnable {

    override fun run() {
        val margin = footerView.height
        EditionCreditLimitBottomSheet.setBottomSheetState(sheet, footerView, margin)
        footerView.layoutParams.height = margin
    }
}
