/*
 * Retrofit endpoints that resolve a web URL to a deeplink, verify an email with a form-encoded
 * token plus extra query parameters, and post a redirect request.
 */
package app.network.router

import auth.otp.LoginResponse
import com.application.zomato.routers.data.DeeplinkResponse
import com.application.zomato.routers.data.RedirectRequest
import com.application.zomato.routers.data.RedirectResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RouterApi {
  @GET("app_deeplinks")
  fun fetchDeeplink(@Query("web_url") webUrl: String): Call<DeeplinkResponse>

  /**
   * The token form field is filled from the emailAddress argument.
   */
  @FormUrlEncoded
  @POST("user_login/verify_email")
  fun verifyEmail(
      @Field("token") emailAddress: String,
      @QueryMap params: Map<String, String>): Call<LoginResponse>

  @POST("redirect_deeplink")
  fun redirect(@Body request: RedirectRequest): Call<RedirectResponse>
}
