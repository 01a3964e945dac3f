/*
 * Declares the GET request for a user's referral data. The user id is substituted into the path,
 * and a fixed, versioned Accept header is sent.
 */
package app.referral.network

import com.library.tonguestun.faworderingsdk.qrcode.api.models.ReferFriendsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ReferralApi {

    @Headers("Accept: application/vnd.employee.api-vendor.example; version=2")
    @GET("users/{user_id}/refer")
    fun getReferral(@Path("user_id") userId: String?): Call<ReferFriendsResponse>

}
