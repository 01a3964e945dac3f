/*
 * An edit text that gives up focus when the back key is released before the input method handles
 * it.
 */
package payments.zomato.baseui.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class PaymentsTextInputEditText @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : TextInputEditText(context, set) {

    override fun onKeyPreIme(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            // Only the release clears focus, and the event still goes on to super.
            if (event.action == KeyEvent.ACTION_UP) {
                clearFocus()
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
