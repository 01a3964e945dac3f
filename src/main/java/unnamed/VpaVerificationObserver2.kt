package unnamed

import androidx.lifecycle.Observer
import payments.zomato.paymentkit.velsaren.view.VPAVerificationActivity

/**
 * The verification screen's texts, by kind: 0 (the message with the time left), 1 (the header)
 * and 2 (the footer); null text leaves the view as it is.
 */
class VpaVerificationObserver2(private val kind: Int, private val activity: VPAVerificationActivity) : Observer<String> {
    override fun onChanged(value: String?) {
        value ?: return
        when (kind) {
            0 -> activity.messageView?.text = value
            1 -> activity.timerView?.text = value
            2 -> activity.footerView?.text = value
        }
    }
}
