/*
 * Groups KYC error messages: a default one for documents, a default one for selfies and a list of
 * OCR messages, each parsed by Gson from its own key and null when absent.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycErrorMessageData(
    @SerializedName(value = "document_default")
    @Expose
    val documentDefaultErrorMsg: KycErrorMessage? = null,
    @SerializedName(value = "seflie_default")
    @Expose
    val selfieDefaultErrorMsg: KycErrorMessage? = null,
    @SerializedName(value = "ocr_messages")
    @Expose
    val ocrErrorMessages: List<KycErrorMessage>? = null
) : Serializable
