/*
 * Three optional document instruction texts, each null unless set.
 */
package kyc.request

data class KycVerificationDocumentInstruction(
    val documentFront: String? = null,
    val documentBack: String? = null,
    val documentReview: String? = null
)
