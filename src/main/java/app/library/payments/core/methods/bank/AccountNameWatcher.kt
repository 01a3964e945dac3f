package app.library.payments.core.methods.bank

import android.text.Editable
import android.text.TextWatcher
import com.zomato.library.payments.paymentmethods.bank.AddBankActivity

/** Add-bank form: the account holder's name is valid once it holds more than blanks. */
class AccountNameWatcher(private val activity: AddBankActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AddBankActivity.getViewModel(activity).accountNameValid.value = !s.isNullOrBlank()
    }
}
