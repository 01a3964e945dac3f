/*
 * Shows a non-cancelable PermissionDialog whenever a title/message pair arrives. Its buttons are
 * wired to ExitConfirmDialogListener, which reaches the fragment back through this observer's
 * public fragment property.
 */
package app.address.save.listeners

import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import app.ui.dialog.PermissionDialog
import app.view.ids.StringRes
import app.view.ids.StyleIds
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class ConfirmDialogObserver<T>(val fragment: ConfirmLocationFragment) :
    Observer<Pair<String, String>> {
    override fun onChanged(value: Pair<String, String>?) {
        // A null pair shows nothing; the first element becomes the title and the second the
        // message.
        value?.let {
            PermissionDialog
                .Builder(ContextThemeWrapper(fragment.activity, StyleIds.AppTheme))
                .apply {
                    title = value.first
                    message = value.second
                    // The positive button carries the "no" label and only dismisses, while the
                    // negative button carries "yes" and takes the exit path in
                    // ExitConfirmDialogListener.
                    setPositiveButton(StringRes.no)
                    setNegativeButton(StringRes.yes)
                    clickListener = ExitConfirmDialogListener(this@ConfirmDialogObserver)
                }.show().setCancelable(false)
        }
    }
}
