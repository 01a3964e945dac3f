package unnamed

import androidx.lifecycle.Observer
import com.zomato.library.payments.velsaren.View.VPAVerificationActivity

/**
 * The verification countdown on the screen's progress bar, by kind: 0 (the wait in seconds) sets
 * the bar's length, 1 (the seconds gone) its progress.
 */
class VpaTimerObserver(private val kind: Int, private val activity: VPAVerificationActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        value ?: return
        when (kind) {
            0 -> activity.progressBar?.max = value
            1 -> activity.progressBar?.progress = value
        }
    }
}
