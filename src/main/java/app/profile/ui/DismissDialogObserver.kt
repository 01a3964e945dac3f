package app.profile.ui

import androidx.lifecycle.Observer
import com.library.tonguestun.faworderingsdk.user.view.ActionConfirmationDialogFragment
import com.zomato.ui.lib.data.button.ButtonData

/**
 * Dismisses the dialog and forwards the chosen button's click action to the dialog's listener.
 */
class DismissDialogObserver<T : Any>(private val dialogFragment: ActionConfirmationDialogFragment) : Observer<T> {
    /**
     * The dialog is always dismissed, even when the value is not a ButtonData or has no click
     * action.
     */
    override fun onChanged(data: T?) {
        val buttonData = data as? ButtonData
        dialogFragment.dismiss()
        // The action is forwarded only after dismissal, so the listener runs with the dialog
        // already closing.
        buttonData?.clickAction?.let { clickAction ->
            dialogFragment.listener?.onActionClicked(clickAction)
        }
    }
}
