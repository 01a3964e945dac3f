/*
 * Uploads KYC captures and reports transaction status through KycApi, running synchronous
 * execute() calls on the injected dispatcher. uploadKycData builds a multipart list of image files
 * and text fields, picks an init endpoint from kycFlowType and maps the response.
 * uploadKycDataWithType posts a TxnStatusRequest and accepts only a completed transaction. Both
 * log any exception thrown while building or sending and map it through ErrorResourceMapper. They
 * return a generic error string for an HTTP failure or an empty body.
 */
package com.application.zomato.kycverification.repo.upload

import app.callback3.AnalyticsJsonHelper
import app.callback3.ApiClient
import app.kyc.repository.KycApi
import app.kyc.repository.upload.KycUploadRepository
import app.resources3.ResourceUtils
import app.ui.zalvorix.ErrorResourceMapper
import com.application.zomato.R
import com.application.zomato.kycverification.repo.upload.data.KYCVerificationDataUploadResponse
import com.application.zomato.kycverification.repo.upload.data.TxnStatusRequest
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class KycDataUploadRepoImpl(
    private val dispatcher: CoroutineDispatcher,
    private val kycService: KycApi
) : KycUploadRepository {

    /**
     * The file is not read here; OkHttp reads it when the request body is written, so a missing
     * path fails during execute() and is caught by the caller's catch.
     */
    @Throws(Exception::class)
    private fun createImagePart(partName: String, imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    override suspend fun uploadKycData(
        idPart1ImageData: String,
        idPart2ImageData: String?,
        selfieImageData: String,
        documentType: String,
        kycFlowType: String,
        liveFace: String,
        liveScore: String,
        txnId: String,
        postBodyParams: String?
    ): Resource<KYCVerificationDataUploadResponse> {

        return withContext(dispatcher) {

            // An Exception from building the parts or executing the call returns early, so body
            // holds only a raw response.
            val body = try {

                val imageMultipartList: MutableList<MultipartBody.Part> = mutableListOf()

                // Blank paths are skipped instead of being sent as empty parts; id_part2 is
                // optional and is also skipped when null.
                if (idPart1ImageData.isNotBlank()) {
                    imageMultipartList.add(createImagePart("id_part1", idPart1ImageData))
                }

                if (selfieImageData.isNotBlank()) {
                    imageMultipartList.add(createImagePart("selfie", selfieImageData))
                }

                if (!idPart2ImageData.isNullOrBlank()) {
                    imageMultipartList.add(createImagePart("id_part2", idPart2ImageData))
                }

                // The kyc_flow_type form field carries documentType, while kycFlowType only
                // selects the URL below.
                imageMultipartList.add(MultipartBody.Part.createFormData("kyc_flow_type", documentType))
                imageMultipartList.add(MultipartBody.Part.createFormData("live_face", liveFace))
                imageMultipartList.add(MultipartBody.Part.createFormData("live_score", liveScore))
                imageMultipartList.add(MultipartBody.Part.createFormData("ref_id", txnId))
                // Each entry of the JSON-encoded postBodyParams is sent as an extra form field
                try {
                    // If parsing yields null, the !! throws; the inner catch logs any Throwable so
                    // that bad extra params never abort the upload.
                    val postBodyMap: Map<String, String> =
                        AnalyticsJsonHelper.fromJson(postBodyParams, LinkedHashMap<String, String>().javaClass)!!
                    if (postBodyParams != null) {
                        for (entry in postBodyMap.entries) {
                            val key = entry.key
                            val value = entry.value
                            imageMultipartList.add(MultipartBody.Part.createFormData(key, value))
                        }
                    }
                } catch (e: Throwable) {
                    ZCrashLogger.logExceptionAsync(e)
                }

                // For example, "selfie" posts to baseUrl + gw/user/selfie_verification/init; any
                // value other than complete or selfie gives an empty URL.
                val url = when (kycFlowType) {
                    "complete" -> "${ApiClient.ApiEndpoints.baseUrl}gw/user/kyc/init"
                    "selfie" -> "${ApiClient.ApiEndpoints.baseUrl}gw/user/selfie_verification/init"
                    else -> ""
                }

                kycService.uploadDocumentParts(
                    url,
                    imageMultipartList
                ).execute()

            } catch (ex: Exception) {
                ZCrashLogger.logExceptionAsync(ex)
                return@withContext ErrorResourceMapper<KYCVerificationDataUploadResponse>().map(ex)
            }

            val isBodyValid = body.body() != null
            // A 2xx response with a null body is treated like an HTTP error and returns the
            // generic message with null data.
            if (!body.isSuccessful || !isBodyValid) {
                return@withContext Resource.factory.error<KYCVerificationDataUploadResponse>(
                    ResourceUtils.getString2(R.string.something_went_wrong_generic),
                    null
                )
            }

            return@withContext Resource.factory.success(body.body() as KYCVerificationDataUploadResponse)
        }
    }

    override suspend fun uploadKycDataWithType(
        transactionId: String,
        transactionType: String
    ): Resource<KYCVerificationDataUploadResponse> {
        return withContext(dispatcher) {
            val body = try {
                val url = "${ApiClient.ApiEndpoints.baseUrl}gw/user/txn/status"

                kycService.updateTxnStatus(
                    url,
                    TxnStatusRequest(
                        transactionId = transactionId,
                        transactionType = transactionType
                    )
                ).execute()

            } catch (ex: Exception) {
                ZCrashLogger.logExceptionAsync(ex)
                return@withContext ErrorResourceMapper<KYCVerificationDataUploadResponse>().map(ex)
            }

            val isBodyValid = body.body() != null
            // All four checks must pass; for example, a 200 response whose transactionStatus is
            // PENDING still returns the generic error.
            if (!body.isSuccessful
                || !isBodyValid
                || body.body()?.status?.isSuccessful != true
                || (body.body()?.transactionStatus != "COMPLETED")
            ) {
                return@withContext Resource.factory.error<KYCVerificationDataUploadResponse>(
                    ResourceUtils.getString2(R.string.something_went_wrong_generic),
                    null
                )
            }

            return@withContext Resource.factory.success(body.body() as KYCVerificationDataUploadResponse)
        }
    }
}
