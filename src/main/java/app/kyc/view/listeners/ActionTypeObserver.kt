/*
 * Observer that expects a Pair of document type and ActionType, and shows the upload fragment's
 * error state keyed by the action type's name.
 */
package app.kyc.view.listeners

import androidx.lifecycle.Observer
import com.application.zomato.kycverification.repo.upload.data.ActionType
import com.application.zomato.kycverification.view.KycVerificationDataUploadFragment

class ActionTypeObserver<T>(private val fragment: KycVerificationDataUploadFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // This unchecked cast throws only if the value is not a Pair; wrong element types fail
        // when they are read below.
        val pair = it as Pair<String, ActionType>
        KycVerificationDataUploadFragment.showErrorState(fragment, key = pair.second.name, documentType = pair.first)
    }
}
