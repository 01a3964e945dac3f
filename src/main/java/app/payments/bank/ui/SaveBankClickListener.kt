/*
 * On click, sends the name and number field texts and the repository's bankCode to
 * validateBankAccount; a null bankCode throws at the !!.
 */
package app.payments.bank.ui

import android.view.View
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity

class SaveBankClickListener(private val activity: AddBankActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.repo.validateBankAccount(activity.nameET.text, activity.numberET.text, activity.viewModel.repo.bankCode!!)
    }
}
