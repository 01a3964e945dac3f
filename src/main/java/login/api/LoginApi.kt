/*
 * Declares the Retrofit endpoints used for sign-in: social token exchange, email OTP, phone OTP
 * and its follow-up steps, sign-up, guest login and login configuration. Each method returns an
 * unexecuted Call that the caller must enqueue or execute. FacebookLoginListener and
 * GoogleLoginListener pass NetworkUtils.getVersionMap() as the query map. Form-encoded methods
 * send their Field values as the request body, while the query map is always appended to the URL.
 */
package login.api

import app.verify.model.BaseResponse2
import auth.otp.ApiResponse2
import auth.otp.LoginResponse
import auth.otp.LoginSettings
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginApi {
    /**
     * The isFacebook flag is fixed in the path's query string, and entries from params are
     * appended after it rather than replacing it.
     */
    @FormUrlEncoded
    @POST("auth.json?isFacebook=true")
    fun facebookAuth(
        @Field("fb_token") fbToken: String,
        @Field("fb_permission") fbPermission: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginDetails.Container>

    @FormUrlEncoded
    @POST("auth.json?isGoogle=true")
    fun googleAuth(
        @Field("id_token") googleToken: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginDetails.Container>

    /**
     * Posts email and otp to auth. By contrast, requestAuthToken posts only the email to
     * auth/token and returns an ApiResponse2 rather than login details.
     */
    @FormUrlEncoded
    @POST("auth")
    fun verifyAuthOtp(
        @Field("email") email: String,
        @Field("otp") otp: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginDetails.Container>

    @FormUrlEncoded
    @POST("auth/token")
    fun requestAuthToken(
        @Field("email") email: String,
        @QueryMap params: Map<String, String?>
    ): Call<ApiResponse2>

    /**
     * This is a plain GET with no form body, so it carries nothing but the query map.
     */
    @GET("get_login_configs.json")
    fun getLoginConfigs(@QueryMap params: Map<String, String?>): Call<LoginSettings>

    @FormUrlEncoded
    @POST("user_login/initiate")
    fun initiateLogin(
        @Field("phone") phone: String,
        @Field("country_id") countryId: Int,
        @Field("package_name") appPackageName: String,
        @QueryMap params: Map<String, String?>
    ): Call<BaseResponse2>

    @FormUrlEncoded
    @POST("signup.json")
    fun signUp(
        @Field("email") email: String,
        @Field("name") name: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginDetails.Container>

    @FormUrlEncoded
    @POST("user_login/verify_otp")
    fun verifyOtp(
        @Field("hash") hash: String,
        @Field("token") token: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginOTPVerificationResponse>

    /**
     * Retrofit leaves out any Field whose value is null. Callers can therefore send either the
     * Facebook token and permission or the Google id token, and only the non-null fields reach the
     * server.
     */
    @FormUrlEncoded
    @POST("user_login/link")
    fun linkAccount(
        @Field("hash") hash: String,
            @Field("fb_token") fbToken: String?,
            @Field("fb_permission") fbPermissions: String?,
            @Field("id_token") googleIdToken: String?,
        @QueryMap params: Map<String, String?>
    ): Call<LoginOTPVerificationResponse>

    /**
     * There is no FormUrlEncoded and no Field, so the POST carries only the query map.
     */
    @POST("guest_login.json")
    fun guestLogin(@QueryMap params: Map<String, String?>): Call<LoginResponse>

    @FormUrlEncoded
    @POST("user_login/send_login_mail")
    fun sendLoginMail(
        @Field("hash") hash: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginResponse.ResponseBody2>

    @FormUrlEncoded
    @POST("user_login/create_user")
    fun createUser(
        @Field("hash") hash: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @QueryMap params: Map<String, String?>
    ): Call<LoginOTPVerificationResponse>

}
