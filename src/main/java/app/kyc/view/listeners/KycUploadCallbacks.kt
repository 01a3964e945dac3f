/*
 * Callbacks from KYC screens to their host for a verification result, a skip, ready additional
 * data, and progress visibility.
 */
package app.kyc.view.listeners

import com.application.zomato.kycverification.repo.KycVerificationAdditionalData
import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel

interface KycUploadCallbacks {
    fun onVerificationResult(resultModel: KycVerificationResultModel)
    fun onSkip()
    fun onAdditionalDataReady(title: String?, kycVerificationAdditionalData: KycVerificationAdditionalData?)
    fun setProgressVisible(visible: Boolean)
}
