/*
 * When run, shows a full tooltip anchored on the page header title with an OK button label. It
 * uses the given message, or the default switch-order tour string when the message is null.
 */
package dine.paymentstatus.listeners

import app.R
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import app.resources3.ResourceUtils

class ShowTourMessageRunnable(
    val fragment: DinePaymentStatusFragment,
    val message: String?
) : Runnable {

    override fun run() {
        // Only show the tooltip while the fragment is attached and its activity is alive
        val activity = fragment.takeIf { it.isAdded }?.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The anchor is looked up in the activity's view hierarchy, not in the fragment's
            // view.
            ViewUtils.showTooltipFull(
                activity,
                activity.findViewById<ZTextView>(R.id.pageHeaderTitle),
                0L,
                message ?: activity.getString(R.string.tour_message_switch_order),
                ResourceUtils.getString(R.string.ok),
                true,
                true,
                true,
                false,
                null
            )
        }
    }
}
