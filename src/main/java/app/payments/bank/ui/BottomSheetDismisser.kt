package app.payments.bank.ui

import com.zomato.library.payments.paymentmethods.bank.SelectBankBottomSheetFragment

class BottomSheetDismisser(private val sheet: SelectBankBottomSheetFragment.SheetCallback) : Runnable {
    override fun run() {
        // Dismisses the fragment that owns this sheet callback.
        sheet.fragment.dismiss()
    }
}
