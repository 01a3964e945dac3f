package app.payments.bank.ui

import com.zomato.library.payments.paymentmethods.bank.SelectBankBottomSheetFragment
import com.zomato.ui.android.utils.ViewUtils

class BottomSheetResizer(private val fragment: SelectBankBottomSheetFragment) : Runnable {
    override fun run() {
        val viewHeight = fragment.fragmentView.height
        // Caps the sheet at expandRatio times ViewUtils.t(); a ratio of 0.8 on 2000 gives 1600.
        val maxHeight = (fragment.expandRatio * ViewUtils.t()).toInt()
        // A taller view is clipped to the cap, and a shorter one keeps its own measured height.
        if (viewHeight > maxHeight) {
            fragment.setSheetState(maxHeight)
            fragment.fragmentView.layoutParams.height = maxHeight
        } else {
            fragment.fragmentView.layoutParams.height = viewHeight
            fragment.setSheetState(viewHeight)
        }
    }
}
