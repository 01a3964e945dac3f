/*
 * Wraps the two mobile verification calls as suspend functions that run on the IO dispatcher and
 * return a Resource. Both send the version map with their fields and turn the response into
 * success or error, and any thrown exception gives null, so callers see three outcomes.
 */
package com.application.zomato.phoneverification.repo

import app.network.util.NetworkUtils
import app.verify.model.BaseResponse2
import app.verify.model.VerifyPhoneRequest
import app.phoneverification.network.MobileVerificationService
import app.phoneverification.repository.VerificationRepository
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneVerificationRepository(
    private val phoneVerificationService: MobileVerificationService
) : VerificationRepository {

    // requestId is part of the interface signature but is not sent to the service
    override suspend fun verifyCode(verificationCode: String?, requestId: String?, phone: String?, countryId: String?): Resource<BaseResponse2>? = withContext(Dispatchers.IO) {
            return@withContext try {
                phoneVerificationService.verifyMobile(NetworkUtils.getVersionMap(), verificationCode, phone, countryId)
                    .run {
                        // Success needs both a successful status and a body, so a successful
                        // status with no body still becomes an error with a null message and null
                        // data.
                        if (isSuccessful && body() != null) {
                            Resource.success(body()!!)
                        } else Resource.error(body()?.message, body())
                    }
            } catch (e: Exception) {
                // The exception is logged and null is returned instead of an error Resource, so
                // callers must handle null on its own.
                ZCrashLogger.e(e)
                null
            }
        }

    override suspend fun verifyPhone(request: VerifyPhoneRequest): Resource<BaseResponse2>? =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Only phone, countryId and packageName are taken from the request.
                phoneVerificationService.initiateMobileVerification(
                        NetworkUtils.getVersionMap(), request.phone, request.countryId, request.packageName
                    )
                    .run {
                        if (isSuccessful && body() != null) {
                            Resource.success(body()!!)
                        } else Resource.error(body()?.message, body())
                    }
            } catch (e: Exception) {
                ZCrashLogger.e(e)
                null
            }
        }

}
