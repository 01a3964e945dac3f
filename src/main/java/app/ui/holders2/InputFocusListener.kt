/*
 * When the field gains focus, opens the soft keyboard if InputFieldViewHolder.isKeyboardVisible
 * reports it hidden, and shows the help text as the hint. When focus is lost, it clears the hint.
 */
package app.ui.holders2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zomato.ui.lib.data.inputtext.ZInputTypeData

class InputFocusListener(
    private val inputField: InputFieldViewHolder,
    private val data: ZInputTypeData
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.run {
            if (hasFocus) {
                if (!InputFieldViewHolder.isKeyboardVisible(inputField)) {
                    inputField.inputField.context?.run {
                        val keyboard =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        // Nothing is shown when the input method service cannot be obtained as an
                        // InputMethodManager.
                        keyboard?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    }
                }
                // Missing help text gives an empty hint rather than null.
                inputField.inputField.editText.hint = data.inputTextData?.helpText?.text ?: ""
            } else {
                inputField.inputField.editText.hint = ""
            }
        }
    }
}
