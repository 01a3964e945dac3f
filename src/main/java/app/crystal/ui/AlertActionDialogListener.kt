/*
 * Handles both buttons of an alert dialog. The negative button forwards the alert's neutral click
 * action to the fragment's interaction provider and then closes the dialog. The positive button
 * only closes it.
 */
package app.crystal.ui

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.data.action.AlertActionData
import d.k.d.j.e.k.j3

class AlertActionDialogListener(private val fragment: CrystalBottomSheetFragment, private val data: AlertActionData?) : PermissionDialog.DialogClickListener {

    override fun onNegative(dialog: PermissionDialog?) {
        // Runs only when an interaction provider exists; if data or its neutral action is null,
        // the call still happens and receives null.
        fragment.interactionProvider?.let {
            it.j3(data?.neutralAction?.clickAction)
        }
        dialog?.dismiss()
    }

    override fun onPositive(dialog: PermissionDialog?) {
        dialog?.dismiss()
    }

}
