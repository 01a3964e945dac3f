/*
 * Suspend contract for loading the allowed ID documents and submitting the chosen document's
 * details.
 */
package app.kyc.repository

import com.zomato.commons.network.Resource

interface KycRepository {
    suspend fun getAllowedDocuments(): Resource<*>
    suspend fun submitDocumentDetails(documentNumber: String?, documentType: String): Resource<*>
}
