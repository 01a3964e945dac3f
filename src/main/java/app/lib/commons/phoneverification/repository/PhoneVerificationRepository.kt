package app.lib.commons.phoneverification.repository

import app.network.util.NetworkUtils
import app.verify.api.PhoneVerificationApi
import app.verify.model.BaseResponse2
import app.verify.model.CheckPhoneResponse
import app.verify.model.EditUserResponse
import app.verify.model.VerifyPhoneRequest
import app.verify.model.VerifyPhoneResponse
import app.verify.repository.PhoneVerificationRepository2
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import retrofit2.Response

/**
 * The calls of the phone verification screen (send the code, check it, save the user's name) over
 * PhoneVerificationApi. Each answer arrives in an envelope; its inner response becomes a success
 * when its status is "success" and an error carrying the server's message otherwise (the base's
 * toResource). A failed call, an empty envelope or a thrown exception gives an error with no data.
 */
open class PhoneVerificationRepository(phoneVerificationApiService: PhoneVerificationApi) :
    PhoneVerificationRepository2(phoneVerificationApiService) {

    /** A null request sends nothing and gives an error. */
    suspend fun verifyPhone(verifyPhoneRequest: VerifyPhoneRequest?): Resource<VerifyPhoneResponse> {
        val request = verifyPhoneRequest ?: return Resource.error()
        return call {
            apiService.verifyPhone(
                request.verificationType, request.phone, request.countryId, request.resId,
                request.packageName, NetworkUtils.getVersionMap()
            ).let { unwrap(it, it.body()?.response) }
        }
    }

    suspend fun verifyCode(verificationCode: String, requestId: String): Resource<CheckPhoneResponse> = call {
        apiService.checkPhoneVerification(verificationCode, requestId, NetworkUtils.getVersionMap())
            .let { unwrap(it, it.body()?.response) }
    }

    suspend fun updateProfileName(name: String): Resource<EditUserResponse> = call {
        apiService.editUser(name).let { unwrap(it, it.body()?.response) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseResponse2> unwrap(response: Response<*>, data: T?): Resource<T> =
        if (response.isSuccessful && data != null) toResource(data) as Resource<T> else Resource.error()

    private inline fun <T> call(block: () -> Resource<T>): Resource<T> = try {
        block()
    } catch (e: Exception) {
        ZCrashLogger.e(e)
        Resource.error()
    }
}
