package app.feed.tracking

import app.review.tags.actions.ReviewTagBinder
import com.zomato.ui.android.dialogs.ZCustomAlertDialog

/**
 * Alert dialog listener that remembers the list position it was opened for.
 */
class DialogDismissListener constructor(val position: Int) : ZCustomAlertDialog.Listener {
    override fun onPositiveClick(dialog: ZCustomAlertDialog) {
        dialog?.dismiss()
    }

    override fun onNegativeClick(dialog: ZCustomAlertDialog) {
        dialog?.dismiss()
        // Only the negative button sends the position on. The positive button just closes the
        // dialog.
        ReviewTagBinder.actions.handleNegativeClick(position)
    }
}
