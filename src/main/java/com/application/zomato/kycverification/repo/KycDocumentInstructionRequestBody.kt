/*
 * Gson serializes this request body as doc_type and verification_type; either field may stay null.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycDocumentInstructionRequestBody(
    @Expose
    @SerializedName("doc_type")
    val docType: String? = null,
    @Expose
    @SerializedName("verification_type")
    val verificationType: String? = null
) : Serializable
