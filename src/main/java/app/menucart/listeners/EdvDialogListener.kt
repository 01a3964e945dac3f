/*
 * Handles PermissionDialog clicks for an EDVFragment. Both buttons post the dialog's dismissal to
 * the fragment's view, and the negative button also dismisses the fragment if it is still added.
 * If the view is null, nothing is posted.
 */
package app.menucart.listeners

import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.menucart.views.EDVFragment

class EdvDialogListener(val fragment: EDVFragment) : PermissionDialog.DialogClickListener {

    override fun onNegative(zCustomDialog: PermissionDialog) {
        fragment.view?.post(DismissDialogRunnable(zCustomDialog))
        if(fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onPositive(zCustomDialog: PermissionDialog) {
        fragment.view?.post(DismissDialogLaterRunnable(zCustomDialog))
    }
}
