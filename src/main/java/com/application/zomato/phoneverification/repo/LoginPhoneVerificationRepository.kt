/*
 * Runs login OTP requests through LoginOtpService on the IO dispatcher. verifyPhone starts a login
 * for a phone number and verifyCode checks the OTP. Each method returns early with success when
 * the HTTP call succeeds and has a body. Every other case falls through to a single error Resource
 * built from whatever body is present. Exceptions are logged rather than turned into null.
 */
package com.application.zomato.phoneverification.repo

import app.network.util.NetworkUtils
import app.common.core.phoneverification.model.LoginCall
import app.common.core.phoneverification.model.PhoneVerificationBaseResponse
import app.phoneverification.network.LoginOtpService
import app.phoneverification.repository.VerificationRepository
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class LoginPhoneVerificationRepository(private val phoneVerificationService: LoginOtpService) : VerificationRepository {

    /**
     * unusedRequestId is not sent; the OTP is checked against phoneNumber and countryId.
     */
    override suspend fun verifyCode(
        verificationCode: String?,
        unusedRequestId: String?,
        phoneNumber: String?,
        countryId: String?
    ): Resource<*>? =

            withContext(Dispatchers.IO) {
                // Declared outside the try so the error result after the catch can still read the
                // response.
                var response: Response<LoginOTPVerificationResponse>? = null

                try {
                    response = phoneVerificationService.verifyLoginOtp(
                        NetworkUtils.getVersionMap(),
                        verificationCode,
                        phoneNumber,
                        countryId
                    )
                val body = response.body()
                    when {
                        // return@withContext leaves the block with success; otherwise control
                        // falls to the error result.
                        response?.isSuccessful == true && body != null -> {
                            return@withContext Resource.success(body)
                        }
                    }
                } catch (e: Exception) {
                    // Logged asynchronously, then execution continues to the error result below.
                    ZCrashLogger.logExceptionAsync(e)
                }
                // Reached when the status is not successful, the body is null, or the call threw.
                // If the call threw before assigning response, both the message and the data are
                // null.
                Resource.error(response?.body()?.message, response?.body())
            }

    /**
     * Arguments are passed in the service's order: version map, phone, countryId, packageName,
     * verificationType.
     */
    override suspend fun verifyPhone(verifyPhoneRequest: LoginCall): Resource<out PhoneVerificationBaseResponse?>? =

            withContext(Dispatchers.IO) {
                var response: Response<PhoneVerificationBaseResponse>? = null
                try {
                    response =
                        phoneVerificationService.initiateLogin(
                            NetworkUtils.getVersionMap(),
                            verifyPhoneRequest.phone,
                            verifyPhoneRequest.countryId,
                            verifyPhoneRequest.packageName,
                            verifyPhoneRequest.verificationType
                        )
                // Success only needs a successful status and a non-null body; there is no check on
                // the body's type or content.
                when {
                    response?.isSuccessful == true && response.body() != null -> {
                            return@withContext Resource.success(response.body())
                        }
                    }
                } catch (e: Exception) {
                    ZCrashLogger.logExceptionAsync(e)
                }
                // Same fallback as verifyCode, with the message and data taken from the body when
                // one exists.
                Resource.error(response?.body()?.message, response?.body())
            }

}
