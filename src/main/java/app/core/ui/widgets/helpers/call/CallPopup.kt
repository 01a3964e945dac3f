package app.core.ui.widgets.helpers.call

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import app.ui.util.CommonUtils

/**
 * The restaurant's call popup: lists its phone numbers (the server sends several separated by
 * commas) and opens the dialer with the one tapped; the user still places the call.
 */
class CallPopup(private val activity: Activity, phoneNumber: String, val restaurantId: Int) {

    private val numbers: List<String> = phoneNumber.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    fun show(onDismiss: DialogInterface.OnDismissListener?) {
        if (numbers.isEmpty() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setItems(numbers.toTypedArray()) { dialog, which ->
                CommonUtils.dialNumber(activity, numbers[which])
                dialog.dismiss()
            }
            .setOnDismissListener(onDismiss)
            .show()
    }
}
