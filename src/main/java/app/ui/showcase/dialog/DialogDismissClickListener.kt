/*
 * Dismisses the current showcase dialog when a non-blocking root layout is tapped.
 */
package app.ui.showcase.dialog

import android.view.View

internal object DialogDismissClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        HomeShowcaseDialog.dialog?.dismiss()
    }
}
