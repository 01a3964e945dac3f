/*
 * Extra KYC data carried in the instruction response: an instructions object and the error message
 * groups, both null when the server omits them.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycVerificationAdditionalData(
    @Expose
    @SerializedName("instructions")
    val instructions: KycVerificationInstruction? = null,
    @Expose
    @SerializedName("error_messages")
    val errorMessages: KycErrorMessageData? = null
) : Serializable
