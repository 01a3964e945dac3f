/*
 * Sends phone verification forms and OTP resend requests to the URLs given at construction, and
 * turns each HTTP response into a success or error Resource. A call succeeds only with a 2xx
 * response, a non-null body and a status of "success". Otherwise the body's message, or else the
 * HTTP status message, becomes the error. The resend count carries over between calls through this
 * instance's state.
 */
package com.zomato.library.edition.misc.repositories

import com.zomato.commons.network.Resource
import edition.deeplink.EditionApi as EditionApiService
import com.zomato.library.edition.misc.models.EditionFormVerificationPostRequest
import com.zomato.library.edition.misc.models.EditionFormVerificationResponse
import com.zomato.library.edition.misc.models.EditionResendRequestModel
import com.zomato.library.edition.misc.models.EditionResendResponseModel

class EditionVerificationRepository(
        private val api: EditionApiService,
        private val postUrl: String,
        private val resendUrl: String
) {
    // Resend count sent with the next resend request, updated from each response
    private var retryCount = 0

    suspend fun postPhoneVerificationData(postVerificationModel: EditionFormVerificationPostRequest): Resource<EditionFormVerificationResponse> {
        val res = api.postVerification(postUrl, postVerificationModel)
        val data = res.body()
        return if (res.isSuccessful && data != null && data.status == "success") {
            Resource.success(data)
        } else {
            Resource.error(data?.message ?: res.message())
        }
    }

    suspend fun resendOTPFormVerification(resendRequestModel: EditionResendRequestModel): Resource<EditionResendResponseModel> {
        // This overwrites any count the caller set, so each request carries the count from the
        // last response (0 before any).
        resendRequestModel.resendCount = retryCount
        val res = api.resendVerification(resendUrl, resendRequestModel)
        val data = res.body()
        // This runs before the status check, so a failed response that carries a count still
        // updates it. A null count keeps the old value.
        data?.resendCount?.let { retryCount = it }
        return if (res.isSuccessful && data != null && data.status == "success") {
            Resource.success(data)
        } else {
            Resource.error(data?.message ?: res.message())
        }
    }
}
