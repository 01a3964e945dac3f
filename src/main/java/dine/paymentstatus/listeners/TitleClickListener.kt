/*
 * Forwards a tap to the page title container by calling performClick on it, so both taps run the
 * container's click handling.
 */
package dine.paymentstatus.listeners

import android.view.View
import android.widget.LinearLayout
import app.R
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment

class TitleClickListener(val fragment: DinePaymentStatusFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.requireView().findViewById<LinearLayout>(R.id.pageTitleContainer).performClick()
    }
}
