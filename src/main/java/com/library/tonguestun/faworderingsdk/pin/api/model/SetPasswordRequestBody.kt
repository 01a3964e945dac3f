/*
 * Gson request body with five optional string fields mapped to snake_case JSON keys; each defaults
 * to null, and under Gson's default settings null fields are left out of the JSON.
 */
package com.library.tonguestun.faworderingsdk.pin.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SetPasswordRequestBody(
        @SerializedName("type")
        val type : String? = null,
        @SerializedName("otp")
        val otp : String? = null,
        @SerializedName("password")
        val password : String? = null,
        @SerializedName("current_password")
        val currentPassword : String? = null,
        @SerializedName("change")
        val change : String? = null

) : Serializable
