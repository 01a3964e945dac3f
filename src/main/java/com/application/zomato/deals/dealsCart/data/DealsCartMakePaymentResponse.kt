/*
 * Answer to the deal cart's make-payment request, parsed by Gson and serializable so it can be
 * passed on whole. It carries the status and message, tracking and order ids, checkout and
 * response URLs, an optional deep link and postback parameters.
 */
package com.application.zomato.deals.dealsCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.deeplink.model.DeepLink

import java.io.Serializable
import java.util.HashMap

/**
 * All fields are nullable, and message takes its value from either the "message" or the
 * "error_message" key.
 */
class DealsCartMakePaymentResponse(
    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("message", alternate = ["error_message"])
    val message: String?,

    @Expose
    @SerializedName("track_id")
    val trackID: String?,

    @Expose
    @SerializedName("checkout_url")
    val checkoutURL: String?,

    @Expose
    @SerializedName("response_url")
    val responseURL: String?,

    @Expose
    @SerializedName("inserted_card_id")
    val insertedCardID: Int?,

    @Expose
    @SerializedName("juspay_browser_support")
    val isJusPayBrowserSupported: Int?,

    @Expose
    @SerializedName("deal_order_id")
    val dealOrderID: String?,

    @Expose
    @SerializedName("flow_type")
    val flowType: String?,

    @Expose
    @SerializedName("intent")
    val intent: DeepLink? = null,

    @Expose
    @SerializedName("postback_params")
    val postbackParams: HashMap<String, String>? = null
) : Serializable
