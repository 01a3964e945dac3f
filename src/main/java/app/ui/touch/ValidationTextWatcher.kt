package app.ui.touch

import android.text.Editable
import android.text.TextWatcher
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField

/**
 * Runs the input field's current validator after every change and shows its message as the
 * field's error; a null message clears the error. With no validator the error is left as it is.
 */
class ValidationTextWatcher(private val inputField: PaymentsTextInputField) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val validator = inputField.textValidator ?: return
        inputField.error = validator.validate(s)
    }
}
