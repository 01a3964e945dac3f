/*
 * On any click, asks PermissionHelper to request the camera permission for the QR capture
 * activity, ignoring which view was clicked.
 */
package app.qrscanner.listeners

import android.view.View
import app.permissions.PermissionHelper
import com.application.zomato.qrScanner.view.QrCaptureActivity

class CloseClickListener(private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        PermissionHelper.requestCamera(activity)
    }
}
