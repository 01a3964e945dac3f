package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.application.zomato.phoneverification.view.OTPVerificationFragment

/**
 * The OTP step's events, by kind: 0 shows the message as a short toast, 1 closes the step with the
 * verified phone ("phone,countryId,countryCode").
 */
class OtpVerificationObserver(private val kind: Int, private val fragment: OTPVerificationFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (kind) {
            0 -> Toast.makeText(fragment.activity, value, Toast.LENGTH_SHORT).show()
            1 -> fragment.finishWithVerifiedPhone(value)
        }
    }
}
