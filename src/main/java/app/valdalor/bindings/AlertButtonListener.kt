/*
 * Wires a permission dialog's two buttons to the matching click action in the given alert data,
 * sending that action to the fragment's presenter and then closing the dialog.
 */
package app.valdalor.bindings

import app.ui.dialog.PermissionDialog
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertButtonListener(val fragment: ValdaLorFragment, val actionData: AlertActionData?) : PermissionDialog.DialogClickListener {

    override fun onNegative(dialog: PermissionDialog?) {
        // Missing alert data or a missing presenter still lets the dialog dismiss.
        fragment.presenter?.handleActionItem(actionData?.negativedialogActionItem?.clickActionItemData)
        dialog?.dismiss()
    }

    override fun onPositive(dialog: PermissionDialog?) {
        fragment.presenter?.handleActionItem(actionData?.postivedialogActionItem?.clickActionItemData)
        dialog?.dismiss()
    }

}
