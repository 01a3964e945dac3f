/*
 * Connects the unlock popup to its dialog and presenter: auto-dismiss and cancel close the dialog,
 * the saved amount comes from the view's title, and completion updates the presenter.
 */
package app.gold.unlock

import androidx.appcompat.app.AlertDialog
import app.gold.planview.GoldUnlockPopup

class GoldUnlockDialogCallbacks(val dialog: AlertDialog, val presenter : GoldUnlockPresenter) : GoldUnlockPopup.GoldUnlockListener {
    override fun onAutoDismiss() {
        dialog.dismiss()
    }

    override fun getSavedAmount(): String {
        // Gives an empty string when the presenter has no view or the view's title is null.
        return presenter.view?.getTitle() ?: ""
    }

    override fun onUnlockComplete() {
        presenter.onItemsUpdated(4, 0)
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
