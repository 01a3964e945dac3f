package app.notification.prefs

import app.ui.dialog.PermissionDialog
import com.application.zomato.notification.NotificationPrefsFragment
import com.zomato.ui.lib.data.action.DialogActionItem

/**
 * Maps the positive button to the first action and the negative button to the second, each
 * dismissing the page through the fragment.
 */
class DialogActionCallback(
    private val fragment: NotificationPrefsFragment, 
    private val firstAction: DialogActionItem, 
    private val secondAction: DialogActionItem
) : PermissionDialog.DialogClickListener {

    override fun onNegative(dialog: PermissionDialog) {
        NotificationPrefsFragment.dismissPageOnAction(fragment, secondAction, dialog)
    }

    override fun onPositive(dialog: PermissionDialog) {
        NotificationPrefsFragment.dismissPageOnAction(fragment, firstAction, dialog)
    }
}
