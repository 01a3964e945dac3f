/*
 * Confirmation dialog for a masked call. The positive button asks the view model to place the
 * masked call for the given action and then closes the dialog. The negative button only closes it.
 */
package app.crystal.ui

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment

class MaskCallDialogListener(private val fragment: CrystalBottomSheetFragment, private val action: MaskCallAction) : PermissionDialog.DialogClickListener {

    override fun onNegative(dialog: PermissionDialog?) {
        dialog?.dismiss()
    }

    override fun onPositive(dialog: PermissionDialog?) {
        fragment.viewModel?.maskCall(action)
        dialog?.dismiss()
    }

}
