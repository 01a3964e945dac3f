/*
 * Gson model of the reply to a KYC data upload: a status block, the transaction's id, type and
 * status strings, and nested transaction metadata.
 */
package com.application.zomato.kycverification.repo.upload.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Every parameter defaults to null, so a reply missing any key still parses, and callers must
 * null-check each field.
 */
data class KYCVerificationDataUploadResponse(
    @c("status")
    @a
    val status: StatusData? = null,
    @c("transaction_id")
    @a
    val transactionId: String? = null,
    @c("transaction_meta")
    @a
    val transactionMeta: KYCVerificationTransactionMetaDataResponse? = null,
    @c("transaction_status")
    @a
    val transactionStatus: String? = null,
    @c("transaction_type")
    @a
    val transactionType: String? = null,
) : Serializable
