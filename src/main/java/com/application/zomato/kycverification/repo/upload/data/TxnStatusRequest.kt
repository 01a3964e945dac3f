/*
 * Gson request body naming one transaction by id and type, sent as txn_id and txn_type.
 */
package com.application.zomato.kycverification.repo.upload.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Neither parameter has a default, so callers must pass both, even as null.
 */
data class TxnStatusRequest(
    @c("txn_id")
    @a
    val transactionId: String?,

    @c("txn_type")
    @a
    val transactionType: String?,
) : Serializable
