package app.data2

import com.application.zomato.data.FBConnect

/**
 * Form-encoded POST; the headers map is added to the request per call.
 */
interface FacebookConnectApi {
    @m5.g0.e
    @m5.g0.o("facebookconnect.json")
    fun connectFacebook(
        @m5.g0.c("fbid") fbid: String,
        @m5.g0.c("fbdata") fbData: String,
        @m5.g0.c("fb_token") fbToken: String,
        @m5.g0.c("fb_permission") fbPermission: String,
        @m5.g0.c("response_type") responseType: String,
        @m5.g0.u headers: Map<String, String>
    ): m5.d_2<FBConnect.Container>
}
