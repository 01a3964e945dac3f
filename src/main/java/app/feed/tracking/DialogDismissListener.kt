package app.feed.tracking

import app.review.tags.actions.ReviewTagBinder
import com.zomato.ui.android.dialogs.ZCustomAlertDialog

/**
 * Alert dialog listener that remembers the list position it was opened for.
 */
class DialogDismissListener constructor(val position: Int) : ZCustomAlertDialog.Listener {
    override fun onPositiveClick(dialog: ZCustomAlertDialog?) {
        dialog?.dismiss()
        // Only the positive (delete) button sends the position on. The negative button just
        // closes the dialog.
        ReviewTagBinder.actions.deleteReview(position)
    }

    override fun onNegativeClick(dialog: ZCustomAlertDialog?) {
        dialog?.dismiss()
    }
}
