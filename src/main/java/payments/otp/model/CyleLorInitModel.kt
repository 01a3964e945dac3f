/*
 * Plain data bundle with no JSON mapping: order and track ids, URLs, amount, source, OTP texts and
 * logo, plus the resend and redirection flags.
 */
package payments.otp.model

data class CyleLorInitModel(
    val orderId: String?,
    val trackId: String?,
    val checkoutURL: String?,
    val responseURL: String?,
    val amount: String?,
    val source: String?,
    val otpMessage: String?,
    val otpLogoUrl: String?,
    val otpBankMessage: String?,
    val showResend: Boolean,
    val showRedirection:Boolean)
