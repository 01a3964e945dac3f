/*
 * Maps the dialog's two buttons to the view model's handleActionClick. Each passes the action type
 * from the matching AlertActionData item, which is null when that item is absent, with false for
 * negative and true for positive. The dialog is dismissed afterwards.
 */
package app.address.save.listeners

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment
import com.zomato.ui.lib.data.action.AlertActionData

class SaveAddressDialogListener(
    private val fragment: SaveAddressFragment,
    private val data: AlertActionData
) : PermissionDialog.DialogClickListener {
    override fun onNegative(zCustomDialog: PermissionDialog) {
        fragment.viewmodel.handleActionClick(data.negativedialogActionItem?.type, false)
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        fragment.viewmodel.handleActionClick(data.postivedialogActionItem?.type, true)
        zCustomDialog.dismiss()
    }
}
