/*
 * On tap, looks up a MessageListener through the fragment's get method and sends it a fixed text.
 * If none is returned, the tap is ignored.
 */
package dine.paymentstatus.listeners

import android.view.View
import app.analytics2.MessageListener
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class CrossButtonClickListener(
    val fragment: DinePaymentStatusFragment,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.get(MessageListener::class.java)?.onMessage("Cross button is tapped")
    }
}
