/*
 * Focuses the first input field, then toggles the keyboard through KeyboardPaddingHelper 150 ms
 * later by posting on that field.
 */
package app.qrscanner.listeners

import com.application.zomato.qrScanner.view.QrCaptureActivity
import app.resources3.KeyboardPaddingHelper
import app.utils.safeGet

class FocusInputRunnable(private val activity: QrCaptureActivity) : Runnable {
    override fun run() {
        // When safeGet returns null, run is skipped, so neither focus nor keyboard changes.
        activity.inputFields.safeGet(0)?.run {
            this.requestFocus()
            postDelayed(object : Runnable {
                override fun run() {
                    KeyboardPaddingHelper.toggleKeyboard(activity)
                }
            }, 150)
        }
    }
}
