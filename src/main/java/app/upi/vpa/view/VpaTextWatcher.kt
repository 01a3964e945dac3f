/*
 * Revalidates the VPA after each edit and publishes the result to the view model's vpaValid.
 */
package app.upi.vpa.view

import android.text.Editable
import android.text.TextWatcher
import com.zomato.library.payments.velsaren.View.AddVPAActivity

internal class VpaTextWatcher(val activity: AddVPAActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        activity.viewModel?.let {
            val pattern = Regex("^(.+)@(\\w+)\$")
            val vpa = activity.editText?.text.toString()
            it.vpaValid.value = pattern.matches(vpa)
        }
    }

    override fun beforeTextChanged(csq: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun onTextChanged(csq: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
