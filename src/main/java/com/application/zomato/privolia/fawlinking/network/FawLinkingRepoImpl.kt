/*
 * Repository that posts a link request for a request id on the injected dispatcher and wraps the
 * outcome in a Resource. A successful response whose body is a PhoneVerificationBaseResponse
 * becomes success. Any other response becomes an error with the generic string and null data. An
 * exception is logged and mapped by ErrorResourceBuilder.
 */
package com.application.zomato.privolia.fawlinking.network

import app.ui.zalvorix.ErrorResourceMapper as ErrorResourceBuilder
import app.resources3.ResourceUtils
import app.common.core.phoneverification.model.PhoneVerificationBaseResponse
import com.application.zomato.R
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import d.c.a.v.linking.api.FawLinkingApi
import d.c.a.v.linking.api.FawLinkingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FawLinkingRepoImpl(
    private val dispatcher: CoroutineDispatcher,
    private val linkingService: FawLinkingApi) : FawLinkingRepository {

    override suspend fun fetchLinkingPopup(requestId: String): Resource<PhoneVerificationBaseResponse> {
        // withContext runs the call on the injected dispatcher and suspends the caller until the
        // Resource is ready.
        return withContext(dispatcher) {
            try {
                val fwLinkingPopupModelContainer = linkingService.postLinkUser(requestId)
                val fwLinkingPopupModel = fwLinkingPopupModelContainer.body()
                // The is-check also rejects a null body, so a successful response with an empty
                // body falls through to the generic error.
                if (fwLinkingPopupModelContainer.isSuccessful && fwLinkingPopupModel is PhoneVerificationBaseResponse) {
                    Resource.success(fwLinkingPopupModel)
                } else
                    Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic), null)
            } catch (e: Exception) {
                // The exception is logged first, and the mapped error Resource is what this call
                // returns.
                ZCrashLogger.logException(e)
                ErrorResourceBuilder<PhoneVerificationBaseResponse>().map(e)
            }
        }
    }
}
