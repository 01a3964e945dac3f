/*
 * Retrofit interface for the KYC endpoints. Every method POSTs to a full URL supplied per call
 * through @Url and returns an unexecuted Call. NetworkResultMapper can run such a Call
 * synchronously and wrap the result in a Resource.
 */
package app.kyc.repository

import com.application.zomato.kycverification.repo.KycDocumentInstructionRequestBody
import com.application.zomato.kycverification.repo.KycDocumentInstructionResponse
import com.application.zomato.kycverification.repo.KycVerificationAllowedDocumentResponse
import com.application.zomato.kycverification.repo.upload.data.KYCVerificationDataUploadResponse
import com.application.zomato.kycverification.repo.upload.data.TxnStatusRequest
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface KycApi {

    /**
     * Sends a POST with no request body.
     */
    @POST
    fun fetchAllowedDocuments(@Url url: String): Call<KycVerificationAllowedDocumentResponse>

    /**
     * The request object is serialized by whichever converter the Retrofit instance is configured
     * with.
     */
    @POST
    fun fetchDocumentInstructions(@Url url: String, @Body requestBody: KycDocumentInstructionRequestBody): Call<KycDocumentInstructionResponse>

    @Multipart
    @POST
    fun uploadDocumentParts(@Url url: String, @Part files: List<MultipartBody.Part>): Call<KYCVerificationDataUploadResponse>

    /**
     * Returns the same response type as the document upload.
     */
    @POST
    fun updateTxnStatus(@Url url: String, @Body txnStatusRequest: TxnStatusRequest): Call<KYCVerificationDataUploadResponse>
}
