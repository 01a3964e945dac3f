/*
 * Outcome callbacks of the verification flow; every callback except onFlowCancelled receives a
 * KycVerificationResultModel, and errors also carry a code and message.
 */
package kyc.callbacks

import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel

interface KycVerificationFlowListener {
    fun onFlowCancelled()
    fun onFlowSuccess(resultModel: KycVerificationResultModel)
    fun onFlowError(
        errorCode: Int,
        errorMessage: String,
        resultModel: KycVerificationResultModel
    )

    fun onReviewRequired(resultModel: KycVerificationResultModel)
    fun onDocumentCaptured(resultModel: KycVerificationResultModel)
}
