/*
 * Declares the payment backend's HTTP endpoints as a Retrofit service; every method is a POST
 * returning a Call that the caller enqueues or executes. Most methods take a prebuilt RequestBody,
 * so callers build and name the form fields themselves. The two @FormUrlEncoded methods instead
 * let Retrofit encode named fields. Response types vary per endpoint, and Void or Unit results
 * carry no body for callers to read.
 */
package payments.api.service

import okhttp3.RequestBody
import app.payments.banks.network.BankListResponse
import app.payments.cancel.CancelPaymentResponse
import payments.card.response.CardValidationResponse
import payments.checkout.model.country.CountryDataResponse
import payments.checkout.model.country.CountryData
import paysdk.core.kit.checkout.country.CountryDetailsResponse
import payments.checkout.model.error.ErrorResponse
import app.payments.model2.PaymentMethodsResponse
import payments.checkout.model.poll.PollStatusResponse
import payments.checkout.model.transaction.ResponseContainer
import app.creditline.model.CreditLineInfo
import payments.otp.model.ResendOtpResponse
import app.payments.model3.SectionList
import app.rechargeorder.RechargeOrderResponse
import app.velsaren.dto.AddVPAResponse
import app.api.model.ApiResponse2 as ApiResponse
import payments.zomato.paymentkit.cards.request.GenericResponseContainer
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.WalletRechargeResponse
import payments.zomato.paymentkit.wallets.ZWalletWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentApi {

    /**
     * The recharge-order pair returns different wrappers: ApiResponse here, and the generic
     * response container for completion.
     */
    @POST("initiate_recharge_order")
    fun initiateRechargeOrder(
        @Body body: RequestBody
    ): Call<ApiResponse<RechargeOrderResponse>>

    @POST("complete_recharge_order")
    fun completeRechargeOrder(
        @Body body: RequestBody
    ): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    /**
     * Headers from the map are added to this request; the response type is the one
     * PaymentMethodsCallback handles.
     */
    @POST("get_payment_methods_v3")
    fun getPaymentMethodsV3(
            @Body body: RequestBody,
            @HeaderMap headers: Map<String, String>
    ): Call<ApiResponse<SectionList>>

    /**
     * Takes the same body and header-map shape as getPaymentMethodsV3 but returns a different
     * response type.
     */
    @POST("get_user_default_payment")
    fun getUserDefaultPayment(
            @Body body: RequestBody,
            @HeaderMap headers: Map<String, String>
    ): Call<PaymentMethodsResponse>

    @POST("get_credit_line_signup_data")
    fun getCreditLineSignupData(
            @Body body: RequestBody
    ): Call<ApiResponse<CreditLineInfo>>

    /**
     * Started by PaymentOptionsViewModel.setPaymentPreference, which reports through
     * prefOverrideResult.
     */
    @POST("payment_pref_override")
    fun overridePaymentPref(
            @Body body: RequestBody
    ): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    /**
     * UpiMenuListener sends a form with "vpa_id" here, and RemoveUpiCallback handles the response.
     */
    @POST("remove_user_vpa")
    fun removeUserVpa(
            @Body body: RequestBody
    ): Call<GSONGenericResponseObject.GsonGenericResponseContainer>

    /**
     * CardMenuListener sends a form with "card_id" here, and RemoveCardCallback handles the
     * response.
     */
    @POST("remove_card")
    fun removeCard(
            @Body body: RequestBody
    ): Call<ApiResponse<CardResponse>>

    /**
     * WalletMenuListener sends a form with "wallet_id" here.
     */
    @POST("remove_wallet")
    fun removeWallet(
            @Body body: RequestBody
    ): Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer>

    /**
     * Returns the same container type as getZomatoWallet, so WalletsCallback can accept either
     * call.
     */
    @POST("get_all_wallets")
    fun getAllWallets(
            @Body body: RequestBody
    ): Call<ZWalletWrapper.Container>

    @POST("add_wallet")
    fun addWallet(
            @Body body: RequestBody
    ): Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>

    @POST("link_wallet")
    fun linkWallet(
            @Body body: RequestBody
    ): Call<GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer>

    @POST("get_banks")
    fun getBanks(
        @Body body: RequestBody
    ): Call<ApiResponse<BankListResponse>>

    /**
     * The type argument is nullable, so callers must allow a null payload inside the response.
     */
    @POST("cancel_payment")
    fun cancelPayment(
            @Body body: RequestBody
    ): Call<ApiResponse<CancelPaymentResponse?>>

    @POST("edit_card")
    fun editCard(
            @Body body: RequestBody
    ): Call<GenericResponseContainer>

    @POST("get_card_validation_data")
    fun getCardValidationData(
            @Body body: RequestBody
    ): Call<CardValidationResponse>

    @POST("verify_and_save_vpa")
    fun verifyAndSaveVpa(
            @Body body: RequestBody
    ): Call<AddVPAResponse.Container>

    /**
     * Returns the same GenericResponseContainer type as editCard.
     */
    @POST("add_card")
    fun addCard(
            @Body body: RequestBody
    ): Call<GenericResponseContainer>

    @POST("add_money")
    fun addMoney(
        @Body body: RequestBody
    ): Call<WalletRechargeResponse.WalletRechargeResponseContainer>

    /**
     * Shares the make_payment path with submitPayment; this one always sends X-PAYMENTS-APPS with
     * a non-null value.
     */
    @POST("make_payment")
    fun makePayment(
            @Body body: RequestBody,
            @Header("X-PAYMENTS-APPS") paymentAppList: String
    ): Call<ResponseContainer>

    /** Submits a payment's form; redirect methods send their session id (no header when null). */
    @POST("make_payment")
    fun submitPayment(
            @Body body: RequestBody,
            @Header("X-PAYMENTS-SESSION-ID") sessionId: String?
    ): Call<ResponseContainer>

    /**
     * Retrofit form-encodes track_id and retry_count itself, and the retry count is sent as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("verify_payment_status")
    fun verifyPaymentStatus(
            @Field("track_id") trackId: String,
            @Field("retry_count") retryCount: Int
    ): Call<PollStatusResponse.PollStatusContainer>

    /**
     * Form-encoded like verifyPaymentStatus; all three fields are non-null strings.
     */
    @FormUrlEncoded
    @POST("complete_payment")
    fun completePayment(
            @Field("flow_type") flowType: String,
            @Field("track_id") trackId: String,
            @Field("data") data: String
    ): Call<ErrorResponse.ErrorContainer>

    /**
     * With Call<Void>, only the status tells callers whether the request worked, because no body
     * is parsed.
     */
    @POST("resend_complete_payment_otp")
    fun resendCompletePaymentOtp(
            @Body body: RequestBody
    ): Call<Void>

    @POST("resend_wallet_otp")
    fun resendOtp(
            @Body body: RequestBody
    ): Call<Void>

    @POST("verify_wallet_otp")
    fun verifyOtp(
            @Body body: RequestBody
    ): Call<Void>

    /** The country (flag, ISD code) shown beside the wallet-linking form's phone field. */
    @POST("get_wallet_details")
    fun fetchWalletDetails(
            @Body body: RequestBody
    ): Call<CountryData.CountryContainer>

    /**
     * Unlike fetchWalletDetails, this returns the container type from CountryDetailsResponse.
     */
    @POST("get_country_details")
    fun getCountryDetails(
            @Body body: RequestBody
    ): Call<CountryDetailsResponse.CountryContainer>

    @POST("complete_lazypay_payment")
    fun completeLazypayPayment(
            @Body body: RequestBody
    ): Call<Void>

    @POST("get_zomato_wallet")
    fun getZomatoWallet(
            @Body body: RequestBody
    ): Call<ZWalletWrapper.Container>

    /**
     * Declared with Unit, so the response body is ignored, as with the Void endpoints above.
     */
    @POST("update_app_info_consent")
    fun updateAppInfoConsent(
            @Body body: RequestBody
    ): Call<Unit>

    /**
     * Returns a ResendOtpResponse container, unlike the Void OTP resend endpoints above.
     */
    @POST("resend_native_otp")
    fun resendCyleLor(
        @Body body: RequestBody
    ): Call<ResendOtpResponse.ResendOtpContainer>

    /**
     * Posts to the init endpoint and yields country data wrapped in ApiResponse.
     */
    @POST("init")
    fun initPayment(
        @Body body: RequestBody
    ): Call<ApiResponse<CountryDataResponse>>
}
