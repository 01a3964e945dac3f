/*
 * Gson model of the per-transaction details in an upload reply: face-match result and score,
 * live-selfie flag, upload, verification and KYC statuses, plus an error type, message and
 * follow-up action.
 */
package com.application.zomato.kycverification.repo.upload.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * The last four parameters have no defaults, so Kotlin emits no no-arg constructor. Gson then
 * bypasses the constructors, and any absent key comes out null.
 */
data class KYCVerificationTransactionMetaDataResponse(
    @c("face_match")
    @a
    val faceMatch: Boolean? = null,
    @c("face_match_score")
    @a
    val faceMatchScore: Int? = null,
    @c("face_match_status")
    @a
    val faceMatchStatus: String? = null,
    @c("live_selfie")
    @a
    val liveSelfie: Boolean? = null,
    @c("upload_status")
    @a
    val uploadStatus: String? = null,
    @c("verification_status")
    @a
    val verificationStatus: String? = null,
    @c("message")
    @a
    val message: String?,
    @c("error_type")
    @a
    val errorType: String?,
    @c("kyc_status")
    @a
    val kycStatus: String?,
    @c("action")
    @a
    val action: ActionType?,
) : Serializable
