/*
 * Sends phone verification requests and code checks to NumberVerificationService on the IO
 * dispatcher and turns each reply into a Resource. Each method has three outcomes. It returns
 * success when the body's response field has the expected type, an error with a generic localized
 * message for any other reply, and null when the call throws. Callers therefore need to handle
 * null separately from an error Resource.
 */
package com.application.zomato.phoneverification.repo

import app.network.util.NetworkUtils
import app.common.core.phoneverification.model.LoginCall
import app.common.core.phoneverification.model.PhoneVerificationBaseResponse
import app.resources3.ResourceUtils
import app.main.application.phoneverification.network.FawPhoneVerificationResponse
import app.phoneverification.network.NumberVerificationService
import app.phoneverification.repository.VerificationRepository
import com.application.zomato.R
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FawPhoneVerificationRepository(
    private val fawPhoneVerificationService: NumberVerificationService
) : VerificationRepository {

    /**
     * Only the code, the requestId and the version map are sent; phoneNumber and countryId are not
     * used here.
     */
    override suspend fun verifyCode(
        verificationCode: String?,
        requestId: String?,
        phoneNumber: String?,
        countryId: String?
    ): Resource<out Any>? =
        withContext(Dispatchers.IO) {
            try {
                val response = fawPhoneVerificationService.checkPhoneVerification(
                    verificationCode,
                    requestId,
                    NetworkUtils.getVersionMap()
                )
                // A successful HTTP status with a body is not enough; the nested response must
                // also be a FawPhoneVerificationResponse.
                when {
                    response.isSuccessful && response.body() != null &&
                            response.body()?.response is FawPhoneVerificationResponse -> {
                        Resource.success(response.body()?.response as FawPhoneVerificationResponse)
                    }
                    else -> {
                        // The error carries only the generic message and no data, so details from
                        // the server reply are dropped.
                        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic), null)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call or by parsing ends as a null result, not as a
                // Resource.
                null
            }
        }

    override suspend fun verifyPhone(verifyPhoneRequest: LoginCall): Resource<out Any>? =
        withContext(Dispatchers.IO) {
            try {
                val response =
                    fawPhoneVerificationService.verifyPhone(
                        verifyPhoneRequest.verificationType,
                        verifyPhoneRequest.phone,
                        verifyPhoneRequest.countryId,
                        verifyPhoneRequest.packageName,
                        NetworkUtils.getVersionMap()
                    )
                // Success requires the nested response to be a PhoneVerificationBaseResponse;
                // other replies fall through to the generic error.
                when {
                    response.isSuccessful && response.body() != null &&
                            response.body()?.response is PhoneVerificationBaseResponse -> {
                        val verificationData = response.body()?.response as PhoneVerificationBaseResponse
                        if (verificationData.isSuccess()) Resource.success(verificationData) else Resource.success(verificationData)
                    }
                    else -> {
                        Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic), null)
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
}
