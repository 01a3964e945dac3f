/*
 * Finishes the capture activity on any click, whichever view was tapped.
 */
package app.qrscanner.listeners

import android.view.View
import com.application.zomato.qrScanner.view.QrCaptureActivity

class QrCloseButtonListener(private val activity: QrCaptureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
