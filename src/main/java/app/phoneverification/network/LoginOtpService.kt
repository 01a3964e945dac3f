/*
 * Retrofit API with two form posts for login. user_login/initiate sends phone, country id and
 * package name, and user_login/verify sends a code, phone and country id and decodes into a
 * LoginOTPVerificationResponse.
 */
package app.phoneverification.network

import app.verify.model.BaseResponse2 as BaseResponse
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginOtpService {

    /**
     * Fields go form-encoded in the body and queryMap entries go as URL query parameters. Since
     * the result is a Response, HTTP error codes return normally with a null body instead of
     * throwing.
     */
    @FormUrlEncoded
    @POST("user_login/initiate")
    suspend fun initiateLogin(
            @QueryMap queryMap: Map<String, String>,
            @Field("phone") phone: String,
            @Field("country_id") countryId: String,
            @Field("package_name") packageName: String,
            @Field("verification_type") verificationType: String?)
        : Response<BaseResponse>

    /**
     * Retrofit omits a null field from the form instead of sending it empty. A call with no code
     * still posts phone and country.
     */
    @FormUrlEncoded
    @POST("user_login/verify")
    suspend fun verifyLoginOtp(
            @QueryMap queryMap: Map<String, String>,
            @Field("code") code: String?,
            @Field("phone") phone: String?,
            @Field("country_id") countryId: String?)
        : Response<LoginOTPVerificationResponse>
}
