package app.network.router

import auth.otp.EmailLogin
import com.application.zomato.routers.data.DeeplinkResponse
import com.application.zomato.routers.data.RedirectRequest
import com.application.zomato.routers.data.RedirectResponse
import m5.Call
import m5.g0.Body
import m5.g0.Field
import m5.g0.FormUrlEncoded
import m5.g0.GET
import m5.g0.POST
import m5.g0.Query
import m5.g0.QueryMap

interface RouterApi {
  /**
   * Resolves a web URL to an in-app deeplink.
   */
  @GET("app_deeplinks")
  fun fetchDeeplink(@Query("web_url") webUrl: String): Call<DeeplinkResponse>

  @FormUrlEncoded
  @POST("user_login/verify_email")
  fun verifyEmail(
      @Field("token") emailAddress: String,
      @QueryMap params: Map<String, String>): Call<EmailLogin.LoginResponse>

  @POST("redirect_deeplink")
  fun redirect(@Body request: RedirectRequest): Call<RedirectResponse>
}
