/*
 * Data-layer contract for two verification steps: send a phone request, then submit a code with
 * request id, phone and country. Each returns a Resource or null.
 */
package app.phoneverification.repository

import app.verify.model.BaseResponse2 as BaseResponse
import app.verify.model.VerifyPhoneRequest
import com.zomato.commons.network.Resource

interface VerificationRepository {
    suspend fun verifyPhone(verifyPhoneRequest: VerifyPhoneRequest): Resource<*>?
    suspend fun verifyCode(verificationCode: String?, requestId: String?, phone: String?, countryId: String?): Resource<*>?
}
