package app.phoneverification.repository

import app.verify.model.BaseResponse2 as BaseResponse
import app.verify.model.VerifyPhoneRequest
import com.zomato.commons.network.Resource

/**
 * Results come wrapped in Resource, so callers branch on status rather than catching exceptions.
 */
interface VerificationRepository {
    suspend fun submitVerificationRequest(verifyPhoneRequest: VerifyPhoneRequest): Resource<BaseResponse>
    suspend fun sendVerificationCode(verificationType: String, phone: String, countryId: String, packageName: String): Resource<*>
}
