/*
 * Holds the message, status, resend count and request id read by Gson; all four are nullable, so
 * an absent key leaves a null rather than a default.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class EditionResendResponseModel(
        @c("message")
        @a
        val message: String?,
        @c("status")
        @a
        val status: String?,
        @c("resend_count")
        @a
        val resendCount: Int?,
        @c("request_id")
        @a
        val requestID : String?
) : Serializable
