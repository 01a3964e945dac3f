/*
 * Dismisses the current showcase dialog, if any, when the close icon is tapped.
 */
package app.ui.showcase.dialog

import android.view.View

internal object DialogCloseClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        HomeShowcaseDialog.dialog?.dismiss()
    }

}
