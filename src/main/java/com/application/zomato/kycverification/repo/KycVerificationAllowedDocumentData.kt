/*
 * One allowed KYC document with a title, an id and an enabled flag; since every parameter has a
 * default, a missing enabled key stays true.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KycVerificationAllowedDocumentData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean? = true
) : Serializable
