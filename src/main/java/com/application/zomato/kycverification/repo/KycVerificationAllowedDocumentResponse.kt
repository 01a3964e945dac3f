/*
 * Gson parses the allowed KYC documents into this list, which is null rather than empty when the
 * allowed_documents key is absent.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycVerificationAllowedDocumentResponse(
    @Expose
    @SerializedName("allowed_documents")
    val allowedDocuments: List<KycVerificationAllowedDocumentData>? = null
) : Serializable
