/*
 * Handles key events for one code input field. Delete clears this field and steps focus back to
 * the previous field; back calls the activity's onBackPressed.
 */
package app.qrscanner.listeners

import android.view.KeyEvent
import android.view.View
import app.ui.utils.ViewUtils
import com.application.zomato.qrScanner.view.QrCaptureActivity

class QrPinKeyListener(private val activity: QrCaptureActivity) : View.OnKeyListener {

    var index: Int = 0

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Only key-down acts, so one press clears a field once even though the up event is
            // consumed as well.
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                ViewUtils.getOrNull(activity.inputFields, index)?.apply {
                    if (!getInputText().isNullOrBlank()) {
                        // isPermissionAsked is held true while clearing, so QrPinTextWatcher
                        // returns early and does not move focus a second time.
                        activity.isPermissionAsked =  true
                        editText.setText("")
                        activity.isPermissionAsked =  false
                    }
                }
                // Focus moves back even when this field was already empty, so repeated deletes
                // walk left through the fields; on the first field focus stays put.
                if (index != 0) {
                    val inputField = ViewUtils.getOrNull(activity.inputFields, index - 1)
                    inputField?.apply {
                        requestFocus()
                        editText.setSelection(getInputText().length)
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                activity.onBackPressed()
            }
        }
        // Only delete and back are consumed; other keys reach the field.
        return  keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK
    }
}
