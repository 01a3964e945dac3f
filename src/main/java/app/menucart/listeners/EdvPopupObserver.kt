/*
 * Turns a combo group's popup event into a PermissionDialog built from the popup's title, message
 * and button labels. The whole event goes to the click listener, so the listener gets the item the
 * event names as well as the popup.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.ui.dialog.PermissionDialog
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.library.zomato.ordering.menucart.views.EDVCustomisationFragment

/**
 * Shows the multi-select popup of a combo group; its positive button taps the item named in the event.
 */
class EdvPopupObserver(private val fragment: EDVCustomisationFragment) : Observer<EDVIndexedData<Pair<String, PopupObject>>?> {
    override fun onChanged(value: EDVIndexedData<Pair<String, PopupObject>>?) {
        // A null event shows nothing.
        if (value == null) return
        val popup = value.data.second
        // Without an attached activity there is no context for the dialog, so nothing is shown.
        val context = fragment.activity ?: return
        val builder = PermissionDialog.Builder(context)
        builder.title = popup.title
        builder.message = popup.msg
        builder.positiveText = popup.btnLabel
        builder.negativeText = popup.cancelBtnLabel
        builder.clickListener = CustomisationDialogListener(fragment, value)
        builder.show()
    }
}
