/*
 * Handles the keyboard action key of one code input field. Done clicks the expanded sheet button;
 * next moves focus to the following field with the cursor at the end of its text.
 */
package app.qrscanner.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.utils.ViewUtils
import app.resources5.ViewIds
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.atom.ZButton

class QrPinEditorActionListener(private val activity: QrCaptureActivity) : TextView.OnEditorActionListener {
    var index: Int = 0
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.findViewById<ZButton>(ViewIds.expandedSheetButton).performClick()
        } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // If there is no next field, getOrNull yields null and focus stays where it is.
            val inputField = ViewUtils.getOrNull(activity.inputFields, index + 1)
            inputField?.apply {
                requestFocus()
                editText.setSelection(getInputText().length)
            }
        }
        // Every action is reported as handled, including actions other than done and next.
        return true
    }
}
