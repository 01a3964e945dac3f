/*
 * Maps the place-order reply: amount, message, order_id, status, payments_hash and an optional
 * thank-you model. Amount arrives as a string, not a number, and every field is nullable.
 */
package com.application.zomato.gold.newgold.cart.models

import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldPlaceOrderData
(
    @SerializedName("amount")
    @Expose
    val amount: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("order_id")
    @Expose
    val orderID: String?,

    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("payments_hash")
    @Expose
    val paymentHash: String?,

    @SerializedName("thank_you_page")
    @Expose
    val thankYouModel: GoldThankYouModel?
): Serializable
