/*
 * Checks the VPA again after every edit and publishes the result to vpaValid; the other two
 * callbacks are empty.
 */
package app.velsaren.view

import android.text.Editable
import android.text.TextWatcher
import payments.zomato.paymentkit.velsaren.view.AddVPAActivity

class VpaTextWatcher(private val activity: AddVPAActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val model = activity.viewModel
        if (model != null) {
            val vpa = activity.vpaTextField?.editText?.text.toString()
            val matches = vpa.matches("^(.+)@(\\w+)$".toRegex())
            model.vpaValid.value = matches
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
