/*
 * Show listener whose onShow does nothing when a dialog appears.
 */
package app.webview.links

import android.content.DialogInterface

class NoOpShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) = Unit
}
