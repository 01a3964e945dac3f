/*
 * Wraps one optional selfie instruction text, null by default.
 */
package kyc.request

data class KycVerificationSelfieInstruction(
    val selfieInstruction: String? = null
)
