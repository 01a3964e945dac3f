/*
 * Sizes a bank selection sheet from its measured view height, capped at expandRatio times the
 * screen height. The layout height and the sheet state both get that one value. Run it once the
 * view is laid out, since before that the height reads 0.
 */
package app.payments.bank.ui

import com.zomato.library.payments.paymentmethods.bank.SelectBankBottomSheetFragment
import com.zomato.ui.android.utils.ViewUtils

class BottomSheetResizer(private val fragment: SelectBankBottomSheetFragment) : Runnable {
    override fun run() {
        val fragmentView = SelectBankBottomSheetFragment.getFragmentView(fragment)
        val viewHeight = fragmentView.height
        // Caps the sheet at expandRatio times the screen height; a ratio of 0.8 on 2000 gives 1600.
        val maxHeight = (fragment.expandRatio * ViewUtils.getScreenHeight()).toInt()
        // Equal heights take the else branch, which ends with the same result.
        if (viewHeight > maxHeight) {
            SelectBankBottomSheetFragment.setSheetState(fragment, maxHeight)
            fragmentView.layoutParams.height = maxHeight
        } else {
            fragmentView.layoutParams.height = viewHeight
            SelectBankBottomSheetFragment.setSheetState(fragment, viewHeight)
        }
    }
}
