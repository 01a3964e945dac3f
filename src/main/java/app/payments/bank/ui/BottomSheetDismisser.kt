/*
 * Wraps a sheet's dismissal in a Runnable, so it can be handed to anything that runs Runnables
 * later.
 */
package app.payments.bank.ui

import com.zomato.library.payments.paymentmethods.bank.SelectBankBottomSheetFragment

class BottomSheetDismisser(private val sheet: SelectBankBottomSheetFragment) : Runnable {
    override fun run() {
        // Dismisses the bank picker sheet.
        sheet.dismiss()
    }
}
