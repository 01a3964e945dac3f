/*
 * For each non-null action item, runs it through y.l1, publishes the
 * "dine_event_master_order_created" bus event, then collapses the activity's sheet, in that order.
 */
package app.qrscanner.listeners

import androidx.lifecycle.Observer
import app.analytics2.CrystalCheckoutKey
import app.events.BusEvent
import app.events.EventBus
import b3.a0.y
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ToastActionData

class QrActionResultObserver(private val activity: QrCaptureActivity) : Observer<ActionItemData?> {
    override fun onChanged(itemData: ActionItemData?) {
        itemData?.let { data ->
            y.l1(activity, data)
            // Toast actions skip the bus event; every other action type publishes it before the
            // sheet collapses.
            if (data.actionData !is ToastActionData) {
                EventBus.publish(BusEvent(CrystalCheckoutKey,"dine_event_master_order_created"))
            }
            activity.collapseSheet()
        }
    }
}
