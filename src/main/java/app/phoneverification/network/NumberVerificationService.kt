/*
 * Retrofit API for a two-step number check. verifyPhone posts type, phone, country id and package
 * name and returns an Envelope. checkPhoneVerification posts a code and request id and returns a
 * PopupResponse wrapped in ResponseHolder.
 */
package app.phoneverification.network

import app.verify.model.VerifyPhoneResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface NumberVerificationService {

    /**
     * The customHeaders map is annotated as a QueryMap, so its entries travel as URL query
     * parameters, not HTTP headers.
     */
    @FormUrlEncoded
    @POST("e2z/number_verification/verify_phone")
    suspend fun verifyPhone(
            @Field("verification_type") verificationType: String,
            @Field("phone") phone: String,
            @Field("country_id") countryId: String,
            @Field("package_name") packageName: String,
            @QueryMap customHeaders: Map<String, String>): Response<VerifyPhoneResponse.Companion.Envelope>


    /**
     * A null verification code or request id is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("e2z/number_verification/check_phone_verification")
    suspend fun checkPhoneVerification(
            @Field("verification_code") verificationCode: String?,
            @Field("request_id") requestId: String?,
            @QueryMap customHeaders: Map<String, String>): Response<PopupResponse.Defaults.ResponseHolder>

}
