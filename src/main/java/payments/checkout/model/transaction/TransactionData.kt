/*
 * Gson-mapped details of one transaction step: flow type, checkout and response URLs, track id,
 * status and message, an app intent, OTP settings for the cyleLor screen, polling page data and
 * bank transfer details. Nullable fields stay null and the flags keep their initial values when
 * their keys are missing, because the class builds through its no-argument constructor.
 */
package payments.checkout.model.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.paymentmethods.model.data.BankTransferDetails
import payments.zomato.paymentkit.velsaren.dto.model.PollingData
import payments.zomato.utility.datakitutils.response.PackageIntentData

class TransactionData {
    @SerializedName("flow_type") @Expose
    var flowType: String? = null
    @SerializedName("response_url") @Expose
    var responseUrl: String? = null
    @SerializedName("checkout_url") @Expose
    var checkoutUrl: String? = null
    @SerializedName("track_id") @Expose
    var trackId: String? = null
    @SerializedName("message") @Expose
    var message: String? = null
    @SerializedName("status") @Expose
    var status: String? = null
    @SerializedName("intent") @Expose
    var intent: PackageIntentData? = null
    @SerializedName("otp_message") @Expose
    var otpMessage: String? = null
    /**
     * Integer flag read from auth_type_otp; it stays 0 when the key is absent.
     */
    @SerializedName("auth_type_otp") @Expose
    var authTypeOtp = 0
    /**
     * The cyleLor fields are read from native_otp_ keys: the logo, message and footer texts, the
     * resend and autofill switches and the autofill regex.
     */
    @SerializedName("native_otp_bank_logo") @Expose
    var cyleLorBankLogo: String? = null
    @SerializedName("native_otp_message") @Expose
    var cyleLorMessage: String? = null
    @SerializedName("native_otp_screen_footer") @Expose
    var cyleLorScreenFooter: String? = null
    @SerializedName("native_otp_show_resend_button") @Expose
    var cyleLorShowResendButton = false
    @SerializedName("native_otp_should_autofill") @Expose
    var cyleLorShouldAutofill = false
    /**
     * Regex text for autofill, kept as a raw string; nothing here compiles or checks it.
     */
    @SerializedName("native_otp_autofill_regex") @Expose
    var cyleLorAutofillRegex: String? = null
    @SerializedName("poll_page_data") @Expose
    var pollPageData: PollingData? = null
    @SerializedName("bank_transfer_details") @Expose
    var bankTransferDetails: BankTransferDetails? = null

    /**
     * Unlike the other flags this one starts as true, so a reply without
     * native_otp_show_redirection_message reads as true.
     */
    @SerializedName("native_otp_show_redirection_message") @Expose
    val cyleLorShowRedirectionMessage:Boolean = true
}
