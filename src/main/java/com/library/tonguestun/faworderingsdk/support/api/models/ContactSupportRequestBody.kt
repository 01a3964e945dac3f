/*
 * Gson request body for a support message; content must be passed but may be null, while
 * device_info and order_id default to null.
 */
package com.library.tonguestun.faworderingsdk.support.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContactSupportRequestBody(
        @SerializedName("content")
        @Expose
        val content: String?,

        @SerializedName("device_info")
        @Expose
        val deviceInfo: String? = null,

        @SerializedName("order_id")
        @Expose
        val order_id: String? = null
) : Serializable
