/*
 * Shows the activity's progress sheet on every emission of the event; the payload is never read.
 */
package app.qrscanner.listeners

import androidx.lifecycle.Observer
import com.application.zomato.qrScanner.view.QrCaptureActivity

class QrVoidEventObserver(private val activity: QrCaptureActivity) : Observer<Void?> {
    override fun onChanged(p0: Void?) {
        activity.showProgressSheet()
    }
}
