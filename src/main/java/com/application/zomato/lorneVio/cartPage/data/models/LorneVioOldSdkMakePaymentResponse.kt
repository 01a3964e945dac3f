/*
 * Gson model of a make-payment response with status, message, track and order ids, checkout and
 * response URLs, inserted card id, a browser-support flag, a flow type and an optional deep link
 * intent.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import app.deeplink.model.DeepLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only intent has a default, so Kotlin callers must pass every other field; Gson fills message
 * from either the message or the error_message key.
 */
class LorneVioOldSdkMakePaymentResponse(
    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName(value = "message", alternate = ["error_message"])
    @Expose
    val message: String?,

    @SerializedName("track_id")
    @Expose
    val trackID: String?,

    @SerializedName("checkout_url")
    @Expose
    val checkoutURL: String?,

    @SerializedName("response_url")
    @Expose
    val responseURL: String?,

    @SerializedName("inserted_card_id")
    @Expose
    val insertedCardID: Int?,

    @SerializedName("order_id")
    @Expose
    val payOrderID: String?,

    @SerializedName("juspay_browser_support")
    @Expose
    val isJusPayBrowserSupported: Int?,

    @SerializedName("flow_type")
    @Expose
    val flowType: String?,

    @SerializedName("intent")
    @Expose
    val intent: DeepLink? = null
) : Serializable
