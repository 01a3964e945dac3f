/*
 * Declares Retrofit endpoints for phone verification and for renaming the user. Each endpoint is a
 * form-encoded POST (aliases e and o) run as a suspend call. Results arrive as a Retrofit Response
 * (alias z) wrapping an Envelope, whose response field holds the parsed model. The verification
 * calls send form fields (alias c) plus any extra query parameters passed in queryOptions (alias
 * u).
 */
package app.verify.api

import app.verify.model.CheckPhoneResponse
import app.verify.model.EditUserResponse
import app.verify.model.VerifyPhoneResponse
import retrofit2.http.Field as c
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import retrofit2.Response as z

interface PhoneVerificationApi {

    /**
     * POST order/number_verification/verify_phone.json
     */
    @e
    @o("order/number_verification/verify_phone.json")
    suspend fun verifyPhone(
            @c("verification_type") verificationType: String,
            @c("phone") phone: String,
            @c("country_id") countryId: String,
            @c("res_id") resId: String,
            @c("package_name") packageName: String,
            @u queryOptions: Map<String, String>
    ): z<VerifyPhoneResponse.Companion.Envelope>

    /**
     * POST order/number_verification/check_phone_verification.json
     */
    @e
    @o("order/number_verification/check_phone_verification.json")
    suspend fun checkPhoneVerification(
            @c("verification_code") verificationCode: String,
            @c("request_id") requestId: String,
            @u queryOptions: Map<String, String>
    ): z<CheckPhoneResponse.Companion.Envelope>


    /**
     * Sends only the name field, with no query map, so no extra query parameters can be attached.
     */
    @e
    @o("edituser.json")
    suspend fun editUser(@c("name") userName: String): z<EditUserResponse.Companion.Envelope>


}
