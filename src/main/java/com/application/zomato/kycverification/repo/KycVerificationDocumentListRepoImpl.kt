/*
 * Fetches the allowed KYC document list and the verification instructions for a chosen document,
 * returning each as a Resource. Both suspend calls switch to the injected dispatcher and build an
 * absolute URL from a gateway path. They then call KycApi and wrap the raw result with a
 * NetworkResultMapper typed to the expected response.
 */
package com.application.zomato.kycverification.repo

import app.kyc.repository.KycApi
import app.kyc.repository.KycRepository
import app.kyc.repository.NetworkResultMapper
import app.callback3.ApiClient
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class KycVerificationDocumentListRepoImpl(
    private val dispatcher: CoroutineDispatcher,
    private val kycLinkingService: KycApi
) : KycRepository {

    override suspend fun getAllowedDocuments(): Resource<*> = withContext(dispatcher) {
        val url = buildUrl("gw/user/documents/allowed_list")
        return@withContext NetworkResultMapper<KycVerificationAllowedDocumentResponse>().toResource(kycLinkingService.fetchAllowedDocuments(url))
    }

    override suspend fun submitDocumentDetails(
        selectedDocumentId: String?,
        verificationType: String
    ): Resource<*> = withContext(dispatcher) {
        val url = buildUrl("gw/user/kyc/verification_instructions")
        // selectedDocumentId may be null and is placed into the request body unchanged alongside
        // the verification type.
        val kycDocumentInstructionRequestBody =
            KycDocumentInstructionRequestBody(selectedDocumentId, verificationType)
        return@withContext NetworkResultMapper<KycDocumentInstructionResponse>().toResource(
            kycLinkingService.fetchDocumentInstructions(
                url,
                kycDocumentInstructionRequestBody
            )
        )
    }

    companion object {
        /**
         * This is plain concatenation with no separator, so baseUrl must end with a slash for
         * paths such as gw/user/... to form a valid URL.
         */
        fun buildUrl(endsWith: String): String {
            return ApiClient.ApiEndpoints.baseUrl + endsWith
        }
    }
}
