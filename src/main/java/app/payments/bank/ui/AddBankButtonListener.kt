/*
 * On click, opens the bank selection sheet for the given activity; the clicked view itself is
 * ignored.
 */
package app.payments.bank.ui

import android.view.View
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity

class AddBankButtonListener(private val activity: AddBankActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        AddBankActivity.showSelectBankSheet(activity)
    }
}
