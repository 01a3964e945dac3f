/*
 * Dismiss listener for a banner dialog: each time the dialog is dismissed, it tells the fragment's
 * callback to close, if a callback is set.
 */
package app.webview.links

import android.content.DialogInterface
import android.graphics.Bitmap
import app.ui.dialog.ShowcaseData
import com.application.zomato.red.webview.GoldWebViewFragment

class BitmapDialogDismissListener(
    private val goldWebViewFragment: GoldWebViewFragment,
    private val loadedImage: Bitmap,
    showcaseData: ShowcaseData
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        goldWebViewFragment.callback?.onClose()
    }
}
