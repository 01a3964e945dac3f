/*
 * Applies each non-null overlay update to the capture screen. The data is bound to the overlay
 * view, then the overlay container is shown or hidden according to the overlay type.
 */
package app.qrscanner.listeners

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class QrOverlayObserver(private val activity: QrCaptureActivity) : Observer<CyraVioData?> {
    override fun onChanged(overlayData: CyraVioData?) {
        overlayData?.let { data ->
            (activity.findViewById<View>(ViewIds.overlayQR) as? CyraVio<CyraVioData>)?.apply {
                setItem(data)
            }
            // Types 1 and 2 both show the container and 0 hides it; any other value leaves its
            // visibility as it was.
            when (data.overlayType) {
                1 -> {
                    activity.findViewById<FrameLayout>(ViewIds.overlayContainer).visibility = View.VISIBLE
                }
                0 -> {
                    activity.findViewById<FrameLayout>(ViewIds.overlayContainer).visibility = View.GONE
                }
                2 -> {
                    activity.findViewById<FrameLayout>(ViewIds.overlayContainer).visibility = View.VISIBLE
                }
            }
        }
    }
}
