/*
 * A Runnable that dismisses the given PermissionDialog when it runs, so the dismissal can be
 * posted to a view's queue.
 */
package app.menucart.listeners

import app.ui.dialog.PermissionDialog

class DismissDialogLaterRunnable(val dialog: PermissionDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
