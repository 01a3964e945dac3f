/*
 * Makes all three announcement buttons behave alike: the action carried by the tapped button goes
 * to the fragment's presenter, then the alert dialog closes.
 */
package app.valdalor.bindings

import android.app.AlertDialog
import app.crystal.snippets.AnnouncementActionListener
import com.application.zomato.user.valdalor.view.ValdaLorFragment
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.data.action.ActionItemData

class AlertDialogActionListener(val dialog: AlertDialog, val fragment: ValdaLorFragment,data: AlertData?) : AnnouncementActionListener {
    override fun onPrimaryAction(data: ActionItemData?) {
        fragment.presenter?.handleActionItem(data)
        // Dismissal follows handling, so it also happens when the presenter is null and the action
        // is dropped.
        dialog.dismiss()
    }

    override fun onSecondaryAction(data: ActionItemData?) {
        fragment.presenter?.handleActionItem(data)
        dialog.dismiss()
    }

    override fun onTertiaryAction(data: ActionItemData?) {
        fragment.presenter?.handleActionItem(data)
        dialog.dismiss()
    }
}
