/*
 * Observer that opens OTPVerificationActivity from the phone fragment when a pair is emitted. It
 * adds the view model's current country selection and the fragment's verification type, and a null
 * emission does nothing.
 */
package app.phoneverification.observers

import androidx.lifecycle.Observer
import com.application.zomato.phoneverification.view.OTPVerificationActivity
import com.application.zomato.phoneverification.view.PhoneVerificationFragment
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel

class PhoneVerificationStateObserver<T>(private val viewModel: PhoneVerificationViewModel, private val fragment: PhoneVerificationFragment): Observer<T> {
    /**
     * The first item is passed as a String and the second as any Number narrowed to Int, so
     * Pair("x", 30L) gives 30. With no country selected, id 1 and code "+91" are used, and a null
     * type becomes 1.
     */
    override fun onChanged(t: T?) {
        (t as Pair<*, *>?)?.let { state ->
            OTPVerificationActivity.start(
                fragment.activity!!, state.first as String, (state.second as Number).toInt(),
                viewModel.countryCodeSelection.value?.component1() ?: 1,
                viewModel.countryCodeSelection.value?.component2() ?: "+91",
                fragment.phoneVerificationType ?: 1
            )
        }
    }
}
