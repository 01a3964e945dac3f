/*
 * Observer that ignores the emitted value and shows the upload fragment's success loader.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.view.KycVerificationDataUploadFragment

class UploadStatusObserver<T>(private val fragment: KycVerificationDataUploadFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        KycVerificationDataUploadFragment.showSuccessLoader(fragment)
    }
}
