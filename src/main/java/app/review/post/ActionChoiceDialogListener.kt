/*
 * Sends the action data from any of the dialog's three buttons to
 * WriteReviewFragment.handleActionItem and then dismisses the dialog, so all three buttons behave
 * the same. The action is handled before the dismissal.
 */
package app.review.post

import android.app.AlertDialog
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionChoiceDialogListener(@JvmField val fragment: WriteReviewFragment, @JvmField val dialog: AlertDialog) : ActionItemCallback {

    override fun onPositiveAction(data: ActionItemData?) {
        WriteReviewFragment.handleActionItem(fragment, data)
        dialog.dismiss()
    }

    override fun onNeutralAction(data: ActionItemData?) {
        WriteReviewFragment.handleActionItem(fragment, data)
        dialog.dismiss()
    }

    override fun onNegativeAction(data: ActionItemData?) {
        WriteReviewFragment.handleActionItem(fragment, data)
        dialog.dismiss()
    }
}
