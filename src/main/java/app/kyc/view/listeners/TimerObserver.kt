/*
 * Observer that shows the success animation when its value changes and then schedules
 * DismissTimerTask on a new Timer. The fragment is public because that task reads it to reach the
 * fragment's listener.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.view.KycVerificationDataUploadFragment
import java.util.Timer

class TimerObserver<T>(val fragment: KycVerificationDataUploadFragment) : Observer<Any?> {
    /**
     * Each change cancels the fragment's previous timer and replaces it.
     */
    override fun onChanged(it: Any?) {
        KycVerificationDataUploadFragment.showSuccessAnimation(fragment)
        fragment.timer?.cancel()
        fragment.timer = Timer()
        // After 3000 ms, the task turns progress on through the fragment's listener.
        fragment.timer?.schedule(DismissTimerTask(this), 3000)
    }
}
