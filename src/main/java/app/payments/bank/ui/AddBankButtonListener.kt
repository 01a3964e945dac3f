package app.payments.bank.ui

import android.view.View
import app.click.ViewClickHandler
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity

class AddBankButtonListener(private val activity: AddBankActivity) : ViewClickHandler() {
    override fun onClick(v: View?) {
        // Opens the bank picker sheet on click.
        activity.showSelectBankSheet()
    }
}
