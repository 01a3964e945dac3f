/*
 * Holds the fields of an OTP request, each bound by @SerializedName to its JSON key
 * (payment_provider_id, for example); every field defaults to null, so a caller passes only the
 * ones it needs.
 */
package com.library.tonguestun.faworderingsdk.otp.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OtpRequestBody(
    @Expose @SerializedName(value = "mobile") val mobile: String? = null,
    @Expose @SerializedName(value = "otp") val otp: String? = null,
    @Expose @SerializedName(value = "type") val type: String? = null,
    @Expose @SerializedName(value = "payment_provider_id") val payment_provider_id: String? = null,
    @Expose @SerializedName(value = "txnid") val txnid: String? = null
): Serializable
