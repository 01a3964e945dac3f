/*
 * Passes a cancel of the dialog it is set on to the wrapped popup's onCancelClicked.
 */
package app.gold.unlock

import android.content.DialogInterface
import app.gold.planview.GoldUnlockPopup

class DialogCancelListener(val dialogCallbacks : GoldUnlockPopup) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        dialogCallbacks.onCancelClicked()
    }
}
