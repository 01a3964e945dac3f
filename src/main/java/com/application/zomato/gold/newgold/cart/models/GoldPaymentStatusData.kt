/*
 * Carries the payment-status payload: a status string and message, an optional thank-you page
 * model, a landing page string, and the poll_interval and retry_count integers sent with it. Every
 * field is nullable, so callers must handle absent keys.
 */
package com.application.zomato.gold.newgold.cart.models

import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldPaymentStatusData
(
    @SerializedName("thank_you_page")
    @Expose
    val thankYouModel: GoldThankYouModel?,

    @SerializedName("landing_page")
    @Expose
    val landingPage: String?,

    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("poll_interval")
    @Expose
    val pollInterval: Int?,

    @SerializedName("retry_count")
    @Expose
    val retryCount: Int?,

    @SerializedName("message")
    @Expose
    val message: String?
): Serializable
