/*
 * A KYC error entry holding display text, a code and action buttons, each null when absent from
 * the JSON.
 */
package com.application.zomato.kycverification.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Gson fills message from either the message key or the title key.
 */
data class KycErrorMessage(
    @SerializedName(value = "message", alternate = ["title"])
    @Expose
    val message: TextData? = null,
    @SerializedName("code")
    @Expose
    val errorCode: String? = null,
    @SerializedName("action_buttons")
    @Expose
    val actionButtons: List<ButtonData>? = null
) : Serializable
