/*
 * Passes every overlay value, including null, straight to the poller activity's setOverlayData.
 */
package app.edition.poller.ui

import androidx.lifecycle.Observer
import com.zomato.library.edition.poller.EditionPollerActivity
import com.zomato.ui.android.overlay.CyraVioData

class OverlayObserver(private val activity: EditionPollerActivity) :
    Observer<CyraVioData?> {
    override fun onChanged(data: CyraVioData?) {
        activity.setOverlayData(data)
    }
}
