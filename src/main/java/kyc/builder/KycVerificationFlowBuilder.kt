/*
 * Collects the settings for a KYC verification flow in mutable properties, then build() checks
 * them and returns a configured KycVerificationFlowHelper. The checks run first: a missing
 * transaction id or verification type, or a "complete" verification without a document type,
 * throws before any helper is created. The helper then gets the two callbacks and a request
 * assembled from the ids and the instruction texts. It also gets the previous result model and the
 * progress bar callback.
 */
package kyc.builder

import android.content.Context
import com.zomato.library.hypervergesdkwrapper.exception.NoDocumentIdException
import com.zomato.library.hypervergesdkwrapper.exception.NoTransactionIdException
import com.zomato.library.hypervergesdkwrapper.exception.NoVerificationTypeException
import com.zomato.library.hypervergesdkwrapper.helper.KycVerificationFlowHelper
import com.zomato.library.hypervergesdkwrapper.model.KycVerificationResultModel
import kyc.callbacks.KycFlowExceptionReport
import kyc.callbacks.KycProgressBarCallback
import kyc.callbacks.KycVerificationFlowListener
import kyc.request.KycVerificationDocumentInstruction
import kyc.request.KycVerificationRequest
import kyc.request.KycVerificationSelfieInstruction

/**
 * Every property except context is a var with a default, so callers may set values after
 * construction; fontResId defaults to 0 and is handed to the helper unchanged.
 */
data class KycVerificationFlowBuilder(
    val context: Context,
    var transactionId: String? = null,
    var documentType: String? = null,
    var verificationType: String? = null,
    var flowExceptionReport: KycFlowExceptionReport? = null,
    var verificationFlowListener: KycVerificationFlowListener? = null,
    var fontResId: Int = 0,
    var kycVerificationResultModel: KycVerificationResultModel? = null,
    var progressBarCallback: KycProgressBarCallback? = null,
    var documentFrontInstruction: String? = null,
    var documentBackInstruction: String? = null,
    var documentReviewInstruction: String? = null,
    var selfieInstruction: String? = null
) {
    fun build(): KycVerificationFlowHelper {

        // Null and "" are rejected alike, but a string of spaces passes.
        if (transactionId.isNullOrEmpty()) {
            throw NoTransactionIdException()
        }
        if (verificationType.isNullOrEmpty()) {
            throw NoVerificationTypeException()
        }
        // The match ignores case, so "Complete" with a null documentType throws; for any other
        // verification type documentType may be missing and becomes "" in the request.
        if (
            verificationType.equals(other = "complete", ignoreCase = true)
            && documentType.isNullOrEmpty()
        ) {
            throw NoDocumentIdException()
        }
        return KycVerificationFlowHelper(
            currentContext = context,
            fontResId = fontResId
        ).apply {
            this.flowExceptionReport = this@KycVerificationFlowBuilder.flowExceptionReport
            this.verificationFlowListener = this@KycVerificationFlowBuilder.verificationFlowListener
            // The !! operators below cannot fail, since the checks above already threw for null
            // values.
            this.verificationRequest = KycVerificationRequest(
                transactionId = this@KycVerificationFlowBuilder.transactionId!!,
                documentType = this@KycVerificationFlowBuilder.documentType.orEmpty(),
                verificationType = this@KycVerificationFlowBuilder.verificationType!!,
                documentInstruction = KycVerificationDocumentInstruction(
                    documentFront = documentFrontInstruction,
                    documentBack = documentBackInstruction,
                    documentReview = documentReviewInstruction
                ),
                selfieInstruction = KycVerificationSelfieInstruction(
                    selfieInstruction = this@KycVerificationFlowBuilder.selfieInstruction
                )
            )
            setPreviousFlowResult(this@KycVerificationFlowBuilder.kycVerificationResultModel)
            setupProgressBarCallback(progressBarCallback = this@KycVerificationFlowBuilder.progressBarCallback)
        }
    }
}
