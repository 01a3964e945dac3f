/*
 * Filled by the builder: ids are non-null, documentType may be empty, instructions optional.
 */
package kyc.request

data class KycVerificationRequest(
    var transactionId: String,
    var documentType: String,
    var verificationType: String,
    var selfieInstruction: KycVerificationSelfieInstruction? = null,
    var documentInstruction: KycVerificationDocumentInstruction? = null
)
