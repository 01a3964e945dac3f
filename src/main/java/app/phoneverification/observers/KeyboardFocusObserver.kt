/*
 * Observer that acts only when a Resource reaches SUCCESS: it focuses the OTP input and opens the
 * soft keyboard on it. Loading, error and other statuses leave the view untouched.
 */
package app.phoneverification.observers

import androidx.lifecycle.Observer
import com.application.zomato.phoneverification.view.OTPVerificationFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.android.utils.ViewUtils

class KeyboardFocusObserver<T>(private val fragment: OTPVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        val resource = t as Resource<*>
        if (resource.status == Resource.Status.SUCCESS) {
            // Focusing first gives the keyboard the OTP field as its target.
            fragment.binding?.otpInput?.requestFocus()
            ViewUtils.showSoftKeyboard(fragment.activity, fragment.binding?.otpInput)
        }
    }
}
