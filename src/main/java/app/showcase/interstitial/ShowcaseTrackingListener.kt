/*
 * Sends showcase impression and dismiss tracking events and keeps a weak context reference that
 * the dialog is shown with.
 */
package app.showcase.interstitial

import android.content.Context
import app.analytics2.TrackingEventSender
import app.ui.showcase.dialog.ShowcaseTrackingCallback
import com.zomato.ui.lib.organisms.BaseTrackingData
import java.lang.ref.WeakReference

class ShowcaseTrackingListener(context: Context) : ShowcaseTrackingCallback {
    var contextRef: WeakReference<Context> = WeakReference(context)

    public override fun onShowTracked(trackingData: BaseTrackingData?) {
        // The tracked flag on the data limits impressions to one per tracking object, however
        // often the dialog reports being shown.
        if (trackingData != null && !trackingData.isTracked) {
            TrackingEventSender.sendTrackingEvents(trackingData, "impression")
            trackingData.isTracked = true
        }
    }

    public override fun onDismissTracked(trackingData: BaseTrackingData?) {
        if (trackingData != null) {
            TrackingEventSender.sendTrackingEvents(trackingData, "page_dismiss")
        }
    }
}
