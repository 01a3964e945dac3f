/*
 * Request body for submitting an OTP against a verification request, serialized under the otp and
 * request_id keys.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are non-null, so the caller must already have the OTP text and the request id before
 * building it.
 */
data class EditionFormVerificationPostRequest(@Expose
                                              @SerializedName("otp")
                                              val otp: String,
                                              @Expose
                                              @SerializedName("request_id")
                                              val requestID: Int) : Serializable
