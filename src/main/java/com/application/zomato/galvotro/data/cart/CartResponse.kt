/*
 * Gson model of a cart response built on BaseResponse. It holds the event, footer text, payment
 * method details and buy button, each read from its @SerializedName key.
 */
package com.application.zomato.galvotro.data.cart

import app.tickets.cart.EventTicketData
import app.tickets.cart.TicketInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails
import com.zomato.zdatakit.userModals.BaseResponse
import d.k.d.j.e.k.r0

class CartResponse : BaseResponse() {
    @SerializedName("event")
    @Expose
    var cartEvent: EventTicketData?=null

    /**
     * Starts as an empty string when the JSON has no footer_text, and each read goes through
     * r0.O2.
     */
    @SerializedName("footer_text")
    @Expose
    var footerText: String=""
       get() = r0.O2(field)

    @SerializedName("payment_methods_details")
    @Expose
    var paymentMethodDetails: PaymentMethodsDetails? = null

    @SerializedName("buy_button")
    @Expose
    var buyButton: TicketInfo? = null

}
