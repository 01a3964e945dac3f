/*
 * Plain data holder for the OTP screen's texts and bank logo URL, all non-null strings.
 */
package payments.otp.model

data class ViewTextModel(
    val otpMessageText:String,
    val otpConfirmButtonText:String,
    val otpResendText:String,
    val otpRedirectBankText:String,
    val otpBankLogoImgUrl:String
)
