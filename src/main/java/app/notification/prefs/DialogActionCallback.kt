package app.notification.prefs

import app.ui.dialog.PermissionDialog
import com.zomato.ui.lib.data.action.DialogActionItem

/**
 * Maps the positive button to the first action and the negative button to the second, each
 * reported to onDialogActionResult, where the fragment dismisses the page.
 */
abstract class DialogActionCallback(
    private val firstAction: DialogActionItem, 
    private val secondAction: DialogActionItem
) : PermissionDialog.DialogClickListener {

    abstract fun onDialogActionResult(
        yesSelected: Boolean,
        dialogActionItem: DialogActionItem?,
        permissionDialog: PermissionDialog?
    )

    override fun onNegative(dialog: PermissionDialog) {
        onDialogActionResult(false, secondAction, dialog)
    }

    override fun onPositive(dialog: PermissionDialog) {
        onDialogActionResult(true, firstAction, dialog)
    }
}
