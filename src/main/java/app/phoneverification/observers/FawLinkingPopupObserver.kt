/*
 * Observer that shows a FawLinkingConfirmationBottomSheet in the OTP fragment's child fragment
 * manager each time a popup model is emitted, passing the request id stored in the fragment's
 * arguments.
 */
package app.phoneverification.observers

import androidx.lifecycle.Observer
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet
import com.application.zomato.phoneverification.view.OTPVerificationFragment

class FawLinkingPopupObserver<T>(private val fragment: OTPVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        // The value must be a FawLinkingModelPopupModel. A missing arguments bundle or key yields
        // an empty request id.
        FawLinkingConfirmationBottomSheet.present(fragment.childFragmentManager, t as FawLinkingModelPopupModel,
            fragment.arguments?.getString("OTP_VERIFY_REQUEST_ID_BUNDLE_KEY") ?: "")
    }
}
