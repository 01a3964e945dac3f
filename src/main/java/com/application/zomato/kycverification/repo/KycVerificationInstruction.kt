/*
 * Gson-mapped, Serializable holder for four nullable instruction strings, one per KYC capture or
 * review step, each defaulting to null when its key is absent.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycVerificationInstruction(

    @Expose
    @SerializedName("capture_document_front")
    val captureDocumentFront: String? = null,
    @Expose
    @SerializedName("capture_document_back")
    val captureDocumentBack: String? = null,
    @Expose
    @SerializedName("capture_selfie")
    val captureSelfie: String? = null,
    @Expose
    @SerializedName("document_review")
    val documentPreview: String? = null

) : Serializable
