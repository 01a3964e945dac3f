/*
 * Gson-parsed response pairing bottom-sheet data for the document instruction with
 * KycVerificationAdditionalData; a missing key leaves its field null instead of failing.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.GenericBottomSheetData
import java.io.Serializable

data class KycDocumentInstructionResponse(
    @Expose
    @SerializedName("document_instruction_data")
    val documentInstructionData: GenericBottomSheetData? = null,
    @Expose
    @SerializedName("verification_additional_data")
    val verificationAdditionalData: KycVerificationAdditionalData? = null
) : Serializable
