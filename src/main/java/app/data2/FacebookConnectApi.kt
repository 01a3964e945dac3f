/*
 * Retrofit service posting the Facebook ID, data, token, permission and response type as form
 * fields to facebookconnect.json, returning an FBConnect.Container.
 */
package app.data2

import com.application.zomato.data.FBConnect
import retrofit2.Call as d_2
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u

interface FacebookConnectApi {
    @e
    @o("facebookconnect.json")
    fun connectFacebook(
        @c("fbid") fbid: String,
        @c("fbdata") fbData: String,
        @c("fb_token") fbToken: String,
        @c("fb_permission") fbPermission: String,
        @c("response_type") responseType: String,
        @u headers: Map<String, String>
    ): d_2<FBConnect.Container>
}
