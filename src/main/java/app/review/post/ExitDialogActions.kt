/*
 * Handles the three buttons of the exit prompt on the write-review page. Each handler first logs
 * the tapped button's label through the fragment's view model, then dismisses the dialog. Save
 * stores a draft, shows the saved notice and calls showFragment with false. Cancel flips the
 * activity's radio buttons back. The negative button either finishes the activity or calls
 * showFragment with true, depending on whether the view model reports a session identifier. Only a
 * WriteReviewActivity host is driven further.
 */
package app.review.post

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.zalvorix.ZalvoRixActions
import app.binding.reviews.AppResourceIds
import app.binding.reviews.IdResources
import com.zomato.library.garsario.reviews.writereview.WriteReviewActivity
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ExitDialogActions(
    val context: Context,
    val dialog: AlertDialog,
    val activity: FragmentActivity,
    val fragment: WriteReviewFragment,
    val reviewId: String,
    val reviewTag : String
) : ActionItemCallback {
    override fun onPositiveAction(data: ActionItemData?) {
        fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.save_draft))
        dialog.dismiss()
        // The draft is saved after the dialog is dismissed but before the saved notice appears and
        // before showFragment runs.
        WriteReviewFragment.saveDraft(fragment)
        ZalvoRixActions.showDraftSaved()
        (activity as? WriteReviewActivity)?.showFragment(reviewId, reviewTag, false)
    }

    override fun onNeutralAction(data: ActionItemData?) {
        fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.cancel))
        (activity as? WriteReviewActivity)?.let {
            // ignoreNextCheck is set before any checked state changes, so it is already in place
            // when a check listener fires.
            it.ignoreNextCheck = true
            // If the selected button is the dining one, the first button is unchecked and the
            // second checked. Otherwise it is the reverse.
            if (it.selectedRadioButton.id == IdResources.dining) {
                it.radioButtons[0].isChecked=false
                it.radioButtons[1].isChecked=true
            } else {
                it.radioButtons[0].isChecked=true
                it.radioButtons[1].isChecked=false
            }
        }

        dialog.dismiss()
    }

    override fun onNegativeAction(data: ActionItemData?) {
        // With a session identifier, the discard label is logged and the activity finishes.
        // Without one, the delete label and a page view are logged and the fragment is shown again
        // instead of finishing.
        if (fragment.viewModel?.hasSessionIdentifier() == true) {
            fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.discard))
            dialog.dismiss()
            activity.finish()
        } else{
            fragment.viewModel?.trackDraftPopupTapped(context.getString(AppResourceIds.small_delete))
            fragment.viewModel?.trackReviewPageView()
            dialog.dismiss()
            (activity as? WriteReviewActivity)?.showFragment(reviewId, reviewTag, true)

        }
    }
}
