/*
 * Retrofit API for a two-step mobile check. user_mobile/initiate posts phone, country id and
 * package name, and user_mobile/verify posts code, phone and country id. Both decode into the same
 * base response type.
 */
package app.phoneverification.network

import app.verify.model.BaseResponse2 as BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MobileVerificationService {

    @FormUrlEncoded
    @POST("user_mobile/initiate")
    suspend fun initiateMobileVerification(
        @QueryMap queryMap: Map<String, String>,
        @Field("phone") phone: String,
        @Field("country_id") countryId: String,
        @Field("package_name") packageName: String)
        : Response<BaseResponse>

    /**
     * Null code, phone or country id values are left out of the form body by Retrofit rather than
     * sent as empty strings.
     */
    @FormUrlEncoded
    @POST("user_mobile/verify")
    suspend fun verifyMobile(
        @QueryMap queryMap: Map<String, String>,
        @Field("code") code: String?,
        @Field("phone") phone: String?,
        @Field("country_id") countryId: String?)
        : Response<BaseResponse>
}
