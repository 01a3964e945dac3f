/*
 * Retrofit endpoint that posts request_id as a form field to e2z/link_user and returns the raw
 * Response.
 */
package d.c.a.v.linking.api

import app.verify.model.BaseResponse2
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FawLinkingApi {
    @POST("e2z/link_user")
    @FormUrlEncoded
    suspend fun postLinkUser(@Field("request_id") requestId: String): Response<BaseResponse2>
}
