/*
 * Lets the keyboard's Done or Next key submit the activation code. It does this by clicking the
 * sheet's button and then hiding the keyboard from the sheet's input field.
 */
package app.pro.activation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.resources3.KeyboardPaddingHelper
import com.application.zomato.pro.common.snippets.activationCodeBottomSheet.ProActivationCodeBottomSheet

class ActivationCodeEditorActionListener(
    private val proActivationCodeBottomSheet: ProActivationCodeBottomSheet
) : TextView.OnEditorActionListener {

    /**
     * Returns true only for Done and Next, so the editor's default handling still runs for every
     * other action id.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        when (actionId) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                handled = true
                proActivationCodeBottomSheet.button?.performClick()
                KeyboardPaddingHelper.hideKeyboard(
                    proActivationCodeBottomSheet.context,
                    proActivationCodeBottomSheet.inputField?.editText
                )
            }
        }
        return handled
    }
}
