/*
 * Observer that ignores the emitted value and sends the view model's title and additional data to
 * the fragment's navigator.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.view.KycVerificationListFragment

class UploadResultObserver<T>(private val fragment: KycVerificationListFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        fragment.navigator?.onAdditionalDataReady(
            fragment.viewModel?.getTitle(),
            fragment.viewModel?.getAdditionalData()
        )
    }
}
