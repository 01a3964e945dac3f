/*
 * Timed dismissal that closes its dialog only while isToastActive still finds a showing toast and
 * live activity.
 */
package app.ui.toast

import android.app.Activity

class DismissRunnable(val dialog: ToastDialog, val activity: Activity?) : Runnable {
    override fun run() {
        if (ToastDialog.isToastActive(activity)) {
            dialog.dismiss()
        }
    }

}
