/*
 * Gson model of the reply to placing an order: the event, tracking id, a deep link, OTP settings,
 * flow type, checkout and response URLs, messages and the numeric order id. Several string getters
 * route the stored value through r0.O2 on each read.
 */
package com.application.zomato.galvotro.data.cart

import app.tickets.cart.EventTicketData
import app.deeplink.model.DeepLink
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.BaseResponse
import d.k.d.j.e.k.r0

class MakeOrderResponse : BaseResponse() {
    @SerializedName("event")
    @Expose
    var cartEvent: EventTicketData?=null

    @SerializedName("track_id")
    @Expose
    var trackId: String = ""
        get() = r0.O2(field)

    @SerializedName("intent")
    @Expose
    var intent: DeepLink? = null
    /**
     * Returns the same DeepLink as intent under another name.
     */
    val packageIntentData: DeepLink?
        get() = intent

    @SerializedName("auth_type_otp")
    @Expose
    var authTypeOtp: Int = 0
    /**
     * True only when authTypeOtp is exactly 1; 0, a missing key or 2 all give false.
     */
    val isAuthTypeOtp: Boolean
        get() = authTypeOtp == 1

    @SerializedName("flow_type")
    @Expose
    var flowType: String? = null
       get() = r0.O2(field)

    @SerializedName("checkout_url")
    @Expose
    var checkoutUrl: String? = null
        get() = r0.O2(field)

    @SerializedName("response_url")
    @Expose
    var responseUrl: String? = null
        get() = r0.O2(field)

    @SerializedName("response_message")
    @Expose
    var responseMsg: String = ""
        get() = r0.O2(field)

    @SerializedName("otp_message")
    @Expose
    var otpMessage: String? = null
        get() = r0.O2(field)

    @SerializedName("order_id")
    @Expose
    var orderId: Int = 0

}
