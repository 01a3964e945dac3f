/*
 * Declares the payment HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method only builds a Call; no request is sent until the caller enqueues
 * or executes it. Paths are relative to the base URL set on the Retrofit instance. Arguments
 * travel in one of three ways: @Query values in the URL, @Field values in a form-encoded body, or
 * prebuilt RequestBody objects sent as given, whose content type the caller chooses.
 */
package app.payments.core.viewmodel;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;
import com.zomato.library.payments.models.GsonGenericRemoveWalletResponse;

import java.util.Map;

import app.payments.bank.model.BankListResponse;
import app.payments.bank.model.PaymentMethodsEnvelope;
import app.payments.bankaccount.model.BankAccountStatusResponse;
import app.payments.poll.model.PollStatusResponse;
import app.payments.status.model.TrackStatusResponse;
import payments.otp.model.ResendOtpResponse;
import app.upi.vpa.dto.AddVPAResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit API interface methods
 */
public interface PaymentApi {

    /**
     * Sends nothing but the caller's headers, and each entry in the map becomes a request header.
     */
    @GET("payments/get_banks_for_disbursement")
    Call<BankListResponse.Container> getBanksForDisbursement(@HeaderMap Map<String, String> headers);

    @GET("payments/get_payment_methods_v2")
    Call<PaymentMethodsEnvelope> getPaymentMethods(@Query("res_id") Integer resId,
                                                   @Query("payment_settings_page") Integer paymentSettingsPage,
                                                   @Query("service_type") String serviceType,
                                                   @Query("voucher_code") String couponCode,
                                                   @Query("cart_amount") double subTotal,
                                                   @Query("runner_tip") String runnerTip,
                                                   @Query("city_id") Integer city_id,
                                                   @Query("additional_params") String data,
                                                   @HeaderMap Map<String, String> headers,
                                                   @Query("delivery_mode") String mode);
    /////////////////////////////////////////////////////////////////////
    ///////////////////////// Wallet APIs ///////////////////////////////
    /////////////////////////////////////////////////////////////////////

    @POST("payments/remove_wallet.json")
    Call<GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer> removeWallet(
            @Query("service_type") String serviceType,
            @Body RequestBody requestBody
    );

    /////////////////////////////////////////////////////////////////////
    /////////////////////////// UPI Apis ////////////////////////////////
    /////////////////////////////////////////////////////////////////////

    /*
      For adding a UPI VPA
     */
    @POST("payments/save_user_vpa")
    Call<AddVPAResponse.Container> saveUserVpa(@Body RequestBody body);

    /*
       For Removing Upi Vpa from Save Payments
    */
    @POST("payments/remove_user_vpa")
    Call<GSONGenericResponseObject.GsonGenericResponseContainer> removeUserVpa(
            @Body RequestBody requestBody
    );

    /////////////////////////////////////////////////////////////////////
    ///////////////////////// Bank Account Apis /////////////////////////
    /////////////////////////////////////////////////////////////////////

    @POST("payments/resend_native_otp")
    Call<ResendOtpResponse.ResendOtpContainer> resendCyleLor(@Body RequestBody params);

    /**
     * Sends the three values as an application/x-www-form-urlencoded body. Retrofit
     * percent-encodes each value and drops any field whose value is null.
     */
    @FormUrlEncoded
    @POST("payments/add_user_bank_account_details")
    Call<BankAccountStatusResponse.Container> addBankAccount(@Field("account_no") String accountNo,
                                                             @Field("account_name") String accountName,
                                                             @Field("bank_code") String bankCode);

    @FormUrlEncoded
    @POST("payments/remove_user_bank_account_details")
    Call<BankAccountStatusResponse.Container> removeBankAccount(@Field("bank_account_id") String id);

    /**
     * The body goes out unchanged, so its content type is whatever the caller gave the
     * RequestBody.
     */
    @POST("payments/payment_pref_override")
    Call<GSONGenericResponseObject.GsonGenericResponseContainer> updatePaymentPreference(@Body RequestBody bodyPrimitive);

    /**
     * The data string travels as one form field, so any structure inside it must be encoded by the
     * caller.
     */
    @FormUrlEncoded
    @POST("payments/complete_payment.json")
    Call<TrackStatusResponse.Container2> completePayment(@Field("flow_type") String flowType,
                                                        @Field("track_id") String trackId,
                                                        @Field("data") String data);

    /**
     * retry_count is a primitive int and is always sent, unlike track_id, which Retrofit drops
     * when it is null.
     */
    @FormUrlEncoded
    @POST("payments/verify_payment_status")
    Call<PollStatusResponse.Container> verifyPaymentStatus(@Field("track_id") String trackId,
                                                           @Field("retry_count") int retryCount);

}
