package app.menucart.listeners

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment

/**
 * Confirms an item-name tap from the customisation permission dialog, using the index and data
 * captured when the dialog was built.
 */
class CustomisationDialogListener(
    private val customisationFragment: EDVCustomisationFragment,
    private val indexedData: EDVIndexedData<*>
) : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        zCustomDialog.dismiss()
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        val viewModel = customisationFragment.viewModel
        // Expects indexedData.data to be a Pair whose first element is a String; any
        // other shape throws a ClassCastException here.
        viewModel?.onItemNameTapped((indexedData.data as Pair<*, *>).first as String, indexedData.index)
        zCustomDialog.dismiss()
    }
}
