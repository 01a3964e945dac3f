/*
 * Suspend contract for sending KYC data, either as full document and selfie images in base64 with
 * metadata, or as only a transaction id and a type. Both return a Resource of the upload response.
 */
package app.kyc.repository.upload

import com.application.zomato.kycverification.repo.upload.data.KYCVerificationDataUploadResponse
import com.zomato.commons.network.Resource

interface KycUploadRepository {
    suspend fun uploadKycData(
        txnId: String,
        countryCode: String?,
        documentType: String,
        orderType: String,
        base64Front: String,
        base64Back: String,
        additionalData: String,
        base64User: String,
        mobileAdditionalData: String?
    ): Resource<KYCVerificationDataUploadResponse>

    suspend fun uploadKycDataWithType(
        txnId: String,
        type: String
    ): Resource<KYCVerificationDataUploadResponse>
}
