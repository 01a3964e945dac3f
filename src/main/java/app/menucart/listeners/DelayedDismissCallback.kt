package app.menucart.listeners

import android.view.View
import b3.b.k.g

class DelayedDismissCallback(
    private val view: View,
    private val dialog: g
) : SnackBar.DismissCallback {

    override fun onDismissRequested() {
        // Dismissal waits 200 milliseconds, and does not run if the view is never attached.
        view.postDelayed({ dialog.dismiss() }, 200)
    }
}
